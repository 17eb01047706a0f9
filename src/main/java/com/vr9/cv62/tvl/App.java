package com.vr9.cv62.tvl;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;

/**
 * Gives the SDK helpers and utilcode their Context.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        PreferenceUtil.init(this);
        Utils.init(this);
    }
}
