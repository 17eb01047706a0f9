package app.focus.plant;

import android.os.CountDownTimer;
import android.view.View;

import com.raldator.focus.FocusPlantingActivity;

/**
 * The rest countdown after a session: shows the time left, and at the end clears isResting, puts
 * the end tip back and reminds as the reminder mode says.
 */
public class RestCountDownTimer extends CountDownTimer {
    public final FocusPlantingActivity activity;

    public RestCountDownTimer(FocusPlantingActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Same format as the focus timer: 300000 ms shows "05:00".
        activity.restTimeText.setText(FocusCountDownTimer.timeText(millisUntilFinished));
    }

    @Override
    public void onFinish() {
        // Cleared when the rest runs out on its own.
        activity.preferences.put("isResting", false);
        activity.restText.setVisibility(View.GONE);
        activity.restTimeText.setVisibility(View.GONE);
        activity.focusTipText.setVisibility(View.VISIBLE);
        // The activity serves as the context for the sound.
        FocusCountDownTimer.remind(activity, activity.preferences);
    }
}
