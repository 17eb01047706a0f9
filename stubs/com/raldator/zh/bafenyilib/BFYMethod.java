package com.raldator.zh.bafenyilib;

import android.app.Activity;
import android.content.Intent;

import com.raldator.zh.bafenyilib.util.Enum;

/**
 * Stand-in for the maker's SDK helpers (com.raldator.zh.bafenyilib, not served): sharing the app
 * through the system's share sheet, and the rating-or-share prompt, which here shows nothing.
 */
public class BFYMethod {

    public interface OnShowActiveWindowListener {
        void onShow(Enum.ShowActiveWindowType type);
    }

    /** Opens the share sheet with the app's name as the text. */
    public static void share(Activity activity) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString());
        activity.startActivity(Intent.createChooser(send, null));
    }

    /** The prompt to rate or share the app: this stand-in shows none and calls nothing back. */
    public static void showScoreOrShare(Activity activity, Object config, OnShowActiveWindowListener listener) {
    }
}
