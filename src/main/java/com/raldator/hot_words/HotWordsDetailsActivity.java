/*
 * Detail screen for one hot word. It reads the "hot_word", "pronunciation" and "details" extras
 * from the launching intent. The word is split into up to four single-character boxes, and boxes
 * beyond the word's length are hidden. A one-character word gets a single enlarged box. The
 * pronunciation is shown twice and the details text once, and a throttled back button closes the
 * screen.
 */
package com.raldator.hot_words;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

import app.util.ViewHeightUtil;
import app.hotwords.ui.ClickThrottle;

public class HotWordsDetailsActivity extends BFYBaseActivity {

    public Intent intent;
    public TextView wordFirst;
    public TextView wordSecond;
    public TextView wordThird;
    public TextView wordFourth;
    public TextView pronunciationFirst;
    public TextView pronunciationSecond;
    public TextView detailsText;
    public ConstraintLayout cslWordFirst;
    public ConstraintLayout cslWordSecond;
    public ConstraintLayout cslWordThird;
    public ConstraintLayout cslWordFourth;

    @Override
    public int getBaseLayout() {
        return R.layout.activity_hot_words_details;
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        setSwipeBackEnable(false);
        intent = getIntent();

        wordFirst = findViewById(R.id.tv_details_hot_word_first);
        wordSecond = findViewById(R.id.tv_details_hot_word_second);
        wordThird = findViewById(R.id.tv_details_hot_word_third);
        wordFourth = findViewById(R.id.tv_details_hot_word_fourth);
        cslWordFirst = findViewById(R.id.csl_details_hot_word_first);
        cslWordSecond = findViewById(R.id.csl_details_hot_word_second);
        cslWordThird = findViewById(R.id.csl_details_hot_word_third);
        cslWordFourth = findViewById(R.id.csl_details_hot_word_fourth);

        // The branch is chosen by hotWord.length(), which counts UTF-16 chars, so each box shows
        // one char value.
        String hotWord = intent.getStringExtra("hot_word");
        if (hotWord.length() == 1) {
            wordFirst.setText(hotWord);
            cslWordSecond.setVisibility(View.GONE);
            cslWordThird.setVisibility(View.GONE);
            cslWordFourth.setVisibility(View.GONE);
            // setTextSize with a bare number uses scaled-pixel units, so 80 here means 80sp.
            wordFirst.setTextSize(80);
            // The cast only holds while cslWordFirst's parent is a ConstraintLayout. Its width is
            // fixed to 100dp so the lone enlarged character fits.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) cslWordFirst.getLayoutParams();
            layoutParams.width = ViewHeightUtil.dpToPx(100f);
            cslWordFirst.setLayoutParams(layoutParams);
        } else if (hotWord.length() == 2) {
            wordFirst.setText(String.valueOf(hotWord.charAt(0)));
            wordSecond.setText(String.valueOf(hotWord.charAt(1)));
            cslWordThird.setVisibility(View.GONE);
            cslWordFourth.setVisibility(View.GONE);
        } else if (hotWord.length() == 3) {
            wordFirst.setText(String.valueOf(hotWord.charAt(0)));
            wordSecond.setText(String.valueOf(hotWord.charAt(1)));
            wordThird.setText(String.valueOf(hotWord.charAt(2)));
            cslWordFourth.setVisibility(View.GONE);
        } else {
            wordFirst.setText(String.valueOf(hotWord.charAt(0)));
            wordSecond.setText(String.valueOf(hotWord.charAt(1)));
            wordThird.setText(String.valueOf(hotWord.charAt(2)));
            wordFourth.setText(String.valueOf(hotWord.charAt(3)));
        }

        pronunciationFirst = findViewById(R.id.tv_details_pronunciation_first);
        pronunciationSecond = findViewById(R.id.tv_details_pronunciation_second);
        String pronunciation = intent.getStringExtra("pronunciation");
        pronunciationFirst.setText(pronunciation);
        // The second view wraps the same text in brackets, so "xx" is shown as "[xx]".
        pronunciationSecond.setText("[" + pronunciation + "]");

        detailsText = findViewById(R.id.tv_details_text_first);
        String details = intent.getStringExtra("details");
        detailsText.setText(details);

        ImageView backButton = findViewById(R.id.iv_details_back);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickThrottle.isRapidClick()) {
                    return;
                }
                finish();
            }
        });
    }

    @Override
    public void onPrepareCreate() {

    }

    @Override
    public void initAnylayerShow() {

    }
}
