package app.focus.plant;

import android.view.View;

import com.raldator.focus.FocusPlantingActivity;

/**
 * The planting screen's back icon: the same as the Back key.
 */
public class BackClickListener implements View.OnClickListener {
    public final FocusPlantingActivity activity;

    public BackClickListener(FocusPlantingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Routed through onBackPressed so the icon behaves like the Back key, overrides included.
        activity.onBackPressed();
    }
}
