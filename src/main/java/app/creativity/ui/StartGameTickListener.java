/*
 * On each tick of the game chronometer, parses its displayed text into total seconds and rebuilds
 * it with padTwoDigits. It writes the new text back. When less than a second remains before the
 * base time, it stops the chronometer and opens the result screen. The text must hold at least one
 * colon.
 */
package app.creativity.ui;

import android.os.SystemClock;
import android.util.Log;
import android.widget.Chronometer;

import com.raldator.i_creativity.ui.ICreativityStartGameActivity;

import java.math.BigDecimal;
import java.math.BigInteger;

public class StartGameTickListener implements Chronometer.OnChronometerTickListener {

    public final ICreativityStartGameActivity activity;
    public StartGameTickListener(ICreativityStartGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChronometerTick(Chronometer chronometer) {
        String timeText = activity.countdownTimer.getText().toString();
        // A chronometer counting toward a future base shows a minus sign, which BigDecimal cannot
        // parse. It is replaced with "0", so "−01:30" becomes "001:30".
        String timeTextReplace = timeText.replace("−", "0");
        Log.i("TAG", "onChronometerTick: replace=="+timeTextReplace);
        String[] timeSp = timeTextReplace.split(":");
        timeText.indexOf("−");
                BigDecimal mTime = new BigDecimal(timeSp[0]);
                BigDecimal sTime = new BigDecimal(timeSp[1]);
                BigDecimal cutTime = mTime.multiply(new BigDecimal("60"));
                // Total seconds are minutes times 60 plus the absolute seconds, truncated to an
                // integer. For example, "001:30" gives 60 + 30 = 90.
                BigInteger sec = cutTime.add(sTime.abs()).toBigInteger();
                Log.i("TAG", "onChronometerTick: sec=="+sec+"=split="+timeSp[0]+"split[1]=="+timeSp[1]);
                // 将秒数转换为时分秒格式并显示
                int time = sec.intValue();
                time = time - 1 + 1;
                // The hour divisor is 60*60*10 = 36000, so h is positive only from 36000 seconds
                // up. For 90 s, h = 0, m = 1 and s = 30, giving "01:30". For 45 s, m = 0, giving
                // "00:45".
                int h = time / (60 * 60 * 10);
                int m = (time % (60 * 60 * 10)) / (60);
                int s = time % 60;
                if (h > 0) {
                    timeText = CreativityUtils.padTwoDigits(h) + ":" + CreativityUtils.padTwoDigits(m)+ ":" + CreativityUtils.padTwoDigits(s);
                } else if (m > 0) {
                    timeText = CreativityUtils.padTwoDigits(m) + ":" + CreativityUtils.padTwoDigits(s);

                } else {
                    timeText = "00:" + CreativityUtils.padTwoDigits(s);
                }
        activity.countdownTimer.setText(timeText);
        // 检查计时是否结束，如果是则停止计时器并打开结果界面
        if (SystemClock.elapsedRealtime() - activity.countdownTimer.getBase() > -1000) {
            activity.countdownTimer.stop();
            activity.openResultActivity();
        }
    }
}
