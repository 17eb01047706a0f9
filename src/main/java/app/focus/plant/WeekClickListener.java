package app.focus.plant;

import android.view.View;

/**
 * The overview's week tab.
 */
public class WeekClickListener implements View.OnClickListener {
    public final StatisticsFragment fragment;

    public WeekClickListener(StatisticsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.updatePeriod(0);
    }
}
