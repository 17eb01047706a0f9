package app.focus.plant;

import android.view.View;

/**
 * The overview's year tab.
 */
public class YearClickListener implements View.OnClickListener {
    public final StatisticsFragment fragment;

    public YearClickListener(StatisticsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.updatePeriod(2);
    }
}
