/*
 * Runs one timed focus session screen. Setup reads a FocusSettingBean from the intent, looks up
 * the matching tree, music and tag records in Realm, starts a countdown in minutes, plays the
 * chosen song and spins the player icon. The shared "isFocusing" preference decides at setup, back
 * press, stop and destroy whether a session is live, and focusState decides whether back leaves at
 * once or asks to give up. Giving up, or destroying with a nonzero focusState, fills focusResult
 * from focusedMillis, writes it to Realm and raises "todayTime"; resultSaved stops a second write.
 * Non-focus FocusEvents drive a static floating overlay that shows remainingTime.
 */
package com.raldator.focus;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.raldator.focus.base.FocusBaseActivity;
import com.raldator.focus.bean.FocusEvent;
import com.raldator.focus.bean.FocusResultBean;
import com.raldator.focus.bean.FocusSettingBean;
import com.raldator.focus.bean.MusicBean;
import com.raldator.focus.bean.TagBean;
import com.raldator.focus.bean.TreeBean;
import com.raldator.focus.service.BackgroundService1;
import com.raldator.focus.ui.R;
import com.raldator.focus.view.FloatingView;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.itheima.wheelpicker.WheelPicker;

import app.focus.plant.TreeStateUtils;
import app.focus.plant.PlantingStatisticsClickListener;
import app.focus.plant.BackClickListener;
import app.focus.plant.FocusCountDownTimer;
import app.focus.plant.FocusTags;
import app.focus.plant.FocusUtils;
import app.focus.plant.MusicPickerBinder;
import app.focus.plant.MusicPlayer;
import app.focus.plant.PlantingDismissListener;
import app.focus.plant.PlayerClickListener;
import app.focus.plant.PlantingButtonListener;
import app.focus.plant.RestCountDownTimer;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.bumptech.glide.Glide;

import io.realm.RealmResults;
import io.realm.Realm;

import io.realm.RealmQuery;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.LayerManager;

/**
 * Most state sits in public fields and is read and changed by the dialogs, timers and lifecycle
 * methods below.
 */
public class FocusPlantingActivity extends BFYBaseActivity {
    public View tagColorView;
    public ImageView backButton;
    public TextView timeText, tagNameText, cancelFocusText, focusTipText, restText, restTimeText;
    public ImageView playerImage, treeTypeImage;
    public ConstraintLayout playerTipLayout, endLayout;
    public AnyLayer dialogLayer;
    /**
     * restTimer stays null until the first rest is started; startRestTimer cancels any running one
     * before replacing it.
     */
    public CountDownTimer focusTimer,//专注时长（专注时长，专注结束）
            restTimer;//休息时长

    /**
     * Starts true so the startRotateAnimation call in setup spins the icon; showCompletedState and
     * onDestroy set it false, and a music pick sets it true again.
     */
    public boolean isPlaying = true;
    public long startTime;//进入当前页面的起始时间
    public Realm realm;
    public SPUtils preferences = SPUtils.getInstance();
    /**
     * Read once when the activity is built. Every later write of "todayTime" adds this session's
     * minutes to this base, not to the stored value, so repeated writes in one session replace
     * each other instead of adding up.
     */
    public int todayTimeBase = preferences.getInt("todayTime");
    /**
     * Minutes from the setting, turned into milliseconds only when the focus timer is built.
     */
    public long focusDuration;
    public RealmResults<MusicBean> freeMusics, allMusics;
    public List<String> musicNames = new ArrayList<>();
    public FocusSettingBean focusSetting;
    public MusicBean currentMusic;
    public TreeBean tree;//树的类型
    public TagBean tag;//标签
    public AnyLayer musicLayer;
    public FocusResultBean focusResult;//保存本次结果的类
    /**
     * Divided by 60000 to get the saved minute count, e.g. 125000 ms gives 2 minutes.
     */
    public long focusedMillis;//专注时间时常 ms

    /**
     * Handed to the floating overlay on each non-focus FocusEvent.
     */
    public long remainingTime;//剩余时间（毫秒）

