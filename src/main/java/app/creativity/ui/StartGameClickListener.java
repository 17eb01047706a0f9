/*
 * Handles clicks during a game, after the shared throttle. Back sets sensorReady, stops the
 * countdown, opens the creativity screen and finishes. Next advances problemIndex and either shows
 * that problem or, past the last one, opens the result screen.
 */
package app.creativity.ui;

import android.view.View;

import com.raldator.i_creativity.ui.ICreativityStartGameActivity;
import com.raldator.i_creativity.ui.R;

public class StartGameClickListener implements View.OnClickListener {

    public final ICreativityStartGameActivity activity;

    public StartGameClickListener(ICreativityStartGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (CreativityUtils.isFastClick()){
            return;
        }
        if (id == R.id.iv_back) {
            activity.sensorReady = true;
            // Stopping the chronometer here keeps StartGameTickListener from also opening the
            // result screen.
            activity.countdownTimer.stop();
            activity.openCreativityActivity();
            activity.finish();
        } else if (id == R.id.iv_next_problem) {
            // 点击跳转到下一个问题
            activity.problemIndex += 1;
            // The index is incremented before the check. With 3 problems and index 2, a tap makes
            // it 3, and since 3 >= 3 the result screen opens.
            if (activity.problemIndex >= activity.problems.size())
                activity.openResultActivity();
            else {
                String problem = activity.problems.get(activity.problemIndex);
                activity.problemText.setText(problem);
            }
        }
    }
}
