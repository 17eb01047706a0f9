package com.raldator.calorie.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

/**
 * Screen that hosts CalculationCalorieView and passes it the "security" string received from
 * startActivity.
 */
public class CalculationCalorieActivity extends BFYBaseActivity {

    /**
     * The "security" key must match the one initBaseView reads back.
     */
    public static void startActivity(Context context, String security) {
        Intent intent = new Intent(context, CalculationCalorieActivity.class);
        intent.putExtra("security", security);
        context.startActivity(intent);
    }

    @Override
    public void onPrepareCreate() {

    }

    @Override
    public int getBaseLayout() {
        return R.layout.activity_calculation_calorie;
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        CalculationCalorieView calculationCalorieView = findViewById(R.id.calculationCalorieView);
        // Without the extra, getStringExtra hands bindActivity null.
        calculationCalorieView.bindActivity(this, getIntent().getStringExtra("security"));
    }

    @Override
    public void initAnylayerShow() {

    }
}
