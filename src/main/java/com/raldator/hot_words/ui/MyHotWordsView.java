/*
 * Poster card that opens the hot-words list. bind must be called after construction, because the
 * security notice and both listeners are only set up there. The same security string is forwarded
 * to HotWordsContentActivity.launch.
 */
package com.raldator.hot_words.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldator.hot_words.HotWordsContentActivity;
import com.raldator.hot_words.R;
import com.raldator.hot_words.base.BaseHotWordsConstraintLayout;
import com.raldator.security.SecurityVerify;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

import app.hotwords.ui.PressShrinkTouchListener;

public class MyHotWordsView extends BaseHotWordsConstraintLayout {

    public ImageView posterButton;

    public MyHotWordsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void bind(BFYBaseActivity activity, String security) {
        // The tvSecurity notice is hidden when SecurityVerify accepts the package name and
        // security string, and shown otherwise.
        findViewById(R.id.tvSecurity).setVisibility(SecurityVerify.securityPackageName(activity.getPackageName(), security) ? GONE : VISIBLE);

        posterButton = findViewById(R.id.iv_poster_btn_hot_words);

        posterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转到热梗接龙的主界面,只支持bfy库的activity
                if (isFastClick()) {
                    return;
                }
                HotWordsContentActivity.launch(activity, security);
            }
        });

        posterButton.setOnTouchListener(new PressShrinkTouchListener());
    }

    @Override
    public int getLayout() {
        return R.layout.layout_my_hot_words_view;
    }
}
