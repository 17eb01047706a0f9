package app.focus.plant;

import android.view.View;

import com.raldator.focus.FocusPlantingActivity;

public class PlantingButtonListener implements View.OnClickListener {
    public final FocusPlantingActivity activity;

    public PlantingButtonListener(FocusPlantingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Delegates to the activity's static picker helper, passing the activity held at
        // construction.
        FocusPlantingActivity.showRestTimePickerFor(activity);
    }
}
