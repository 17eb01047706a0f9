/*
 * Inflates the settings layout and, once views are bound, calls the bound SettingsView's a method
 * with an app key string, the round launcher icon, a colour resource, a title string and
 * SettingHelper.options.
 */
package com.vr9.cv62.tvl.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;

import butterknife.BindView;

import com.raldator.settings.ui.SettingsView;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;

import shared.common.app.core.SettingHelper;

@SuppressLint("NonConstantResourceId")
public class SettingFragment extends BaseFragment {

    @BindView(R.id.settingView)
    public SettingsView settingView;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting;
    }


    @Override
    public void finishCreateView(Bundle savedInstanceState) {

        settingView.a("YOUR_APP_KEY", R.mipmap.ic_launcher_round, R.color.color_f6f6f6_100,
                "脑洞大开智力猜词", SettingHelper.options);
    }
}
