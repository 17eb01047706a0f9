/*
 * Entry screen of the hot-words module. It inflates the hot-words layout and passes the "security"
 * string from the launching intent to the embedded MyHotWordsView. A throttled back button closes
 * the screen.
 */
package com.raldator.hot_words;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.raldator.hot_words.ui.MyHotWordsView;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

import app.hotwords.ui.ClickThrottle;

public class HotWordsActivity extends BFYBaseActivity {

    @Override
    public int getBaseLayout() {
        return R.layout.activity_hot_words;
    }

    @Override
    public void initBaseView(Bundle bundle) {
        MyHotWordsView hotWordsView = findViewById(R.id.myHotWordsView);
        // The "security" extra is written by startActivity below; if the activity was started some
        // other way, getStringExtra returns null and bind receives null.
        hotWordsView.bind(this, getIntent().getStringExtra("security"));
        findViewById(R.id.iv_hot_words_back).setOnClickListener(this::handleBackClick);
    }

    @Override
    public void onPrepareCreate() {

    }

    @Override
    public void initAnylayerShow() {

    }

    private void handleBackClick(View view) {
        // Clicks that ClickThrottle reports as rapid are dropped, so a double tap only reaches
        // finish once.
        if (ClickThrottle.isRapidClick()) {
            return;
        }
        finish();
    }

    /**
     * 启动热梗接龙的启动方法
     *
     * @param activity 启动用的context
     * @param security 热梗接龙模块的安全验证字符串
     */
    public static void startActivity(Context activity, String security) {
        Intent intent = new Intent(activity, HotWordsActivity.class);
        intent.putExtra("security", security);
        activity.startActivity(intent);
    }
}
