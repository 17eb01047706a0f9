/*
 * Routes clicks on the game-time screen. The six duration items pass indexes 0 to 5 to
 * selectTimeFrom, start opens the tips screen, and both back controls set result 2 and finish.
 * Only the back, start and bottom-back branches consult the throttle. Taps on duration items
 * neither check nor update lastClickTime, so choosing a time and then tapping start at once still
 * works.
 */
package app.creativity.ui;

import android.view.View;

import com.raldator.i_creativity.ui.ICreativitySelectGameTimeActivity;
import com.raldator.i_creativity.ui.R;

public class SelectGameTimeClickListener implements View.OnClickListener {

    public final ICreativitySelectGameTimeActivity activity;

    public SelectGameTimeClickListener(ICreativitySelectGameTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The throttle check sits inside the branch, so it covers only this navigation action.
        if (id == R.id.iv_back) {
            if (CreativityUtils.isFastClick()){
                return;
            }
            activity.setResult(2);
            activity.finish();
        } else if (id == R.id.iv_select_30sec_item) {
                // The index follows the item order: iv_select_30sec_item maps to 0, up through
                // iv_select_180sec_item, which maps to 5. What the index means is left to
                // selectTimeFrom.
                ICreativitySelectGameTimeActivity.selectTimeFrom(activity, 0);
        } else if (id == R.id.iv_select_60sec_item) {
                ICreativitySelectGameTimeActivity.selectTimeFrom(activity, 1);
        } else if (id == R.id.iv_select_90sec_item) {
                ICreativitySelectGameTimeActivity.selectTimeFrom(activity, 2);
        } else if (id == R.id.iv_select_120sec_item) {
                ICreativitySelectGameTimeActivity.selectTimeFrom(activity, 3);
        } else if (id == R.id.iv_select_150sec_item) {
                ICreativitySelectGameTimeActivity.selectTimeFrom(activity, 4);
        } else if (id == R.id.iv_select_180sec_item) {
                ICreativitySelectGameTimeActivity.selectTimeFrom(activity, 5);
        } else if (id == R.id.iv_btn_select_time_start) {
            if (CreativityUtils.isFastClick()){
                return;
            }
            ICreativitySelectGameTimeActivity.openGameTipsFrom(activity);
        } else if (id == R.id.iv_btn_select_time_back) {
            if (CreativityUtils.isFastClick()){
                return;
            }
            // This uses the same result code 2 as the top back icon, so the caller sees both exits
            // the same way.
            activity.setResult(2);
            activity.finish();
        }
    }
}