    /**
     * Index into musicNames used by onMusicPicked to find the song to play.
     */
    public int selectedMusicIndex;
    public int pickerVisibleCount = 10;
    /**
     * Set once the give-up path has written focusResult, so onDestroy does not write it a second
     * time.
     */
    public boolean resultSaved = false;
    /**
     * Also gates the partial save in onDestroy: only a nonzero value saves there.
     */
    public int focusState;//0 时返回直接退出,否则弹出放弃弹窗
    public FrameLayout restFrame, statisticsFrame;
    /**
     * timeOptions holds "1" to "60"; selectedTime is the entry chosen in the rest picker and
     * starts as "10".
     */
    public List<String> timeOptions;
    public String selectedTime;
    //悬浮窗
    public static FloatingView floatingView;

    /**
     * Static entry points that forward to the instance methods of the given activity.
     */
    public static void playMusicFor(FocusPlantingActivity activity) {
        activity.playMusic();
    }

    public static void showRestTimePickerFor(FocusPlantingActivity activity) {
        activity.showRestTimePicker();
    }

    @Override
    public int getBaseLayout() {
        return R.layout.activity_focus_planting;
    }

    /**
     * Binds views and listeners, then either leaves (no session in progress) or loads the session
     * records, starts the timer, music and spin, and prepares the song names.
     */
    @Override
    public void initBaseView(Bundle savedInstanceState) {
        timeText = findViewById(R.id.tvTime);
        backButton = findViewById(R.id.ivPageBack);
        playerImage = findViewById(R.id.ivPlayer);
        tagNameText = findViewById(R.id.tvTagName);
        ImageView ivBlink = findViewById(R.id.ivBlink);
        playerTipLayout = findViewById(R.id.clPlayerTip);
        tagColorView = findViewById(R.id.vTagColor);
        treeTypeImage = findViewById(R.id.ivTreeType);
        cancelFocusText = findViewById(R.id.tvCancelFocus);
        TextView tvFocusTimeTitle = findViewById(R.id.tvFocusTimeTitle);
        endLayout = findViewById(R.id.clEndView);
        restText = findViewById(R.id.tvRest);
        restTimeText = findViewById(R.id.tvRestTime);
        restFrame = findViewById(R.id.flRest);
        statisticsFrame = findViewById(R.id.flStatistics);
        focusTipText = findViewById(R.id.tvFocusTip);

        // Each tappable control gets the shared scale-on-touch effect.
        FocusBaseActivity.addScaleTouch2(backButton);
        FocusBaseActivity.addScaleTouch2(cancelFocusText);
        FocusBaseActivity.addScaleTouch2(restFrame);
        FocusBaseActivity.addScaleTouch2(statisticsFrame);
        playerImage.setOnClickListener(new PlayerClickListener(this));

        cancelFocusText.setOnClickListener(new BackClickListener(this));

        backButton.setOnClickListener(new BackClickListener(this));

        restFrame.setOnClickListener(new PlantingButtonListener(this));
        statisticsFrame.setOnClickListener(new PlantingStatisticsClickListener(this));

        // Swipe-to-go-back is off, so leaving the screen goes through onBackPressed rather than a
        // gesture.
        getSwipeBackLayout().setEnableGesture(false);

        // Registered before the isFocusing check, so even the early-return paths stay registered
        // until onDestroy unregisters.
        EventBus.getDefault().register(this);

        // A missing flag counts as focusing.
        boolean isFocusing = preferences.getBoolean("isFocusing", true);//是否正在专注中
        if (!isFocusing) {//没有专注,退出或者去设置页面
            // Setup stops here and no timer, music or queries are started; the fields they fill
            // stay null. Unless the settings screen is already the current activity, it is opened
            // and this screen closes.
            if (ActivityUtils.getTopActivity() instanceof FocusSettingActivity) {
                return;
            } else {
                Intent intent = new Intent(this, FocusSettingActivity.class);
                startActivity(intent);
                finish();
                return;
            }
        }

        // Wall-clock time of entering the session.
        startTime = System.currentTimeMillis();

        // Back button and end layout stay hidden until showCompletedState reveals them.
        backButton.setVisibility(View.GONE);
        endLayout.setVisibility(View.GONE);
        //10s 后隐藏换音乐的提示
        playerTipLayout.postDelayed(() -> hidePlayerTip(), 10000);


        // 0 means back quits at once without the give-up dialog.
        focusState = 0;
        realm = Realm.getDefaultInstance();
        // freeMusics keeps songs that are not locked OR unlocked by VIP; it is used only to check
        // for emptiness in bindMusicPicker.
        RealmQuery<MusicBean> freeMusicQuery = realm.where(MusicBean.class);
        freeMusicQuery.equalTo("isLock", false);
        freeMusicQuery.or();
        //未锁定 或 vip 解锁的歌曲
        freeMusicQuery.equalTo("isVipUnlock", true);
        freeMusics = freeMusicQuery.findAll();

        // Every song, lock state aside; musicNames is built from this, so the picker lists locked
        // songs too.
        allMusics = realm.where(MusicBean.class).findAll();

        // The setting must be present in the intent, as the lines below read it without a null
        // check.
        focusSetting = getIntent().getParcelableExtra("focusSetting");
        RealmQuery<TreeBean> treeQuery = realm.where(TreeBean.class);
        // The first tree whose name matches the setting; it is used below without a null check, so
        // a match must exist.
        treeQuery.equalTo("name", focusSetting.realmGet$treeName());
        tree = treeQuery.findFirst();
        RealmQuery<MusicBean> musicQuery = realm.where(MusicBean.class);
        musicQuery.equalTo("name", focusSetting.realmGet$music());
        currentMusic = musicQuery.findFirst();
        RealmQuery<TagBean> tagQuery = realm.where(TagBean.class);
        tagQuery.equalTo("tagName", focusSetting.realmGet$tagName());
        tag = tagQuery.findFirst();

        focusDuration = focusSetting.realmGet$settingTime();//分钟
        // Shows the set minutes through the setting_time format before the first tick.
        timeText.setText(String.format(getString(R.string.setting_time), String.valueOf(focusSetting.realmGet$settingTime())));
        tagNameText.setText(focusSetting.realmGet$tagName());
        // The seed picture comes from state 0 of the tree.
        if (tree.realmGet$state().get(0) != null) {
            //设置 种子图标
            Glide.with(this)
                    .load(TreeStateUtils.getState(tree, 0).realmGet$picUrl())
                    .into(treeTypeImage);
            Log.e("3213123", "initView:1 " + tree.realmGet$name());
        }
        // The tag name is found in ALL_TAG_NAMES and the same index is used in TAG_BG_RES; with no
        // match the background is left as it was.
        if (tag != null) {
            for (int i = 0; i < FocusTags.ALL_TAG_NAMES.length; i++) {
                if (focusSetting.realmGet$tagName().equals(FocusTags.ALL_TAG_NAMES[i])) {
                    tagColorView.setBackgroundResource(FocusTags.TAG_BG_RES[i]);
                    break;
                }
            }
        }

        // Milliseconds from minutes with a tick every second, e.g. 25 minutes gives 1,500,000 ms.
        focusTimer = new FocusCountDownTimer(this, focusDuration * 60 * 1000L, 1000L, this);
        focusTimer.start();

        // The spin starts first; it checks isPlaying, which is still true here.
        startRotateAnimation();
        playMusic();

        refreshMusicNames();


        // Long press opens the music picker; returning false marks the long press as not consumed.
        playerImage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Log.e("s231321", "onLongClick: " + isPlaying);
                boolean temp = isPlaying;
                showMusicPicker();
                return false;
            }
        });

        // An empty callback replaces whatever static callback MusicPlayer held before.
        MusicPlayer.callback = new MusicPlayer.Callback() {
        };
    }

    @Override
    public void initAnylayerShow() {
    }

    @Override
    public void onPrepareCreate() {

    }

    private void hidePlayerTip() {
        playerTipLayout.setVisibility(View.GONE);
    }

    /**
     * Rebuilds the list in the order of allMusics; a null entry throws from requireNonNull.
     */
    public final void refreshMusicNames() {
        musicNames = new ArrayList<>();
        for (int i = 0; i < allMusics.size(); i++) {
            musicNames.add( Objects.requireNonNull(allMusics.get(i)).realmGet$name());
        }
    }


    /**
     * Needs currentMusic to be non-null, which holds only if the setting names an existing song.
     */
    public final void playMusic() {
        MusicPlayer.play(currentMusic.realmGet$playUrl());
        Log.e("ejlkr", "onPlayMusic: " + currentMusic.realmGet$playUrl());
    }

    /**
     * The service starts only when both the usage-bar and window-bar flags are on.
     */
    public void startBackgroundService() {
        boolean openUseBar = preferences.getBoolean("openUseBar");
        boolean openWindowsBar = preferences.getBoolean("openWindowsBar");
        if (openUseBar && openWindowsBar) {
            Intent startIntent = new Intent(this, BackgroundService1.class);
            startService(startIntent);
        }
    }

    /**
     * The stop request is sent whether or not the service was started.
     */
    public void stopBackgroundService() {
        Intent stopIntent = new Intent(this, BackgroundService1.class);
        stopService(stopIntent);
    }

    /**
     * One full turn around the icon centre every 5000 ms at constant speed, repeated forever; when
     * not playing the running spin is removed instead.
     */
    public final void startRotateAnimation() {
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(5000);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(RotateAnimation.INFINITE);
        rotateAnimation.setRepeatMode(RotateAnimation.RESTART);//动画不间断旋转
        if (isPlaying) {
            playerImage.startAnimation(rotateAnimation);
        } else {
            playerImage.clearAnimation();
        }
    }

    /**
     * Any OK result closes dialogLayer, whatever the request code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            dialogLayer.dismiss();
        }
    }

    /**
     * While focusing with focusState 0: stop the service and timer, clear the flag, add the
     * minutes to "todayTime", stop the music and close, reopening the settings screen unless it is
     * already on top. A nonzero focusState asks through the give-up dialog instead. With no
     * session, only the music and navigation steps run.
     */
    @Override
    public void onBackPressed() {
        if (preferences.getBoolean("isFocusing", true)) {//正在专注
            if (focusState == 0) {
                finish();
                stopBackgroundService();
                //关闭计时器
                focusTimer.cancel();
                preferences.put("isFocusing", false);
                preferences.put("todayTime", todayTimeBase + (int) focusedMillis / (60 * 1000));
                // When the settings screen is already on top, closing this screen is enough;
                // otherwise it is started after finishing.
                if (ActivityUtils.getTopActivity() instanceof FocusSettingActivity) {
                    MusicPlayer.stop();
                    MusicPlayer.release();
                    finish();
                } else {
                    MusicPlayer.stop();
                    MusicPlayer.release();
                    finish();
                    Intent intent = new Intent(this, FocusSettingActivity.class);
                    startActivity(intent);
                }
            } else {
                showGiveUpDialog();//放弃弹窗
            }
        } else {
            if (ActivityUtils.getTopActivity() instanceof FocusSettingActivity) {
                MusicPlayer.stop();
                MusicPlayer.release();
                finish();
            } else {
                MusicPlayer.stop();
                MusicPlayer.release();
                finish();
                Intent intent = new Intent(this, FocusSettingActivity.class);
                startActivity(intent);
            }
        }
    }//Back键

    /**
     * Back and outside taps cannot close this dialog; confirm runs onGiveUpConfirmed, cancel and
     * the close icon only dismiss it.
     */
    public final void showGiveUpDialog() {
        AnyLayer.with(this)
                .contentView(R.layout.dialog_give_up_focus)
                .cancelableOnClickKeyBack(false)
                .cancelableOnTouchOutside(false)
                .backgroundColorInt(ContextCompat.getColor(this, R.color.bg_60000))
                .bindData(this::bindGiveUpDialog)
                .onClick(R.id.tvEnsure, this::onGiveUpConfirmed)
                .onClick(R.id.tvCancel, (anyLayer, view) -> anyLayer.dismiss())
                .onClickToDismiss(R.id.ivDismiss)
                .show();
    }

    /**
     * Shows the session tree in the dialog and adds the touch effect to its three controls.
     */
    private void bindGiveUpDialog(@NonNull AnyLayer anyLayer) {
        ImageView treeImage = anyLayer.getView(R.id.ivTree);
        FocusUtils.setTreeIcon(tree.realmGet$name(), treeImage);
        ImageView dismiss = anyLayer.getView(R.id.ivDismiss);
        TextView ensure = anyLayer.getView(R.id.tvEnsure);
        TextView cancel = anyLayer.getView(R.id.tvCancel);
        FocusBaseActivity.addScaleTouch2(ensure);
        FocusBaseActivity.addScaleTouch2(cancel);
        FocusBaseActivity.addScaleTouch2(dismiss);
    }

    private void onGiveUpConfirmed(@NonNull AnyLayer anyLayer, View view) {
        // Mode 0 plays the failure sound after 200 ms, mode 1 vibrates for 1 s; other values do
        // neither.
        if (preferences.getInt("voice_mode_type", 0) == 0) {
            try {
                new Handler().postDelayed(this::playFailureSound, 200);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (preferences.getInt("voice_mode_type", 0) == 1) {
            VibrateUtils.vibrate(1000L);
        }
        // The service, timer and focusing flag are stopped before the result is written.
        stopBackgroundService();
        focusTimer.cancel();
        preferences.put("isFocusing", false);
        // End time is now; minutes are whole minutes of focusedMillis, e.g. 150000 ms gives 2.
        focusResult.realmSet$endTime(System.currentTimeMillis());
        focusResult.realmSet$time(focusedMillis / (60 * 1000));
        // The day string comes from the end time here.
        focusResult.realmSet$timeStr(FocusUtils.formatUtcDate(focusResult.realmGet$endTime(), "yyyy.MM.dd"));

        // The result is written inside one Realm transaction; insertOrUpdate replaces a record
        // with the same primary key.
        realm.beginTransaction();
        realm.insertOrUpdate(focusResult);
        realm.commitTransaction();
        // Marks the result as written so onDestroy skips its own save.
        resultSaved = true;
        preferences.put("todayTime", todayTimeBase + (int) focusedMillis / (60 * 1000));

        // Switches the screen to its ended look before the labels below are changed.
        showCompletedState();

        // The label shows the elapsed milliseconds between start and end, formatted with the
        // pattern mm:ss.
        String time = FocusUtils.formatUtcDate(focusResult.realmGet$endTime() - focusResult.realmGet$startTime(), "mm:ss");
        timeText.setText(time);
        // A dead-tree picture replaces the seed to show the failed session.
        treeTypeImage.setImageResource(R.mipmap.ic_tree_dead_focus);


        focusTipText.setText(R.string.fail_tip);
        showFailDialog();
        // The comfort dialog opens over this one, which is closed last.
        preferences.put("isFirstAbandon", false);
        anyLayer.dismiss();
    }

    private void playFailureSound() {
        FocusUtils.playRawAudio(this, R.raw.failure);
    }

    /**
     * Ends the playing look: stops the music unless the activity is finishing, removes the spin
     * and player controls, and shows the back button and end layout.
     */
    public final void showCompletedState() {
        isPlaying = false;
        if (!isFinishing()){
            MusicPlayer.stop();
        }
        backButton.setVisibility(View.VISIBLE);
        playerImage.clearAnimation();
        playerImage.setVisibility(View.GONE);
        playerTipLayout.setVisibility(View.GONE);
        cancelFocusText.setVisibility(View.GONE);
        endLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Back and outside taps cannot close it; the OK button and the close icon both dismiss it.
     */
    public final void showFailDialog() {
        AnyLayer.with(this)
                .contentView(R.layout.dialog_fail_comfort_focus)
                .cancelableOnClickKeyBack(false)
                .cancelableOnTouchOutside(false)
                .bindData(anyLayer -> {
                    TextView textView = anyLayer.getView(R.id.tvOK);
                    FocusBaseActivity.addScaleTouch2(textView);
                })
                .backgroundColorInt(ContextCompat.getColor(this, R.color.bg_60000))
                .onClick(R.id.tvOK, (anyLayer, view) -> anyLayer.dismiss())
                .onClickToDismiss(R.id.ivDismiss)
                .show();
    }

    /**
     * Shows the tree name and picture; back, the close icon or OK closes it.
     */
    public final void showPlantSuccessDialog() {
        AnyLayer.with(this)
                .contentView(R.layout.dialog_plant_success_focus)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(true)
                .backgroundColorInt(ContextCompat.getColor(this, R.color.bg_60000))
                .bindData(this::bindPlantSuccessDialog)
                .onClickToDismiss(R.id.ivDismiss, R.id.tvOK)
                .show();
    }

    private void bindPlantSuccessDialog(@NonNull AnyLayer anyLayer) {
        TextView treeName = anyLayer.getView(R.id.tvTreeName);
        ImageView treeImage = anyLayer.getView(R.id.ivTree);
        treeName.setText(tree.realmGet$name());
        FocusUtils.setTreeIcon(tree.realmGet$name(), treeImage);
        TextView ok = anyLayer.getView(R.id.tvOK);
        FocusBaseActivity.addScaleTouch2(ok);
    }

    /**
     * Cancels any earlier rest timer, swaps the tip for the rest labels, sets "isResting" and
     * counts down the chosen minutes, e.g. "10" gives 600000 ms.
     */
    private void startRestTimer(@NonNull AnyLayer anyLayer, View view) {
        if (restTimer != null) {
            restTimer.cancel();
        }

        focusTipText.setVisibility(View.GONE);
        restText.setVisibility(View.VISIBLE);

        restTimeText.setVisibility(View.VISIBLE);

        restTimeText.setText(String.format(getString(R.string.setting_time), selectedTime));
        preferences.put("isResting", true);
        restTimer = new RestCountDownTimer(this, (long) (Integer.parseInt(selectedTime) * 60 * 1000), 1000L);
        restTimer.start();
        anyLayer.dismiss();
    }

    /**
     * Options run 1 to 60 minutes; index 9, the entry "10", is preselected and copied into
     * selectedTime so confirming without scrolling rests 10 minutes.
     */
    public final void showRestTimePicker() {
        timeOptions = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            timeOptions.add(String.valueOf(i + 1));
        }

        AnyLayer.with(this)
                .contentView(R.layout.dialog_pick_rest_time_focus)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(true)
                .backgroundColorInt(ContextCompat.getColor(this, R.color.bg_60000))
                .bindData(new LayerManager.IDataBinder() {
                    @Override
                    public void bind(@NonNull AnyLayer anyLayer) {
                        WheelPicker wpTime = anyLayer.getView(R.id.wpTime);
                        wpTime.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        wpTime.setData(timeOptions);
                        TextView textView = anyLayer.getView(R.id.tvEnsure);
                        FocusBaseActivity.addScaleTouch2(textView);
                        selectedTime = timeOptions.get(9);
                        wpTime.setSelectedItemPosition(9);
                        wpTime.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(WheelPicker picker, Object data, int position) {
                                selectedTime = timeOptions.get(position);
                            }
                        });
                    }
                })
                .onClick(R.id.tvEnsure, this::startRestTimer)
                .onClickToDismiss(R.id.ivDismiss)
                .show();
    }

    /**
     * The layer keeps both binders, bindMusicPicker and then MusicPickerBinder, and reports
     * dismissal to PlantingDismissListener.
     */
    public final void showMusicPicker() {
        musicLayer = AnyLayer.with(this);
        musicLayer.contentView(R.layout.dialog_pick_bgm_focus)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(true)
                .backgroundColorInt(ContextCompat.getColor(this, R.color.bg_60000))
                .onLayerDismissListener(new PlantingDismissListener(this))
                .bindData(this::bindMusicPicker)
                .bindData(new MusicPickerBinder(this))
                .onClick(R.id.tvEnsure, this::onMusicPicked)
                .onClickToDismiss(R.id.ivDismiss)
                .show();
    }

    /**
     * Looks the song up again by its name in musicNames, then plays it and restarts the spin with
     * isPlaying true.
     */
    private void onMusicPicked(@NonNull AnyLayer anyLayer, View v) {
        RealmQuery<MusicBean> musicQuery = realm.where(MusicBean.class);
        // selectedMusicIndex is the wheel's song: the current one when the picker opens, then each
        // pick.
        musicQuery.equalTo("name", musicNames.get(selectedMusicIndex));
        currentMusic = musicQuery.findFirst();
        playMusic();
        isPlaying = true;
        startRotateAnimation();

        anyLayer.dismiss();
    }

    /**
     * Refreshes the names, fills the wheel and selects the current song. With no free songs it
     * returns before the wheel is filled, so selectedMusicIndex keeps its old value.
     */
    public final void bindMusicPicker(@NonNull AnyLayer anyLayer) {
        refreshMusicNames();//刷新所有歌曲名称
        if (freeMusics.isEmpty()) {
            return;
        }
        WheelPicker wheelPicker = anyLayer.getView(R.id.wpMusic);
        wheelPicker.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        wheelPicker.setData(musicNames);
        // With duplicate names the last match wins; with no match the index is left unchanged.
        // currentMusic must be non-null here.
        for (int i = 0; i < musicNames.size(); i++) {
            if (musicNames.get(i).equals(currentMusic.realmGet$name())) {
                wheelPicker.setSelectedItemPosition(i);
                selectedMusicIndex = i;
            }
        }
        wheelPicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                selectedMusicIndex = position;
            }
        });
    }

    /**
     * Clears the focusing flag first, then releases events, service, music and timer.
     */
    @Override
    public void onDestroy() {
        preferences.put("isFocusing", false);
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        stopBackgroundService();
        MusicPlayer.release();
        isPlaying = false;

        if (focusTimer != null) {
            focusTimer.cancel();
        }
        //中断退出后保存已经专注的时间
        if (focusState != 0 && !resultSaved) {
            focusResult.realmSet$endTime(System.currentTimeMillis());
            focusResult.realmSet$time((focusedMillis + 1000) / (60 * 1000));
            // Here the day string comes from the start time, not the end time.
            focusResult.realmSet$timeStr(FocusUtils.formatUtcDate(focusResult.realmGet$startTime(), "yyyy.MM.dd"));
            realm.beginTransaction();
            realm.insertOrUpdate(focusResult);
            realm.commitTransaction();
            preferences.put("todayTime", todayTimeBase + (int) (focusedMillis + 1000) / (60 * 1000));
            //判断删除休息计时器
            if (restTimer != null) {
                restTimer.cancel();
                preferences.put("isResting", false);
            }
            // isPlaying is false by now, so this only removes the spin.
            startRotateAnimation();
        }
    }

    /**
     * Runs on the main thread. Focus events are ignored; otherwise a showing overlay gets the new
     * remainingTime, and without overlay permission nothing more happens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FocusEvent event) {
        if (event.isFocus) return;
        if (floatingView != null && floatingView.isShowing()) {
            //EventBus 数据设置到 悬浮窗
            floatingView.setData(remainingTime);
        }
        //查看当前 权限是否开启悬浮窗
        if (!(Build.VERSION.SDK_INT < Build.VERSION_CODES.M ? getAppOps(this) : Settings.canDrawOverlays(this))) return;
        // An overlay already showing was updated above; otherwise a new one bound to the session
        // tree replaces the static reference.
        if (floatingView != null && floatingView.isShowing()) {
            return;
        }
        floatingView = null;
        floatingView = new FloatingView(this, tree);
        //添加到 window
        floatingView.addToWindow();
        //EventBus 数据设置到 悬浮窗
        floatingView.setData(remainingTime);
    }

    /**
     * Scans up to 10 running tasks and moves the first whose top activity belongs to this package
     * to the front; a null manager does nothing.
     */
    public void bringAppToFront(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) return;
        List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(10);
        for (ActivityManager.RunningTaskInfo taskInfo : tasks) {
            if (taskInfo.topActivity.getPackageName().equals(context.getPackageName())) {
                activityManager.moveTaskToFront(taskInfo.id, ActivityManager.MOVE_TASK_WITH_HOME);
                break;
            }
        }
    }

    /**
     * While focusing, each stop tries to start the background service, which still needs both
     * preference flags.
     */
    @Override
    public void onStop() {
        super.onStop();
        //处于专注状态
        if (preferences.getBoolean("isFocusing", true)) {
            startBackgroundService();
        }
    }

    /**
     * API < 23 的反射方法
     */
    protected static boolean getAppOps(Context context) {
        // Reads Context.APP_OPS_SERVICE and AppOpsManager.MODE_ALLOWED by reflection, then calls
        // checkOp for the calling uid and this package. Returns true only when the result equals
        // MODE_ALLOWED; a non-String service name or any thrown exception gives false.
        boolean flag = false;
        try {
            Class<?> cls = Class.forName("android.content.Context");
            Field filed = cls.getDeclaredField("APP_OPS_SERVICE");
            filed.setAccessible(true);
            Object object = filed.get(cls);
            if (!(object instanceof String)) {
                return false;
            }

            String localObject = (String) object;
            Method method = cls.getMethod("getSystemService", String.class);
            Object ops = method.invoke(context, localObject);

            cls = Class.forName("android.app.AppOpsManager");
            filed = cls.getDeclaredField("MODE_ALLOWED");
            filed.setAccessible(true);
            int MODE_ALLOWED = filed.getInt(cls);

            method = cls.getMethod("checkOp", Integer.TYPE, Integer.TYPE, String.class);
            // Outside a binder call, Binder.getCallingUid returns this process's own uid.
            Object result = method.invoke(ops, 24, Binder.getCallingUid(), context.getPackageName());
            if ((Integer) result == MODE_ALLOWED) {
                flag = true;
            }
        } catch (Exception e) {
            return false;
        }
        return flag;
    }

}
