package app.focus.plant;

import android.view.View;

import com.raldator.focus.FocusStatisticsActivity;

public class StatisticsActionListener implements View.OnClickListener {
    public final FocusStatisticsActivity activity;

    public StatisticsActionListener(FocusStatisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Opens the tag dialog for the statistics activity; the clicked view is not used.
        TagSelectDialog.showTagDialog(activity);

    }
}
