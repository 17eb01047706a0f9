package app.focus.plant;

import android.view.View;

/**
 * The overview's month tab.
 */
public class MonthClickListener implements View.OnClickListener {
    public final StatisticsFragment fragment;

    public MonthClickListener(StatisticsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // 1 selects the month; the week tab passes 0, the year tab 2.
        fragment.updatePeriod(1);
    }
}
