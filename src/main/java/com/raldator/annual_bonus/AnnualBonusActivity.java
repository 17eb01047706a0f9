/*
 * Shows the annual-bonus entry screen: startActivity puts the caller's security string into the
 * intent under "security", and initBaseView reads it back and passes it, with this activity, to
 * the AnnualBonusView in the layout. The back icon finishes the screen unless ClickThrottle
 * reports a fast click.
 */
package com.raldator.annual_bonus;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.raldator.annual_bonus.ui.AnnualBonusView;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

import app.touch.ClickThrottle;

public class AnnualBonusActivity extends BFYBaseActivity {

    public static void startActivity(Context context, String security) {
        Intent intent = new Intent(context, AnnualBonusActivity.class);
        intent.putExtra("security", security);
        context.startActivity(intent);
    }

    @Override
    public void onPrepareCreate() {

    }

    @Override
    public int getBaseLayout() {
        return R.layout.activity_annual_bonus;
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        AnnualBonusView menstruationCalculatorView = findViewById(R.id.menstruationCalculatorView);
        //初始化PosterView
        String bfy_security = getIntent().getStringExtra("security");
        menstruationCalculatorView.initPosterView(this, bfy_security);
        findViewById(R.id.iv_poster_back_annual_bonus).setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        // Taps that ClickThrottle reports as too fast are ignored.
        if (ClickThrottle.isFastClick()) return;
        finish();
    }

    @Override
    public void initAnylayerShow() {

    }
}
