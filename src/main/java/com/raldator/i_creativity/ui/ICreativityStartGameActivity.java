/*
 * Runs a timed, landscape guessing round: problems from the launching intent are shown one at a
 * time, and the accelerometer's z value moves through them. A tilt past a threshold, followed by a
 * return to near flat, either records the current problem as correct or moves on without recording
 * it. After the last problem, the list, game time, token and correct problems go to
 * ICreativityGameResultActivity. A chronometer whose base lies in the future counts the time down.
 * Pause and restart save and restore the distance to that base, and the back key opens
 * ICreativityActivity instead.
 */
package com.raldator.i_creativity.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

import app.creativity.ui.ActivityHelper;
import app.creativity.ui.CreativityUtils;
import app.creativity.ui.StartGameClickListener;
import app.creativity.ui.StartGameTickListener;

import java.util.ArrayList;

public class ICreativityStartGameActivity extends BFYBaseActivity implements SensorEventListener {

    /**
     * Static, so the sensor-gate mark is shared by every instance and outlives a recreated
     * activity.
     */
    public static long lastMarkTime;
    public Integer gameTime;
    public Chronometer countdownTimer;
    public String securityToken;
    public ImageView backButton;
    public ImageView nextProblemButton;
    public TextView problemText;
    /**
     * Index of the problem on screen; it only grows, one step per completed tilt.
     */
    public Integer problemIndex = 0;
    public ArrayList<String> problems = new ArrayList<>();
    /**
     * Problems finished with a downward tilt (z below -6), in the order answered; sent to the
     * result screen.
     */
    public ArrayList<String> correctProblems = new ArrayList<>();
    public SensorManager sensorManager;
    /**
     * 0 = nothing armed, 1 = upward tilt seen (z > 8), -1 = downward tilt seen (z < -6); back to 0
     * after each step.
     */
    public Integer tiltState = 0;
    public TextView sensorText;
    /**
     * Milliseconds from the chronometer base to now at pause time; negative while time remains,
     * because the base lies in the future.
     */
    public long remainingTime = 0L;
    public boolean sensorReady;

    @Override
    public int getBaseLayout() {
        return R.layout.activity_start_game_i_creativity;
    }

    @Override
    public void onPrepareCreate() {
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // The "problem" extra must be a non-null, non-empty list, since the first problem is shown
        // below straight away.
        problems = intent.getStringArrayListExtra("problem");
        gameTime = intent.getIntExtra("gameTime", 30);
        securityToken = getIntent().getStringExtra("security");
        backButton = findViewById(R.id.iv_back);
        countdownTimer = findViewById(R.id.tv_game_countdown);
        nextProblemButton = findViewById(R.id.iv_next_problem);
        problemText = findViewById(R.id.tv_item_problem);
        sensorText = findViewById(R.id.tv_test_sensor);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // A base ahead of now keeps elapsed time negative until it is reached; with the default
        // gameTime of 30 the base is now + 31 000 ms.
        countdownTimer.setBase(SystemClock.elapsedRealtime() + ((gameTime + 1) * 1000));//毫秒
        problemText.setText(problems.get(problemIndex));
        countdownTimer.setOnChronometerTickListener(new StartGameTickListener(ICreativityStartGameActivity.this));
        StartGameClickListener clickListener = new StartGameClickListener(ICreativityStartGameActivity.this);
        CreativityUtils.addPressShrinkEffect(backButton);
        CreativityUtils.addPressShrinkEffect(nextProblemButton);
        backButton.setOnClickListener(clickListener);
        nextProblemButton.setOnClickListener(clickListener);
    }

    @Override
    public void initAnylayerShow() {

    }

    public final void openResultActivity() {
        Intent intent = new Intent(ICreativityStartGameActivity.this, ICreativityGameResultActivity.class);
        intent.putStringArrayListExtra("problem", problems);
        intent.putExtra("gameTime", gameTime);
        intent.putExtra("security", securityToken);
        intent.putStringArrayListExtra("correctProblem", correctProblems);
        // Request code 4 only reaches the log in onActivityResult; finish() right after keeps this
        // screen from staying under the result screen.
        startActivityForResult(intent, 4);
        finish();
    }

