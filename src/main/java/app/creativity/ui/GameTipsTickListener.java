/*
 * On each tick, rewrites the tips chronometer as a button caption holding the last character of
 * its time text. Once less than a second remains before the base time, it stops the chronometer
 * and starts the game, unless countdownFinished is set.
 */
package app.creativity.ui;

import android.os.SystemClock;
import android.widget.Chronometer;

import com.raldator.i_creativity.ui.ICreativityGameTipsActivity;

public class GameTipsTickListener implements Chronometer.OnChronometerTickListener {

    public final ICreativityGameTipsActivity activity;
    public GameTipsTickListener(ICreativityGameTipsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChronometerTick(Chronometer chronometer) {
        String text = activity.countdownTimer.getText().toString();
        // 截取字符串最后一个字符
        text = "我知道了(" + text.substring(text.length() - 1) + "s)";
        activity.countdownTimer.setText(text);
        // 检查计时是否结束，如果是则停止计时器
        if (!activity.countdownFinished && SystemClock.elapsedRealtime() - activity.countdownTimer.getBase() > -1000) {
            activity.countdownTimer.stop();
            //  打开游戏界面
            ICreativityGameTipsActivity.startGameFrom(activity);
        }

    }
}
