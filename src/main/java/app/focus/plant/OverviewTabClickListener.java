package app.focus.plant;

import android.view.View;

import com.raldator.focus.FocusStatisticsActivity;

/**
 * The statistics' overview tab: page 0.
 */
public class OverviewTabClickListener implements View.OnClickListener {
    public final FocusStatisticsActivity activity;

    public OverviewTabClickListener(FocusStatisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // false jumps without the swipe animation; 0 must stay the overview page's index.
        activity.viewPager.setCurrentItem(0, false);
    }
}
