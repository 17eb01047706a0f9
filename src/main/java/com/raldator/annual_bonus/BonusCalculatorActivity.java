/*
 * Computes the tax on a pre-tax annual bonus. The amount is split over 12 months, and the monthly
 * average picks one of seven tiers, each with a rate and a quick deduction. The tax and the
 * after-tax bonus are then shown with two decimals. initBaseView looks up the input and result
 * views and wires the two buttons; onCalculateClick reads the input on each tap, and onBackClick
 * hides the soft keyboard before finishing.
 */
package com.raldator.annual_bonus;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

import app.touch.ClickThrottle;

import java.text.DecimalFormat;

public class BonusCalculatorActivity extends BFYBaseActivity {


    public EditText beforeTaxInput;
    public ImageView backButton;
    public TextView calculateButton;
    public TextView taxAmountText;
    public TextView taxPaidIncomeText;
    /**
     * Fetched on the first back tap and kept for later ones.
     */
    public InputMethodManager inputMethodManager;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, BonusCalculatorActivity.class));
    }

    @Override
    public void onPrepareCreate() {

    }

    @Override
    public int getBaseLayout() {
        return R.layout.activity_bonus_calculator;
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        beforeTaxInput = findViewById(R.id.et_before_tax_annual_bonus);
        backButton = findViewById(R.id.iv_calculator_back_annual_bonus);
        calculateButton = findViewById(R.id.tv_calculator_btn_annual_bonus);
        taxAmountText = findViewById(R.id.tv_tax_amount_result_annual_bonus);
        taxPaidIncomeText = findViewById(R.id.tv_tax_paid_income_result_annual_bonus);

        backButton.setOnClickListener(this::onBackClick);

        calculateButton.setOnClickListener(this::onCalculateClick);

    }

    private void onCalculateClick(View v) {
        if (ClickThrottle.isFastClick()) return;
        // The empty string, and text that is no number (such as a lone "."), ask for the bonus.
        if (beforeTaxInput.getText().toString().equals("")) {
            Toast.makeText(BonusCalculatorActivity.this, "请输入您的税前年终奖", Toast.LENGTH_SHORT).show();
        } else {
            // Both are left unassigned here because each branch of the tier chain below, including
            // the final else, sets them.
            double taxRate, quickDeductions;

            double beforeTax;
            try {
                // Input such as "1e5" or " 5000 " also parses, because Double.parseDouble accepts
                // exponents and trims surrounding whitespace.
                beforeTax = Double.parseDouble(beforeTaxInput.getText().toString());
            } catch (NumberFormatException e) {
                Toast.makeText(BonusCalculatorActivity.this, "请输入您的税前年终奖", Toast.LENGTH_SHORT).show();
                return;
            }
            Log.e("dev", "beforeTax = " + beforeTax);

            // Dividing by 12 maps the whole bonus onto a monthly tier; for example, 36000 gives
            // 3000, which the inclusive bound below keeps in the 0.03 tier.
            double averageMonthIncome = beforeTax / 12;
            Log.e("dev", "averageMonthIncome = " + averageMonthIncome);

            // The bounds are checked from low to high and each upper bound is inclusive, so a
            // value takes the first tier whose limit it does not exceed; an average above 80000
            // falls to the 0.45 tier.
            if (averageMonthIncome >= 0 && averageMonthIncome <= 3000) {
                taxRate = 0.03;
                quickDeductions = 0;
                Log.e("dev", "1档");
            } else if (averageMonthIncome <= 12000) {
                taxRate = 0.1;
                quickDeductions = 210;
                Log.e("dev", "2档");
            } else if (averageMonthIncome <= 25000) {
                taxRate = 0.2;
                quickDeductions = 1410;
                Log.e("dev", "3档");
            } else if (averageMonthIncome <= 35000) {
                taxRate = 0.25;
                quickDeductions = 2660;
                Log.e("dev", "4档");
            } else if (averageMonthIncome <= 55000) {
                taxRate = 0.3;
                quickDeductions = 4410;
                Log.e("dev", "5档");
            } else if (averageMonthIncome <= 80000) {
                taxRate = 0.35;
                quickDeductions = 7160;
                Log.e("dev", "6档");
            } else {
                taxRate = 0.45;
                quickDeductions = 15160;
                Log.e("dev", "7档");
            }

            // The rate applies to the whole bonus, not the average: 60000 gives an average of
            // 5000, which is the 0.1 tier with 210 deducted, so the tax is 60000 × 0.1 − 210 =
            // 5790 and the after-tax bonus is 54210.
            double taxAmount = beforeTax * taxRate - quickDeductions;
            Log.e("dev", "taxAmount = " + taxAmount);
            double taxPaidIncome = beforeTax - taxAmount;
            Log.e("dev", "taxPaidIncome = " + taxPaidIncome);
            // The pattern prints at least one integer digit and exactly two decimals, so 5790
            // shows as "5790.00".
            DecimalFormat df = new DecimalFormat("0.00");

            taxAmountText.setText(df.format(taxAmount));
            taxPaidIncomeText.setText(df.format(taxPaidIncome));
        }
    }

    private void onBackClick(View v) {
        if (ClickThrottle.isFastClick()) return;
        // With no focused view there is no window token to pass, so the keyboard step is skipped.
        View view = getCurrentFocus();
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        }
        //隐藏输入法面板
        if (view != null && inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
        finish();
    }

    @Override
    public void initAnylayerShow() {

    }
}