    public final void openCreativityActivity() {
        Intent intent = new Intent(ICreativityStartGameActivity.this, ICreativityActivity.class);
        intent.putExtra("security", securityToken);
        startActivity(intent);
        ActivityHelper.onGameExit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("TAG", "4 onActivityResult: requestCode==" + requestCode + "======resultCode" + resultCode);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Rate-limited by isFastClick: it sets result code 5, stops the clock and opens
        // ICreativityActivity before finishing, and the key still goes to super, whose result is
        // returned.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (!CreativityUtils.isFastClick()) {
                setResult(5);
                countdownTimer.stop();
                openCreativityActivity();
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saved here too, since a screen turned off stops the activity without a leave hint.
        remainingTime = (SystemClock.elapsedRealtime() - countdownTimer.getBase());
        countdownTimer.stop();
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // With remainingTime = -21000 (21 s left), the new base is now + 21 200 ms, so the
        // countdown resumes where it stopped plus 200 ms; onResume then starts it again.
        countdownTimer.setBase(((SystemClock.elapsedRealtime() + Math.abs(remainingTime)) + 200));//毫秒
        countdownTimer.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        countdownTimer.start();
        // Registered here and unregistered in onPause, so readings arrive only while the activity
        // is in the foreground.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() != Sensor.TYPE_ACCELEROMETER) {
            return;
        }
        float[] values = event.values;

        String value = String.format("x===%f,==y====%f,===z===%f;", values[0], values[1], values[2]);
        sensorText.setText(value);
        // Readings count only while the gate returns true; the reading that resets the mark is
        // dropped.
        if (isWithinHalfSecondOfLastMark()) {
            if (values[2] > 8) {
                Log.i("TAG", "onSensorChanged: 1");
                tiltState = 1;
            } else if (values[2] < -6) {
                Log.i("TAG", "onSensorChanged: -1");
                tiltState = -1;
            }
            // A tilt must be armed first, so near-flat readings with nothing armed are ignored.
            if (tiltState == 0) {
                return;
            }
            // A step completes when z comes back into (-1, 3). For example, z = 9.5 arms state 1
            // but is out of range, and a later z = 1.2 advances without recording. z = -7 then z =
            // 0.5 records the current problem as correct and advances.
            if (values[2] > -1 && values[2] < 3) {
                if (tiltState == 1) {
                    // On the last problem the result screen opens instead, so problemIndex never
                    // passes problems.size() - 1.
                    if (problemIndex >= problems.size() - 1) {
                        openResultActivity();
                    } else {
                        problemIndex += 1;
                        problemText.setText(problems.get(problemIndex));
                    }
                } else {
                    if (problemIndex >= problems.size() - 1) {
                        correctProblems.add(problems.get(problemIndex));
                        openResultActivity();
                    } else {
                        correctProblems.add(problems.get(problemIndex));
                        problemIndex += 1;
                        problemText.setText(problems.get(problemIndex));
                    }
                }
                tiltState = 0;
            }
        }
    }

    @Override
    public void onUserLeaveHint() {
        super.onUserLeaveHint();
        // Same computation as in onPause, which runs after this hint as well.
        remainingTime = (SystemClock.elapsedRealtime() - countdownTimer.getBase());
        Log.i("TAG", "onUserLeaveHint: " + remainingTime);
        countdownTimer.stop();
    }

    public synchronized boolean isWithinHalfSecondOfLastMark() {
        long now = System.currentTimeMillis();
        // Returns true while under 500 ms have passed since lastMarkTime; otherwise it moves the
        // mark to now and returns false. For example, with the mark at 1000, an event at 1300
        // gives true, and one at 1600 moves the mark to 1600 and gives false.
        long diff = Math.abs(now - lastMarkTime);
        if (diff < 500) {
            return true;
        }
        lastMarkTime = now;

        return false;
    }

}
