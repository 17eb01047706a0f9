/*
 * Settings screen for the reminder mode, stored as an int under voice_mode_type: 0 voice, 1 shock,
 * 2 no reminder. initBaseView shows the stored mode as text and wires the back, statistics and
 * end-remind clicks. showModeDialog opens a bottom sheet whose three options each write the new
 * mode, update the label and close the sheet. That preference value is the only state shared by
 * the label, the dialog coloring and the option handlers. EventBus registration in initBaseView is
 * paired with unregistering in onDestroy.
 */
package com.raldator.focus;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.focus.plant.EndRemindClickListener;
import app.focus.plant.IndexHolder;
import app.focus.plant.CloseActivityListener;
import app.focus.plant.PlantingStatisticsClickListener;

import com.raldator.focus.base.FocusBaseActivity;
import com.raldator.focus.bean.VipEvent;
import com.raldator.focus.ui.R;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

import com.blankj.utilcode.util.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import per.goweii.anylayer.AnimHelper;
import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.LayerManager;

public class SettingFocusActivity extends BFYBaseActivity {
    public TextView remindTypeText;
    public TextView statisticsTab;
    public ImageView backIcon;
    public SPUtils preferences = SPUtils.getInstance();

    /**
     * Writes mode 1, switches the label to the shock text and closes the sheet.
     */
    private void selectShockMode(AnyLayer anyLayer, View view) {
        preferences.put("voice_mode_type", 1);
        remindTypeText.setText(R.string.remind_shock);
        anyLayer.dismiss();
    }

    /**
     * Writes mode 2, which initBaseView's else branch shows as the no-reminder text.
     */
    private void selectNoRemindMode(AnyLayer anyLayer, View view) {
        preferences.put("voice_mode_type", 2);
        remindTypeText.setText(R.string.remind_no);
        anyLayer.dismiss();
    }

    /**
     * The sheet cannot be closed by an outside touch or the back key, only by picking an option or
     * tapping rtl_main. bindData runs updateModeColors so the current mode is highlighted when the
     * sheet appears, and the content slides in and out from the bottom over a 1000 ms default.
     */
    public void showModeDialog() {
        SettingFocusActivity activity = this;
        AnyLayer.with(this)
                .contentView(R.layout.dialog_reminder_mode_focus)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .backgroundColorInt(ContextCompat.getColor(this, R.color.bg_ff000))
                .gravity(Gravity.BOTTOM)
                .defaultContentAnimDuration(1000L)
                .bindData(anyLayer -> activity.updateModeColors(anyLayer))
                .contentAnim(new LayerManager.IAnim() {
                    @Override
                    public Animator inAnim(View content) {
                        return AnimHelper.createBottomInAnim(content);
                    }

                    @Override
                    public Animator outAnim(View content) {
                        return AnimHelper.createBottomOutAnim(content);
                    }
                })
                .onClick(R.id.tv_voice, (anyLayer, view) -> activity.selectVoiceMode(anyLayer, view))
                .onClick(R.id.tv_shock, (anyLayer, view) -> activity.selectShockMode(anyLayer, view))
                .onClick(R.id.tv_no, (anyLayer, view) -> activity.selectNoRemindMode(anyLayer, view))
                .onClickToDismiss(R.id.rtl_main).show();
    }
    @Override
    public int getBaseLayout() {
        return R.layout.activity_setting_focus;
    }

    @Override
    public void onPrepareCreate() {
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        remindTypeText = findViewById(R.id.tvRemindType);
        statisticsTab = findViewById(R.id.tvStatistics);
        backIcon = findViewById(R.id.ivPageBack);
        FocusBaseActivity.addScaleTouch2(remindTypeText);
        FocusBaseActivity.addScaleTouch2(statisticsTab);
        FocusBaseActivity.addScaleTouch2(backIcon);

        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        // The default of 0 makes a missing key show the voice text; any stored value other than 0
        // or 1, not just 2, shows the no-reminder text.
        if (preferences.getInt("voice_mode_type", 0) == 0) {
            remindTypeText.setText(R.string.remind_voice);
        } else if (preferences.getInt("voice_mode_type", 0) == 1) {
            remindTypeText.setText(R.string.remind_shock);
        } else {
            remindTypeText.setText(R.string.remind_no);
        }

        findViewById(R.id.ivPageBack).setOnClickListener(new CloseActivityListener(this));
        statisticsTab.setOnClickListener(new PlantingStatisticsClickListener(this));
        findViewById(R.id.clEndRemind).setOnClickListener(new EndRemindClickListener(this));
    }

    @Override
    public void initAnylayerShow() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(IndexHolder holder) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VipEvent event) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Highlights the current mode in white and greys the other two. The three checks are
     * independent, so a value outside 0 to 2 changes no color and the layout colors remain. For
     * example, mode 2 makes tv_no white and tv_voice and tv_shock grey.
     */
    private void updateModeColors(AnyLayer anyLayer) {
        TextView voice = anyLayer.getView(R.id.tv_voice);
        TextView shock = anyLayer.getView(R.id.tv_shock);
        TextView no = anyLayer.getView(R.id.tv_no);
        int currentMode = preferences.getInt("voice_mode_type", 0);
        if (currentMode == 0) {
            voice.setTextColor(ContextCompat.getColor(this, R.color.color_ffffff_100));
            shock.setTextColor(ContextCompat.getColor(this, R.color.color_999999_100));
            no.setTextColor(ContextCompat.getColor(this, R.color.color_999999_100));
        }
        if (currentMode == 1) {
            shock.setTextColor(ContextCompat.getColor(this, R.color.color_ffffff_100));
            voice.setTextColor(ContextCompat.getColor(this, R.color.color_999999_100));
            no.setTextColor(ContextCompat.getColor(this, R.color.color_999999_100));
        }
        if (currentMode == 2) {
            no.setTextColor(ContextCompat.getColor(this, R.color.color_ffffff_100));
            shock.setTextColor(ContextCompat.getColor(this, R.color.color_999999_100));
            voice.setTextColor(ContextCompat.getColor(this, R.color.color_999999_100));
        }
    }

    /**
     * Writes mode 0, the same value a missing key reads as, so choosing voice and never choosing a
     * mode look the same afterwards.
     */
    private void selectVoiceMode(AnyLayer anyLayer, View view) {
        preferences.put("voice_mode_type", 0);
        remindTypeText.setText(R.string.remind_voice);
        anyLayer.dismiss();
    }
}
