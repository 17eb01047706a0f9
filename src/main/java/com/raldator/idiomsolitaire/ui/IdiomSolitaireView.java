/*
 * Sets up the idiom game's start view. It loads the idiom list and the pool of single characters
 * from two asset files into a new IdiomData and publishes it as IdiomData.instance, which
 * IdiomGameActivity and IdiomView read. It also shows or hides a security notice from the
 * SecurityVerify check. The enter button resets the saved progress to the first idiom before
 * starting IdiomGameActivity.
 */
package com.raldator.idiomsolitaire.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raldator.idiomsolitaire.ui.base.BaseIdiomSolitaireConstraintLayout;
import com.raldator.security.SecurityVerify;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;

import app.idiomgame.IdiomData;
import app.idiomgame.ScaleDownDelayTouchListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class IdiomSolitaireView extends BaseIdiomSolitaireConstraintLayout {

    public IdiomSolitaireView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override public int getLayout() {
        return R.layout.layout_idiom_solitaire_view;
    }

    public ConstraintLayout enterButton;

    public void setup(BFYBaseActivity activity, String sec) {
        // The tvSecurity notice is hidden when the check returns true and shown otherwise.
        findViewById(R.id.tvSecurity).setVisibility(SecurityVerify.securityPackageName(activity.getPackageName(), sec) ? View.GONE : View.VISIBLE);

        enterButton = findViewById(R.id.iv_idiom_solitaire_enter);
        enterButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if(BaseIdiomSolitaireConstraintLayout.isFastClick()) return;
                // Each new game starts at position 0 with the blank at offset 2, the keys
                // loadRound and loadIdiom read.
                PreferenceUtil.put("nowNumPos", 0);
                PreferenceUtil.put("nullPos", 2);
                IdiomGameActivity.startGame(activity, sec);
            }
        });

        // The U+FEFF byte-order mark is removed so it does not stick to the first idiom; idioms
        // are separated by "-".
        String idiomText = readAssetText("idiom_all.txt").replace("\ufeff", "");
        String[] idiomArray = idiomText.split("-");

        IdiomData idiomData = new IdiomData();
        idiomData.entries = idiomArray;

        String alternateText = readAssetText("single_word_data.txt").replace("\ufeff", "");
        // Characters are separated by single spaces.
        String[] alternateArray = alternateText.split(" ");
        idiomData.alternates = alternateArray;

        IdiomData.instance = idiomData;

        enterButton.setOnTouchListener(new ScaleDownDelayTouchListener());
    }

    public final String readAssetText(String fileName) {
        StringBuilder sb = new StringBuilder();
        AssetManager am = context.getAssets();
        try (InputStream is = am.open(fileName);
             BufferedReader br = new BufferedReader(new InputStreamReader(is))) {
            String line;
            // Lines are joined with no separator, so "AB-C" followed by a line "D" reads as
            // "AB-CD"; on IOException the text read so far, possibly empty, is returned.
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

}
