package com.vr9.cv62.tvl;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.raldator.focus.bean.FocusModule;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;

import io.realm.Realm;

/**
 * Gives the SDK helpers and utilcode their Context and sets up the focus module's store.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before any activity is created, so these helpers are ready for every screen.
        PreferenceUtil.init(this);
        Utils.init(this);
        Realm.init(this, new FocusModule());
    }
}
