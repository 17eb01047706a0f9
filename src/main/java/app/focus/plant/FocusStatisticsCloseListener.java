package app.focus.plant;

import android.view.View;

import com.raldator.focus.FocusStatisticsActivity;

/**
 * 统计页关闭
 */
public class FocusStatisticsCloseListener implements View.OnClickListener {
    /**
     * The activity is held only so a click can finish it.
     */
    public final FocusStatisticsActivity activity;

    public FocusStatisticsCloseListener(FocusStatisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
