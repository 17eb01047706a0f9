/*
 * Displays one poem's title, its dynasty with the author, and its content, read from the
 * PreferenceUtil string keys "title", "dynasty", "author" and "content", with a back button that
 * finishes the screen.
 */
package com.raldator.poems.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;

import app.util.ViewHeightUtil;

public class PoemsContentActivity extends BFYBaseActivity {


    public ImageView iv_back;
    public TextView tv_poems_1,tv_poems_2,tv_poems_3;
    @Override
    public int getBaseLayout() {
        return R.layout.activity_poems_content;
    }

    @Override
    public void initBaseView(Bundle bundle) {
        ViewHeightUtil.applyBannerHeight(this,findViewById(R.id.iv_screen));
        tv_poems_1 = findViewById(R.id.tv_poems_1);
        tv_poems_2 = findViewById(R.id.tv_poems_2);
        tv_poems_3 = findViewById(R.id.tv_poems_3);
        // Each key falls back to the built-in default text when nothing has been stored under it.
        tv_poems_1.setText(PreferenceUtil.getString("title","静夜思"));
        // The dynasty is wrapped in 【】 and followed by the author, so dynasty D and author A show
        // as 【D】A.
        tv_poems_2.setText("【"+PreferenceUtil.getString("dynasty","唐")+"】"+PreferenceUtil.getString("author","李白"));
        tv_poems_3.setText(PreferenceUtil.getString("content","啦啦啦啦啦啦"));
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initAnylayerShow() {

    }

    @Override
    public void onPrepareCreate() {

    }
}
