/*
 * Shows the annual-bonus card. initPosterView checks the given security string against the
 * activity's package name and hides the warning text only when the check passes. It also wires the
 * poster button to open BonusCalculatorActivity, with a scale-on-touch effect.
 */
package com.raldator.annual_bonus.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldator.annual_bonus.BonusCalculatorActivity;
import com.raldator.annual_bonus.R;
import com.raldator.annual_bonus.base.BaseAnnualBonusConstraintLayout;
import com.raldator.security.SecurityVerify;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

import app.touch.TouchScaleListener;

public class AnnualBonusView extends BaseAnnualBonusConstraintLayout {

    public TextView posterButton;

    public AnnualBonusView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Lets the anonymous click listener reach the context kept by the base class.
     */
    public static Context getViewContext(AnnualBonusView view) {
        return view.context;
    }

    @Override
    public int getLayout() {
        return R.layout.layout_my_annual_bonus_view;
    }

    /**
     * Must be called after construction; until then the warning's visibility stays as the layout
     * sets it, and the poster button has no listeners.
     */
    public void initPosterView(BFYBaseActivity activity, String bfySecurityAES) {
        boolean bfySecurityCheck = SecurityVerify.securityPackageName(activity.getPackageName(), bfySecurityAES);
        findViewById(R.id.tvSecurity).setVisibility(bfySecurityCheck ? View.GONE : View.VISIBLE);

        posterButton = findViewById(R.id.tv_poster_btn_annual_bonus);

        posterButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                BonusCalculatorActivity.launch(getViewContext(AnnualBonusView.this));

            }
        });
        posterButton.setOnTouchListener(new TouchScaleListener(this));
    }
}
