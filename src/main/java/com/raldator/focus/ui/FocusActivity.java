/*
 * Shows the focus screen with the display kept on, and reveals tvSecurity when SecurityVerify
 * rejects this app's package name against the "security" extra. The static helper starts
 * FocusSettingActivity rather than this class.
 */
package com.raldator.focus.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.raldator.focus.FocusSettingActivity;
import com.raldator.security.SecurityVerify;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

public class FocusActivity extends BFYBaseActivity {
    public TextView securityTextView;
    /**
     * Puts the given string under "security" and starts FocusSettingActivity with it from the
     * caller's context.
     */
    public static void startActivity(Context context, String security) {
        Intent intent = new Intent(context, FocusSettingActivity.class);
        intent.putExtra("security", security);
        context.startActivity(intent);
    }

    @Override
    public int getBaseLayout() {
        return R.layout.activity_focus;
    }

    /**
     * Empty overrides of base-class hooks; nothing extra happens at these points.
     */
    @Override
    public void initAnylayerShow() {

    }

    @Override
    public void onPrepareCreate() {

    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        // FLAG_KEEP_SCREEN_ON holds the display on only while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        securityTextView = (TextView) findViewById(R.id.tvSecurity);
        // The view is made visible only when the check returns false; otherwise it keeps the
        // visibility set in the layout. A missing extra reaches the check as null.
        if (!SecurityVerify.securityPackageName(getPackageName(), getIntent().getStringExtra("security"))) {
            securityTextView.setVisibility(View.VISIBLE);
        }
        setBarForWhite();
    }
}
