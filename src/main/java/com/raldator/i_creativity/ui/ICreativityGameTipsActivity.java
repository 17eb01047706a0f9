/*
 * Pre-game tips screen. It receives the word list, the game time and the security code, and runs a
 * Chronometer whose base sits six seconds ahead. startGame forwards the same three values to
 * ICreativityStartGameActivity. Tick events go to GameTipsTickListener, and clicks on the back
 * button and the timer go to GameTipsClickListener. The static helpers startGameFrom and
 * setCountdownFinished expose starting the game and the countdownFinished flag to code that holds
 * the instance.
 */
package com.raldator.i_creativity.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Chronometer;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

import app.creativity.ui.ActivityHelper;
import app.creativity.ui.CreativityUtils;
import app.creativity.ui.GameTipsClickListener;
import app.creativity.ui.GameTipsTickListener;

import java.util.ArrayList;

/**
 * 一轮游戏阶段1：开始游戏前的Tips提示界面，带倒计时
 */
public class ICreativityGameTipsActivity extends BFYBaseActivity {


    public ArrayList<String> problems = new ArrayList<>();
    public Integer gameTime;

    public ImageView backButton;
    public Chronometer countdownTimer;
    /**
     * In this code it changes only through setCountdownFinished.
     */
    public boolean countdownFinished;

    public String securityCode;

    @Override
    public int getBaseLayout() {
        return R.layout.activity_game_tips_i_creativity;
    }

    @Override
    public void initBaseView(Bundle bundle) {
        // Joins ActivityHelper.activities, so it is on the list the result screen passes to
        // ActivityHelper.clearActivities.
        ActivityHelper.activities.add(this);
        CreativityUtils.adjustHeightToStatusBar(ICreativityGameTipsActivity.this, findViewById(R.id.iv_screen));

        Intent intent = getIntent();
        problems = intent.getStringArrayListExtra("problem");
        // Falls back to 30 when the extra is missing, matching the selection screen's default.
        gameTime = intent.getIntExtra("gameTime", 30);
        securityCode = getIntent().getStringExtra("security");

        backButton = findViewById(R.id.iv_back);
        countdownTimer = findViewById(R.id.btn_know_countdown);
        countdownTimer.setOnChronometerTickListener(new GameTipsTickListener(this));

        GameTipsClickListener clickListener = new GameTipsClickListener(ICreativityGameTipsActivity.this);
        CreativityUtils.addPressShrinkEffect(backButton);
        backButton.setOnClickListener(clickListener);
        countdownTimer.setOnClickListener(clickListener);
    }

    @Override
    public void initAnylayerShow() {

    }

    @Override
    public void onPrepareCreate() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("TAG", "3 onActivityResult: requestCode==" + requestCode + "======resultCode" + resultCode);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On back key down, unless isFastClick returns true, it sets result code 2 and finishes.
        // The selection screen closes itself only for result 0 on request code 2, so leaving this
        // way keeps that screen open. super.onKeyDown still runs afterwards.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            if (CreativityUtils.isFastClick()) {
                return super.onKeyDown(keyCode, event);
            }

            setResult(2);
            finish();
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The base is six seconds in the future, so elapsed time (now minus base) starts at -6000
        // ms and reaches zero six seconds later. Resetting it here restarts the full count each
        // time the screen returns to the foreground; onStop halts it.
        long sec = 6 * 1000 + SystemClock.elapsedRealtime();
        countdownTimer.setBase(sec);
        countdownTimer.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        countdownTimer.stop();
    }

    /**
     * Stores the flag on the given activity and returns the same value.
     */
    public static boolean setCountdownFinished(ICreativityGameTipsActivity activity, boolean countdownFinished) {
        activity.countdownFinished = countdownFinished;
        return countdownFinished;
    }

    public final void startGame() {
        Intent intent = new Intent(this, ICreativityStartGameActivity.class);
        intent.putStringArrayListExtra("problem", problems);
        intent.putExtra("gameTime", gameTime);
        intent.putExtra("security", securityCode);
        // Request code 3 is only logged by this screen's onActivityResult.
        startActivityForResult(intent, 3);
    }

    public static void startGameFrom(ICreativityGameTipsActivity activity) {
        activity.startGame();
    }
}
