package app.focus.plant;

import android.view.View;

import com.raldator.focus.FocusShopActivity;

/**
 * Click handler that finishes the given FocusShopActivity.
 */
public class CloseActivityListener implements View.OnClickListener {
    public final FocusShopActivity activity;

    public CloseActivityListener(FocusShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Ends only this activity; the back stack below it is left as it is.
        activity.finish();
    }
}
