/*
 * Shows the calorie start card. The constructor shows the security warning, fits the top image to
 * the status bar, and wires the start button, plus the cancel button only inside
 * CalculationCalorieActivity. bindActivity stores the activity that both buttons rely on and hides
 * the warning when the package check passes. The start button then opens
 * CalorieFillInformationActivity from that activity.
 */
package com.raldator.calorie.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldator.calorie.base.CalculationCalorieBaseConstraintLayout;
import com.raldator.security.SecurityVerify;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

import app.calorie.ScreenAdapter;

public class CalculationCalorieView extends CalculationCalorieBaseConstraintLayout {

    public BFYBaseActivity activity;
    public ImageView cancelButton;
    public ImageView startButton;

    public CalculationCalorieView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Visible by default, so the warning stays up until bindActivity sees a passing check.
        findViewById(R.id.tvSecurity).setVisibility(VISIBLE);
        // The cast requires the view to be inflated with an Activity context; any other context
        // throws ClassCastException.
        ScreenAdapter.fitStatusBarHeight((Activity) context, findViewById(R.id.iv_screen));
        cancelButton = findViewById(R.id.iv_cancel);
        startButton = findViewById(R.id.iv_start);

        addScaleTouch(startButton);
        if (context instanceof CalculationCalorieActivity) {
            cancelButton.setVisibility(VISIBLE);
            cancelButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity(CalculationCalorieView.this).finish();
                }
            });
        }
        startButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CalculationCalorieView.isFastClick()) return;
                onStartClick(CalculationCalorieView.this);
            }
        });


    }

    @Override
    public int getLayout() {
        return R.layout.view_calculation_calorie;
    }

    /**
     * Must run before either button is tapped, since both listeners use this activity field, which
     * is null until then.
     */
    public void bindActivity(BFYBaseActivity activity, String bfy_security) {
        this.activity = activity;
        boolean bfySecurityCheck = SecurityVerify.securityPackageName(activity.getPackageName(), bfy_security);
        findViewById(R.id.tvSecurity).setVisibility(bfySecurityCheck ? View.GONE : View.VISIBLE);
    }

    public static BFYBaseActivity getActivity(CalculationCalorieView view) {
        return view.activity;
    }

    public static void onStartClick(CalculationCalorieView view) {
        view.openFillInformation();
    }

    /**
     * Starts the form from the bound activity rather than from the view's own context.
     */
    public final void openFillInformation() {
        activity.startActivity(new Intent(activity, CalorieFillInformationActivity.class));
    }


}
