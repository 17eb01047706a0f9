package app.focus.plant;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.raldator.focus.FocusPlantingActivity;
import com.raldator.focus.FocusStatisticsActivity;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * 种树页统计按钮
 */
public class PlantingStatisticsClickListener implements View.OnClickListener {
    public final Activity activity;

    public PlantingStatisticsClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //统计页已在前台时不再重复打开
        if (ActivityUtils.getTopActivity() instanceof FocusStatisticsActivity)
            return;
        // A plain launch with no flags, so the planting screen stays below statistics in the back
        // stack.
        activity.startActivity(new Intent(activity, FocusStatisticsActivity.class));
    }
}
