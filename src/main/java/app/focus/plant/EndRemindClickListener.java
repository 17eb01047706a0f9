package app.focus.plant;

import android.view.View;

import com.raldator.focus.SettingFocusActivity;

/**
 * Opens the reminder mode sheet.
 */
public class EndRemindClickListener implements View.OnClickListener {
    public final SettingFocusActivity activity;

    public EndRemindClickListener(SettingFocusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only opens the sheet; this listener changes no setting itself.
        activity.showModeDialog();
    }
}
