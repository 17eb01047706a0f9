/*
 * Handles clicks on the game-tips screen, after the shared throttle passes. The back icon marks
 * the countdown finished, sets result code 2 and closes the screen. The "know" button starts the
 * game.
 */
package app.creativity.ui;

import android.view.View;

import com.raldator.i_creativity.ui.ICreativityGameTipsActivity;
import com.raldator.i_creativity.ui.R;

public class GameTipsClickListener implements View.OnClickListener {
    public final ICreativityGameTipsActivity activity;

    public GameTipsClickListener(ICreativityGameTipsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (CreativityUtils.isFastClick()) {
            return;
        }
        if (id == R.id.iv_back) {
            // This runs before finish(). GameTipsTickListener starts the game only while
            // activity.countdownFinished is false.
            ICreativityGameTipsActivity.setCountdownFinished(activity, true);
            activity.setResult(2);
            activity.finish();
        } else if (id == R.id.btn_know_countdown) {
            //  打开游戏界面
            ICreativityGameTipsActivity.startGameFrom(activity);
        }
    }
}
