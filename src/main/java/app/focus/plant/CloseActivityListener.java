/*
 * Finishes the stored activity whenever the view this listener is attached to is clicked, so one
 * button can close its screen.
 */
package app.focus.plant;

import android.app.Activity;
import android.view.View;

/**
 * Click handler that finishes the given activity.
 */
public class CloseActivityListener implements View.OnClickListener {
    public final Activity activity;

    public CloseActivityListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
