package app.focus.plant;

import android.view.View;

import com.raldator.focus.FocusStatisticsActivity;

/**
 * The statistics' achievement tab: page 1.
 */
public class AchievementTabClickListener implements View.OnClickListener {
    public final FocusStatisticsActivity activity;

    public AchievementTabClickListener(FocusStatisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // false jumps to the page without the swipe animation; 1 must stay the achievement page's
        // index.
        activity.viewPager.setCurrentItem(1, false);
    }
}
