/*
 * Handles the result-screen buttons after the shared throttle. "Again" shuffles the activity's own
 * problem list in place and restarts the tips screen with the list, game time and security code as
 * extras, then closes. "Back to main" sets result 6, navigates to the main screen and closes.
 */
package app.creativity.ui;

import android.content.Intent;
import android.view.View;

import com.raldator.i_creativity.ui.ICreativityGameResultActivity;
import com.raldator.i_creativity.ui.ICreativityGameTipsActivity;
import com.raldator.i_creativity.ui.R;

public class ResultButtonClickListener implements View.OnClickListener {

    public final ICreativityGameResultActivity activity;
    public ResultButtonClickListener(ICreativityGameResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (CreativityUtils.isFastClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.iv_again) {
            // 遍历打乱原有问题列表中的元素
            int len = activity.problems.size();
            // This is an in-place random shuffle: each i is swapped with a random index from 0 to
            // i. Since Math.random() is below 1, ran never exceeds i. For example, at i = 2, ran
            // is 0, 1 or 2. An empty list skips the loop.
            for (int i = 0; i < len; i++) {
                int ran = (int) (Math.random() * (i + 1));
                String s = activity.problems.get(i);
                activity.problems.set(i, activity.problems.get(ran));
                activity.problems.set(ran, s);
            }
            // The extra keys "problem", "gameTime" and "security" must match what the tips
            // activity reads.
            Intent intent = new Intent(activity, ICreativityGameTipsActivity.class);
            intent.putStringArrayListExtra("problem", activity.problems);
            intent.putExtra("gameTime", activity.gameTime);
            intent.putExtra("security", activity.securityCode);
            activity.startActivity(intent);
            activity.finish();
        } else if (id == R.id.iv_back_main) {
            activity.setResult(6);
            ICreativityGameResultActivity.navigateToMainFrom(activity);
            activity.finish();
        }
    }
}
