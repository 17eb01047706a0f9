/*
 * Home screen of a timed word game. It builds five themed word lists and one combined list. Each
 * card tap shuffles the chosen list in place and hands it to the game-time selection screen, along
 * with the security code this screen received. initBaseView must run first: it looks up the views,
 * fills the lists through loadProblems, and only then wires the shared click listener in
 * bindClickListeners. The security code arrives as the "security" extra, is forwarded to every
 * later screen, and decides whether the tvSecurity notice is shown.
 */
package com.raldator.i_creativity.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.raldator.security.SecurityVerify;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

import app.creativity.ui.ActivityHelper;
import app.creativity.ui.CreativityUtils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 主页面
 */
public class ICreativityActivity extends BFYBaseActivity {

    /**
     * Read from the "security" intent extra in initBaseView and passed on unchanged to the next
     * screen.
     */
    public String securityCode;

    public ImageView backButton;
    public ImageView randomButton;
    public ImageView parentChildButton;
    public ImageView animalButton;
    public ImageView foodButton;
    public ImageView eightiesButton;
    public ImageView superstarButton;

    /**
     * Pool for the random card. It is filled after the five theme lists, so it holds all their
     * words. It is a separate list, so shuffling a theme list never reorders it.
     */
    public ArrayList<String> allProblems = new ArrayList<>();
    public ArrayList<String> parentChildProblems = new ArrayList<>();
    public ArrayList<String> animalProblems = new ArrayList<>();
    public ArrayList<String> foodProblems = new ArrayList<>();
    public ArrayList<String> eightiesProblems = new ArrayList<>();
    public ArrayList<String> superstarProblems = new ArrayList<>();

    /**
     * Static launcher that stores the code under "security", the same key initBaseView reads back.
     */
    public static void startActivity(Context context, String securityCode) {
        Intent intent = new Intent(context, ICreativityActivity.class);
        intent.putExtra("security", securityCode);
        context.startActivity(intent);
    }

    @Override
    public int getBaseLayout() {
        return R.layout.activity_i_creativity;
    }

