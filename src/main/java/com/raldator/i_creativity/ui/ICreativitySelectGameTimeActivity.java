/*
 * Game-length picker. It shows six time options as image buttons and keeps one selected through
 * selectTime, which swaps icons and sets gameTime to a multiple of 30 seconds from 30 to 180.
 * openGameTips passes the received word list, that time and the security code to
 * ICreativityGameTipsActivity. All nine buttons share one SelectGameTimeClickListener, and the
 * static selectTimeFrom and openGameTipsFrom forward to the instance methods. The screen closes
 * itself on back, or when the tips screen returns result 0.
 */
package com.raldator.i_creativity.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

import app.creativity.ui.CreativityUtils;
import app.creativity.ui.SelectGameTimeClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 在进入游戏前选择游戏时长
 */
public class ICreativitySelectGameTimeActivity extends BFYBaseActivity {

    // 时间选择的图标：未选中与选中
    public List<Integer> normalTimeIcons = Arrays.asList(R.mipmap.icon_select_30sec_n_i_creativity, R.mipmap.icon_select_60sec_n_i_creativity, R.mipmap.icon_select_90sec_n_i_creativity, R.mipmap.icon_select_120sec_n_i_creativity, R.mipmap.icon_select_150sec_n_i_creativity, R.mipmap.icon_select_180sec_n_i_creativity);
    /**
     * Both icon lists follow the button order used in selectTime, from index 0 = 30 seconds to
     * index 5 = 180 seconds. A new option needs an entry in each list and in that button list.
     */
    public List<Integer> selectedTimeIcons = Arrays.asList(R.mipmap.icon_select_30sec_s_i_creativity, R.mipmap.icon_select_60sec_s_i_creativity, R.mipmap.icon_select_90sec_s_i_creativity, R.mipmap.icon_select_120sec_s_i_creativity, R.mipmap.icon_select_150sec_s_i_creativity, R.mipmap.icon_select_180sec_s_i_creativity);

    public ArrayList<String> problems = new ArrayList<>();
    /**
     * Starts at 30 and is set again by selectTime(0) in initBaseView, so the two agree.
     */
    public Integer gameTime = 30;

    public ImageView option30Button;
    public ImageView option60Button;
    public ImageView option90Button;
    public ImageView option120Button;
    public ImageView option150Button;
    public ImageView option180Button;

    public ImageView startButton;
    public ImageView cancelButton;
    public ImageView backButton;

    public String securityCode;

    @Override
    public int getBaseLayout() {
        return R.layout.activity_select_game_time_i_creativity;
    }

    @Override
    public void initBaseView(Bundle bundle) {
        CreativityUtils.adjustHeightToStatusBar(ICreativitySelectGameTimeActivity.this, findViewById(R.id.iv_screen));

        // The list arrives already shuffled by the home screen and is passed on in the same order.
        problems = getIntent().getStringArrayListExtra("problem");
        securityCode = getIntent().getStringExtra("security");

        backButton = findViewById(R.id.iv_back);
        option30Button = findViewById(R.id.iv_select_30sec_item);
        option60Button = findViewById(R.id.iv_select_60sec_item);
        option90Button = findViewById(R.id.iv_select_90sec_item);
        option120Button = findViewById(R.id.iv_select_120sec_item);
        option150Button = findViewById(R.id.iv_select_150sec_item);
        option180Button = findViewById(R.id.iv_select_180sec_item);
        startButton = findViewById(R.id.iv_btn_select_time_start);
        cancelButton = findViewById(R.id.iv_btn_select_time_back);

        // 默认选择30秒
        selectTime(0);

        // The selectTime(0) call above dereferences all six option buttons, so it must follow
        // their lookups. This one listener is then shared by all nine buttons.
        SelectGameTimeClickListener clickListener = new SelectGameTimeClickListener(ICreativitySelectGameTimeActivity.this);
        CreativityUtils.addPressShrinkEffect(backButton);
        CreativityUtils.addPressShrinkEffect(option30Button);
        CreativityUtils.addPressShrinkEffect(option60Button);
        CreativityUtils.addPressShrinkEffect(option90Button);
        CreativityUtils.addPressShrinkEffect(option120Button);
        CreativityUtils.addPressShrinkEffect(option150Button);
        CreativityUtils.addPressShrinkEffect(option180Button);
        CreativityUtils.addPressShrinkEffect(startButton);
        CreativityUtils.addPressShrinkEffect(cancelButton);
        backButton.setOnClickListener(clickListener);
        option30Button.setOnClickListener(clickListener);
        option60Button.setOnClickListener(clickListener);
        option90Button.setOnClickListener(clickListener);
        option120Button.setOnClickListener(clickListener);
        option150Button.setOnClickListener(clickListener);
        option180Button.setOnClickListener(clickListener);
        startButton.setOnClickListener(clickListener);
        cancelButton.setOnClickListener(clickListener);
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
        // Only request code 2 with result code 0 closes this screen. 0 is
        // Activity.RESULT_CANCELED, which an activity returns when it finishes without setting a
        // result. The tips screen's back key sets 2, so that path leaves this screen showing.
        if (requestCode == 2 && resultCode == 0) {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key down finishes this screen unless isFastClick returns true; in both cases
        // default key handling still runs.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            if (CreativityUtils.isFastClick()) {
                return super.onKeyDown(keyCode, event);
            }

            finish();
        }

        return super.onKeyDown(keyCode, event);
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
     * Resets all six icons to normal, marks the one at index as selected, and sets gameTime to
     * (index + 1) * 30; for example, index 3 gives 120 seconds. index must be 0..5, otherwise
     * List.get throws IndexOutOfBoundsException before gameTime changes.
     */
    public final void selectTime(int index) {
        // 先将所有时间设为未选中的图标
        List<ImageView> times = Arrays.asList(option30Button, option60Button, option90Button, option120Button, option150Button, option180Button);
        for (int i = 0; i < times.size(); i++) {
            times.get(i).setImageResource(normalTimeIcons.get(i));
        }

        // 修改选中的时间的图标为选中的
        times.get(index).setImageResource(selectedTimeIcons.get(index));
        gameTime = (index + 1) * 30;
    }

    /**
     * Static entry point for code holding only the instance; same effect as selectTime.
     */
    public static void selectTimeFrom(ICreativitySelectGameTimeActivity activity, int index) {
        activity.selectTime(index);
    }

    public final void openGameTips() {
        Intent intent = new Intent(this, ICreativityGameTipsActivity.class);
        intent.putStringArrayListExtra("problem", problems);
        intent.putExtra("gameTime", gameTime);
        intent.putExtra("security", securityCode);
        // Request code 2 is the one onActivityResult checks before closing this screen.
        startActivityForResult(intent, 2);
    }

    /**
     * Static entry point for code holding only the instance; same effect as openGameTips.
     */
    public static void openGameTipsFrom(ICreativitySelectGameTimeActivity activity) {
        activity.openGameTips();
    }
}
