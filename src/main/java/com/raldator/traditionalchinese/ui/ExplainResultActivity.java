/*
 * Displays a word and its explanation, both passed in the launching Intent, with two back controls
 * that both close the screen.
 */
package com.raldator.traditionalchinese.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

import app.lib.chinese.util.ClickEffectHelper;

public class ExplainResultActivity extends BFYBaseActivity {
    public TextView danmuText;
    public TextView explainText;
    public ImageView backButton;
    public TextView backText;

    @Override
    public int getBaseLayout() {
        return R.layout.activity_explain_result;
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        ImageView screenView = findViewById(R.id.iv_screen);
        backButton = findViewById(R.id.iv_back);
        danmuText = findViewById(R.id.tv_danmu);
        explainText = findViewById(R.id.tv_explain);
        backText = findViewById(R.id.tv_back);

        // Both back controls get the shared press effect before their listeners are attached.
        ClickEffectHelper.applyClickEffect(backButton);
        ClickEffectHelper.applyClickEffect(backText);

        Intent intent = getIntent();
        // The extras are read under the keys "intro" and "explain". A missing one comes back null,
        // and the text view then shows nothing.
        String word = intent.getStringExtra("intro");
        String explain = intent.getStringExtra("explain");

        danmuText.setText(word);
        explainText.setText(explain);

        // The image and the text behave the same way: each simply finishes the activity.
        backButton.setOnClickListener(this::onBackButtonClick);
        backText.setOnClickListener(this::onBackTextClick);
    }

    /**
     * Empty hooks: nothing runs here for this screen.
     */
    @Override
    public void initAnylayerShow() {
    }

    @Override
    public void onPrepareCreate() {
    }

    private void onBackButtonClick(View view) {
        finish();
    }

    private void onBackTextClick(View v) {
        finish();
    }
}