    @Override
    public void initBaseView(Bundle bundle) {
        // Joins ActivityHelper.activities, the list the result screen's navigateToMain passes
        // through ActivityHelper.clearActivities.
        ActivityHelper.activities.add(this);

        CreativityUtils.adjustHeightToStatusBar(ICreativityActivity.this, findViewById(R.id.iv_screen));

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        securityCode = getIntent().getStringExtra("security");
        // tvSecurity is hidden (GONE) when SecurityVerify.securityPackageName accepts this package
        // name with the received code, and shown otherwise.
        boolean securityPackageName = SecurityVerify.securityPackageName(getPackageName(), securityCode);
        findViewById(R.id.tvSecurity).setVisibility(securityPackageName ? View.GONE : View.VISIBLE);
        setBarForWhite();

        backButton = findViewById(R.id.iv_back);
        randomButton = findViewById(R.id.iv_card_random);
        parentChildButton = findViewById(R.id.iv_card_parent_child_paradise);
        animalButton = findViewById(R.id.iv_card_animal_world);
        foodButton = findViewById(R.id.iv_card_food_paradise);
        eightiesButton = findViewById(R.id.iv_card_8090);
        superstarButton = findViewById(R.id.iv_card_superstar);

        // Both steps below use the button fields assigned just above, so they must stay after the
        // findViewById calls.
        loadProblems();

        bindClickListeners();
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
        // The result is only logged; nothing on this screen reacts to it.
        Log.i("TAG", "1 onActivityResult: requestCode==" + requestCode + "======resultCode" + resultCode);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Appends the fixed words to each theme list, then copies all five into allProblems in that
     * order. It appends rather than replaces, so a second call would double every entry. Theme
     * sizes are 19, 32, 27, 18 and 27, giving 123 entries in allProblems after one call.
     */
    public final void loadProblems() {

        parentChildProblems.addAll(Arrays.asList("老鹰捉小鸡", "抢板凳", "戴高帽", "抬小猪", "接力赛", "石头剪刀布", "装豆子", "数来宝", "绕口令", "跳绳",
                "你画我猜", "捉迷藏", "碰碰车", "摇摇椅", "你追我赶", "躲猫猫", "抢椅子", "撕名牌", "过山车"));
        animalProblems.addAll(Arrays.asList("狐狸", "老虎", "大象", "熊猫", "青蛙", "金鱼", "蝌蚪", "鳄鱼", "斑马", "穿山甲", "鸭嘴兽", "灵猫", "海豚", "刺猬", "北极狐", "老鼠", "驯鹿", "考拉", "犀牛", "金丝猴", "袋鼠", "海牛", "狮子", "河马", "鲸鱼", "水獭", "北极熊", "企鹅", "黄牛", "猎狗", "长颈鹿", "老鹰"));
        foodProblems.addAll(Arrays.asList("重庆火锅", "苏打饼干", "奶茶", "巧克力", "芝士蛋糕", "咖啡", "冷面", "辣条", "泡菜煎饼", "糍粑", "威化", "炸鸡", "辣子鸡", "羊蝎子", "烤肉", "肉夹馍", "凉皮", "碱水粽", "披萨", "火腿", "月饼", "回锅肉", "羊肉串", "龙虾沙拉", "榴莲", "锅包肉", "宫保鸡丁"));
        eightiesProblems.addAll(Arrays.asList("收音机", "呼啦圈", "弹弓", "三轮车", "眼保健操", "VCD", "毛裤", "回力鞋", "水井", "手电筒", "暖水壶", "脚踏车", "缝纫机", "柯达相机", "同学录", "小霸王", "棒槌", "搓衣板"));
        superstarProblems.addAll(Arrays.asList("易烊千玺", "迪丽热巴", "刘德华", "章子怡", "胡歌", "陈坤", "邓超", "周迅", "赵薇", "林更新", "鹿晗", "沈腾", "刘亦菲", "佟丽娅", "范冰冰", "陈宝国", "黄渤", "孙红雷", "吴京", "赵文卓", "汪峰", "姚晨", "刘诗诗", "张艺兴", "孙俪", "张翰", "李冰冰"));


        // The combined list is built only after the themes are filled; moving these lines above
        // would leave it empty.
        allProblems.addAll(parentChildProblems);
        allProblems.addAll(animalProblems);
        allProblems.addAll(foodProblems);
        allProblems.addAll(eightiesProblems);
        allProblems.addAll(superstarProblems);
    }


    public final void bindClickListeners() {
        // One listener serves all seven buttons and branches on the view id; an id with no branch
        // does nothing.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When CreativityUtils.isFastClick returns true, the tap is dropped before any
                // branch runs.
                if (CreativityUtils.isFastClick()) {
                    return;
                }
                if (v.getId() == R.id.iv_back) {
                    // 点击了返回按钮，结束主页面
                    finish();
                } else if (v.getId() == R.id.iv_card_random) {
                    // 点击了主页面的【随机】
                    startTimeSelection(allProblems);
                } else if (v.getId() == R.id.iv_card_parent_child_paradise) {
                    // 点击了主页面的【亲子天地】
                    startTimeSelection(parentChildProblems);
                } else if (v.getId() == R.id.iv_card_animal_world) {
                    // 点击了主页面的【动物世界】
                    startTimeSelection(animalProblems);
                } else if (v.getId() == R.id.iv_card_food_paradise) {
                    // 点击了主页面的【美食天堂】
                    startTimeSelection(foodProblems);
                } else if (v.getId() == R.id.iv_card_8090) {
                    // 点击了主页面的【80/90】
                    startTimeSelection(eightiesProblems);
                } else if (v.getId() == R.id.iv_card_superstar) {
                    // 点击了主页面的【大牌明星】
                    startTimeSelection(superstarProblems);
                }

            }
        };

        // Every button gets both the press-shrink effect and the shared listener. A new card needs
        // both calls plus a branch in onClick.
        CreativityUtils.addPressShrinkEffect(backButton);
        CreativityUtils.addPressShrinkEffect(randomButton);
        CreativityUtils.addPressShrinkEffect(parentChildButton);
        CreativityUtils.addPressShrinkEffect(animalButton);
        CreativityUtils.addPressShrinkEffect(foodButton);
        CreativityUtils.addPressShrinkEffect(eightiesButton);
        CreativityUtils.addPressShrinkEffect(superstarButton);

        backButton.setOnClickListener(clickListener);
        randomButton.setOnClickListener(clickListener);
        parentChildButton.setOnClickListener(clickListener);
        animalButton.setOnClickListener(clickListener);
        foodButton.setOnClickListener(clickListener);
        eightiesButton.setOnClickListener(clickListener);
        superstarButton.setOnClickListener(clickListener);
    }

    /**
     * Shuffles the given list in place, then opens ICreativitySelectGameTimeActivity with request
     * code 1. The list is this activity's own field, so the shuffled order persists and the next
     * tap reshuffles from it.
     */
    public final void startTimeSelection(ArrayList<String> problems) {
        Log.i("TAG", "GoNextPageGameTime: " + problems.toString());

        int size = problems.size();
        for (int i = 0; i < size; i++) {
            // 与随机位置交换，打乱问题列表的次序
            int j = (int) (Math.random() * (i + 1)) + 0;
            String tmp = problems.get(i);
            problems.set(i, problems.get(j));
            problems.set(j, tmp);
        }

        Intent intent = new Intent(this, ICreativitySelectGameTimeActivity.class);
        // The "problem" and "security" keys match what the selection screen reads in its
        // initBaseView.
        intent.putStringArrayListExtra("problem", problems);
        intent.putExtra("security", securityCode);
        startActivityForResult(intent, 1);
    }
}
