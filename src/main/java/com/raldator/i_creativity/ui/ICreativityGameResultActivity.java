/*
 * End-of-round screen. It reads the full word list, the correctly answered words, the game time
 * and the security code from its intent. It shows the count of correct words as the score and
 * lists the details through CreativityResultAdapter. Both buttons share one
 * ResultButtonClickListener, and the back key opens a fresh home screen through navigateToMain
 * before finishing this one.
 */
package com.raldator.i_creativity.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

import app.creativity.ui.ActivityHelper;
import app.creativity.ui.CreativityResultAdapter;
import app.creativity.ui.CreativityUtils;
import app.creativity.ui.ResultButtonClickListener;

import java.util.ArrayList;

/**
 * 一轮游戏阶段3：游戏结算界面
 */
public class ICreativityGameResultActivity extends BFYBaseActivity {

    public TextView resultText;
    public ImageView homeButton;
    public ImageView againButton;

    public CreativityResultAdapter resultAdapter;
    public RecyclerView resultList;

    /**
     * Falls back to 30 when the "gameTime" extra is missing.
     */
    public Integer gameTime;
    public ArrayList<String> problems = new ArrayList<>();
    public ArrayList<String> correctProblems = new ArrayList<>();

    public String securityCode;

    @Override
    public int getBaseLayout() {
        return R.layout.activity_game_result_i_creativity;
    }

    @Override
    public void initBaseView(Bundle bundle) {
        CreativityUtils.adjustHeightToStatusBar(ICreativityGameResultActivity.this, findViewById(R.id.iv_screen));

        Intent intent = getIntent();
        problems = intent.getStringArrayListExtra("problem");
        gameTime = intent.getIntExtra("gameTime", 30);
        correctProblems = intent.getStringArrayListExtra("correctProblem");
        securityCode = getIntent().getStringExtra("security");

        resultText = findViewById(R.id.tv_result_title_value);
        againButton = findViewById(R.id.iv_again);
        homeButton = findViewById(R.id.iv_back_main);
        resultList = findViewById(R.id.rv_result_detail);

        Log.i("TAG", "initBaseView: correctValue==" + correctProblems.size());
        // 设置成绩
        int correctValue = correctProblems.size();
        // The score is the number of correct words; for example, three entries show "3".
        // Concatenating with "" turns the int into text, so setText takes the CharSequence
        // overload rather than the int one, which expects a resource id.
        resultText.setText("" + correctValue);

        // 设置列表显示
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        resultList.setLayoutManager(linearLayoutManager);
        // The adapter receives the correct words first and the full list second.
        resultAdapter = new CreativityResultAdapter(this, correctProblems, problems);
        resultList.setAdapter(resultAdapter);

        ResultButtonClickListener clickListener = new ResultButtonClickListener(ICreativityGameResultActivity.this);
        CreativityUtils.addPressShrinkEffect(againButton);
        CreativityUtils.addPressShrinkEffect(homeButton);
        againButton.setOnClickListener(clickListener);
        homeButton.setOnClickListener(clickListener);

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
        Log.i("TAG", "5 onActivityResult: requestCode==" + requestCode + "======resultCode" + resultCode);
    }

    /**
     * Default back handling runs first, then a new home screen is started and this screen is
     * finished explicitly.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        navigateToMain();
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Starts a new ICreativityActivity carrying the security code, using request code 5, then
     * calls ActivityHelper.clearActivities. The home and tips screens add themselves to
     * ActivityHelper.activities in initBaseView; this screen does not.
     */
    public final void navigateToMain() {
        Intent intent = new Intent(this, ICreativityActivity.class);
        intent.putExtra("security", securityCode);
        startActivityForResult(intent, 5);
        ActivityHelper.clearActivities();
    }

    /**
     * Static entry point for code holding only the instance; same effect as navigateToMain.
     */
    public static void navigateToMainFrom(ICreativityGameResultActivity activity) {
        activity.navigateToMain();
    }
}
