package app.focus.plant;

import android.content.Intent;
import android.view.View;

import com.raldator.focus.FocusPlantingActivity;
import com.raldator.focus.FocusStatisticsActivity;

import g.b.a.a.a;

/**
 * 种树页统计按钮
 */
public class PlantingStatisticsClickListener implements View.OnClickListener {
    public final FocusPlantingActivity activity;

    public PlantingStatisticsClickListener(FocusPlantingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //统计页已在前台时不再重复打开
        if (a.a() instanceof FocusStatisticsActivity)
            return;
        // A plain launch with no flags, so the planting screen stays below statistics in the back
        // stack.
        activity.startActivity(new Intent(activity, FocusStatisticsActivity.class));
    }
}
