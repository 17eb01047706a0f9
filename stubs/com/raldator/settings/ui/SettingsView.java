package com.raldator.settings.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the maker's settings page (not served): the app icon, the app name on the given
 * colour and one row per option.
 */
public class SettingsView extends LinearLayout {
    public SettingsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
    }

    public void a(String appKey, int iconRes, int colorRes, String appName, String[] options) {
        removeAllViews();
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        ImageView icon = new ImageView(getContext());
        icon.setImageResource(iconRes);
        icon.setPadding(padding, padding, padding, padding);
        addView(icon);
        TextView name = new TextView(getContext());
        name.setText(appName);
        name.setTextSize(18);
        name.setGravity(Gravity.CENTER);
        name.setPadding(padding, padding, padding, padding);
        name.setBackgroundColor(getResources().getColor(colorRes, null));
        addView(name, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        for (String option : options) {
            TextView row = new TextView(getContext());
            row.setText(option);
            row.setTextSize(16);
            row.setPadding(padding, padding, padding, padding);
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
