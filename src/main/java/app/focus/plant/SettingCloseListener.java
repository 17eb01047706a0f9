package app.focus.plant;

import android.view.View;

import com.raldator.focus.SettingFocusActivity;

/**
 * Closes the reminder settings.
 */
public class SettingCloseListener implements View.OnClickListener {
    public final SettingFocusActivity activity;

    public SettingCloseListener(SettingFocusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
