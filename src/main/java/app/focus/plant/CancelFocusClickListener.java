package app.focus.plant;

import android.view.View;

import com.raldator.focus.FocusPlantingActivity;

/**
 * "Give up" while focusing: as the Back key, it leaves freely at first and asks later.
 */
public class CancelFocusClickListener implements View.OnClickListener {
    public final FocusPlantingActivity activity;

    public CancelFocusClickListener(FocusPlantingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
