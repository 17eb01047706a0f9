package app.focus.plant;

import android.content.Context;
import android.os.CountDownTimer;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.bumptech.glide.Glide;
import com.raldator.focus.FocusPlantingActivity;
import com.raldator.focus.bean.FocusResultBean;
import com.raldator.focus.ui.R;

import java.util.Locale;

/**
 * The focus countdown: each tick shows the time left, grows the tree through states 0 to 2 and
 * updates the floating view; at the end the session's result is saved once as successful, the
 * grown tree (state 3) and the success dialog show and the reminder mode sounds or vibrates.
 */
public class FocusCountDownTimer extends CountDownTimer {
    public final FocusPlantingActivity activity;
    public final long totalMillis;
    public final Context context;
    /**
     * The stage last drawn; it starts at 0, so stage 0 is never reloaded by a tick.
     */
    public int state;

    public FocusCountDownTimer(FocusPlantingActivity activity, long millisInFuture, long countDownInterval, Context context) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.totalMillis = millisInFuture;
        this.context = context;
        // The session's result: saved here when it ends, or by the screen when it is given up.
        FocusResultBean result = new FocusResultBean();
        result.realmSet$startTime(activity.startTime);
        result.realmSet$treeType(activity.tree.realmGet$name());
        result.realmSet$tagName(activity.focusSetting.realmGet$tagName());
        // Without a tag the result keeps no tag colour.
        if (activity.tag != null) result.realmSet$tagColor(activity.tag.realmGet$tagColor());
        result.realmSet$settingTime(activity.focusSetting.realmGet$settingTime());
        result.realmSet$musicType(activity.currentMusic.realmGet$name());
        result.realmSet$playUrl(activity.currentMusic.realmGet$playUrl());
        activity.focusResult = result;
    }

    /** Minutes and seconds, e.g. 1500000 ms gives "25:00". */
    public static String timeText(long millis) {
        // Minutes are not capped at an hour: 3900000 ms gives "65:00".
        return String.format(Locale.getDefault(), "%02d:%s", millis / 60000, FocusUtils.formatUtcDate(millis, "ss"));
    }

    /** Sound (mode 0) or vibration (mode 1) by voice_mode_type; mode 2 does neither. */
    public static void remind(Context context, SPUtils preferences) {
        // Unset means 0, sound; values other than 0 and 1 stay silent.
        int mode = preferences.getInt("voice_mode_type", 0);
        if (mode == 0) {
            FocusUtils.playRawAudio(context, R.raw.success);
        } else if (mode == 1) {
            VibrateUtils.vibrate(1000L);
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.remainingTime = millisUntilFinished;
        activity.focusedMillis = totalMillis - millisUntilFinished;
        activity.timeText.setText(timeText(millisUntilFinished));
        // The first 10 s, while the music tip shows, can be left freely; after that leaving asks
        // to give up.
        if (activity.focusedMillis >= 10000) {
            activity.focusState = 1;
        }
        // Stage stays 0..2 while ticking, e.g. 500000 of 1500000 ms focused gives 1; stage 3 is
        // set only in onFinish.
        int grown = (int) (activity.focusedMillis * 3 / totalMillis);
        if (grown != state) {
            showState(grown);
        }
        // Static, and may be absent or hidden.
        if (FocusPlantingActivity.floatingView != null && FocusPlantingActivity.floatingView.isShowing()) {
            FocusPlantingActivity.floatingView.setTime(millisUntilFinished);
        }
    }

    @Override
    public void onFinish() {
        activity.remainingTime = 0;
        activity.focusedMillis = totalMillis;
        FocusResultBean result = activity.focusResult;
        result.realmSet$endTime(System.currentTimeMillis());
        // Recorded as the full setting time, not the measured focusedMillis.
        result.realmSet$time(result.realmGet$settingTime());
        result.realmSet$isSuccess(true);
        // The "y" in the pattern makes this a local-zone day key.
        result.realmSet$timeStr(FocusUtils.formatUtcDate(result.realmGet$endTime(), "yyyy.MM.dd"));
        activity.realm.beginTransaction();
        activity.realm.insertOrUpdate(result);
        activity.realm.commitTransaction();
        // Set only after the commit, so it is true only once the row is stored.
        activity.resultSaved = true;
        // Adds this session to the day's total, e.g. a base of 30 plus 25 gives 55.
        activity.preferences.put("todayTime", activity.todayTimeBase + (int) result.realmGet$time());
        activity.preferences.put("isFocusing", false);
        activity.stopBackgroundService();
        if (FocusPlantingActivity.floatingView != null) {
            FocusPlantingActivity.floatingView.removeFromWindow();
        }
        // The last tick can show more than zero, so 00:00 is set here.
        activity.timeText.setText(timeText(0));
        activity.showCompletedState();
        showState(3);
        activity.showPlantSuccessDialog();
        remind(context, activity.preferences);
    }

    private void showState(int state) {
        this.state = state;
        Glide.with(activity).load(TreeStateUtils.getState(activity.tree, state).realmGet$picUrl()).into(activity.treeTypeImage);
    }
}
