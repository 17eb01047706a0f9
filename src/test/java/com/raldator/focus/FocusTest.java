package com.raldator.focus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.raldator.focus.bean.FocusEvent;
import com.raldator.focus.bean.FocusResultBean;
import com.raldator.focus.bean.FocusSettingBean;
import com.raldator.focus.service.BackgroundService1;
import com.raldator.focus.ui.FocusActivity;
import com.raldator.focus.ui.R;
import com.raldator.focus.view.FloatingView;
import com.raldator.focus.view.LightningView;
import com.raldator.focus.view.ScrollPickerViewTest;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import app.focus.plant.FavoriteGroupFragment;
import app.focus.plant.FocusPlantSettingFragment;
import app.focus.plant.FocusTags;
import app.focus.plant.StatisticsFragment;
import io.realm.RealmResults;
import io.realm.Realm;
import com.github.mikephil.charting.data.BarData;

@RunWith(RobolectricTestRunner.class)
public class FocusTest {
    /**
     * Every controller from start() is kept so destroy() can drive the lifecycle of the activity
     * it built.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void setUp() throws ReflectiveOperationException {
        // Stored flags such as isFocusing, isResting and todayTime would otherwise carry over from
        // an earlier test.
        SPUtils.getInstance().clear();
        // The default EventBus is static. Nulling it means activities subscribed in an earlier
        // test get no events from this one. This reflection depends on the library's field name.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // The overlay is held statically and would survive between tests, so the overlay test must
        // start with none.
        FocusPlantingActivity.floatingView = null;
        // Every track reports 60 s of length and prepares with no delay, so playback starts within
        // the idle after a tap.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    /**
     * Delayed main-looper work runs only as this clock moves, so idle(10 * 60 * 1000) passes ten
     * minutes of countdown at once.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the screen through create, start, resume and visible. The 100 ms idle then
        // runs work those steps posted.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        idle(100);
        return controller.get();
    }

    /** Opens the screen the last one started. */
    private <T extends Activity> T next(Activity from, Class<T> type) {
        // This consumes the recorded intent. If nothing was started, the intent is null and the
        // next line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    private void destroy(Activity activity) {
        for (ActivityController<?> controller : controllers) {
            // Lifecycle order must be pause, stop, destroy. Only the controller that built this
            // activity is driven.
            if (controller.get() == activity) controller.pause().stop().destroy();
        }
    }

    private static void tap(View view) {
        view.performClick();
        // The 2 s idle runs delayed work posted by the click before the next assertion. Some tests
        // click directly when that time would matter.
        idle(2000);
    }

    private static void tap(Activity activity, int id) {
        tap(activity.getWindow().getDecorView().findViewById(id));
    }

    private static void tapItem(RecyclerView list, int position, int id) {
        // This is null for a position that is not laid out. An id of 0 taps the whole row.
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        tap(id == 0 ? item : item.findViewById(id));
    }

    /** The texts shown on the screen, dialogs included. */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A hidden view contributes no text, and neither do its children, so contains() ignores
        // GONE labels.
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    private static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static List<BarEntry> bars(StatisticsFragment overview) throws ReflectiveOperationException {
        Field data = BarChart.class.getDeclaredField("data");
        data.setAccessible(true);
        // Index i is the i-th bar of the period on show.
        return ((BarData) data.get(overview.barChart)).dataSet.entries;
    }

    /** The focus home, from the module's entry. */
    private FocusSettingActivity openHome() {
        Activity host = start(Activity.class, null);
        FocusActivity.startActivity(host, "YOUR_APP_KEY");
        return next(host, FocusSettingActivity.class);
    }

    private FocusPlantingActivity plant(FocusSettingActivity home) {
        tap(home, R.id.tvPlant);
        return next(home, FocusPlantingActivity.class);
    }

    private static FocusSettingBean setting(String tree, String tag, String music, long minutes) {
        FocusSettingBean setting = new FocusSettingBean();
        setting.realmSet$treeName(tree);
        setting.realmSet$tagName(tag);
        setting.realmSet$music(music);
        setting.realmSet$settingTime(minutes);
        return setting;
    }

    private static void saveResult(String timeStr, long endTime, String tag, long minutes) {
        FocusResultBean result = new FocusResultBean();
        result.realmSet$timeStr(timeStr);
        result.realmSet$endTime(endTime);
        result.realmSet$tagName(tag);
        result.realmSet$time(minutes);
        Realm.getDefaultInstance().beginTransaction();
        Realm.getDefaultInstance().insertOrUpdate(result);
        Realm.getDefaultInstance().commitTransaction();
    }

    @Test
    public void tenMinutesWithTagTreeAndTrackGrowThenRestAndShowOnTodaysBar() throws Exception {
        FocusSettingActivity home = openHome();
        FocusPlantSettingFragment plant = home.homeFragment;
        // a fling to the time wheel's start: 10 minutes
        ScrollPickerViewTest.swipe(plant.timePicker, new float[]{20, 100, 180, 260}, new long[]{0, 20, 40, 60});
        assertEquals("10", plant.timeText.getText().toString());
        // Tag 1 is "学习" and tree 2 shows "樱花", as asserted below.
        tapItem(plant.tagRecycler, 1, 0);
        tapItem(plant.treeRecycler, 2, 0);
        tap(home, R.id.clMusic);
        // The banner's first child is its pager. Item 1 is the track that reads "溪流" once
        // unlocked.
        ViewPager banner = (ViewPager) ((ViewGroup) home.findViewById(R.id.bannerMusic)).getChildAt(0);
        banner.setCurrentItem(1);
        idle(1000);
        tap(home, R.id.ivPlay);
        assertTrue(plant.musicPlayer.isPlaying());
        tap(home, R.id.lnUnlockMusic);
        assertEquals("溪流", plant.musicChooseText.getText().toString());

        FocusPlantingActivity planting = plant(home);
        assertEquals("学习", planting.tagNameText.getText().toString());
        // Ten minutes of looper time finish the 10-minute session, which saves one successful row.
        idle(10 * 60 * 1000);
        assertTrue(texts(planting).contains("樱花"));
        FocusResultBean result = Realm.getDefaultInstance().where(FocusResultBean.class).findFirst();
        assertEquals(10, result.realmGet$time());
        assertTrue(result.realmGet$isSuccess());
        assertEquals("学习", result.realmGet$tagName());
        assertEquals("溪流", result.realmGet$musicType());

        tap(planting, R.id.tvOK);
        tap(planting, R.id.flRest);
        tap(planting, R.id.tvEnsure);
        // After the 2 s idle of the ensure tap, the rest countdown reads 09:5x, so the rest starts
        // at 10:00.
        assertTrue(planting.restTimeText.getText().toString().startsWith("09:5"));
        assertTrue(SPUtils.getInstance().getBoolean("isResting"));
        idle(10 * 60 * 1000);
        assertFalse(SPUtils.getInstance().getBoolean("isResting"));
        assertEquals(View.VISIBLE, planting.focusTipText.getVisibility());

        tap(planting, R.id.flStatistics);
        StatisticsFragment overview = next(planting, FocusStatisticsActivity.class).overviewFragment;
        assertEquals("周专注时长：10分钟", overview.tvFocusTime.getText().toString());
        // DAY_OF_WEEK runs Sunday 1 to Saturday 7. (d + 5) % 7 maps Monday 2 to 0 and Sunday 1 to
        // 6, the chart's order.
        int today = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7;
        assertEquals(10f, bars(overview).get(today).y, 0);
    }

    @Test
    public void givingUpKillsTheTreeAndSavesOneFailedResult() {
        FocusPlantingActivity planting = plant(openHome());
        // given up just before 2 minutes counts 1 minute
        while (planting.focusedMillis < 119000) idle(1000);
        // This is a direct click, not tap(). tap's 2 s idle would take the session past 120 s and
        // count 2 minutes.
        planting.findViewById(R.id.tvCancelFocus).performClick();
        tap(planting, R.id.tvEnsure);
        // The dead tree is recognised by the resource its drawable came from.
        assertEquals(R.mipmap.ic_tree_dead_focus, shadowOf(planting.treeTypeImage.getDrawable()).getCreatedFromResId());
        assertTrue(texts(planting).contains(planting.getString(R.string.focus_comfort)));

        destroy(planting);
        RealmResults<FocusResultBean> results = Realm.getDefaultInstance().where(FocusResultBean.class).findAll();
        assertEquals(1, results.size());
        assertFalse(results.get(0).realmGet$isSuccess());
        // 119 s of focus rounds down to 1 whole minute, and todayTime grows by the same 1.
        assertEquals(1, results.get(0).realmGet$time());
        assertEquals(1, SPUtils.getInstance().getInt("todayTime"));
    }

    @Test
    public void aSavedGroupPlantsFromMyGroupsAndIsSavedOnce() {
        FocusSettingActivity home = openHome();
        // Tag 2 is "运动". Adding the group moves the pager to page 1. Adding the same settings
        // again stays on page 0, shows the exist_group toast and keeps one row.
        tapItem(home.homeFragment.tagRecycler, 2, 0);
        tap(home, R.id.clAddGroup);
        assertEquals(1, home.viewPager.getCurrentItem());
        tap(home, R.id.tvPlantSetting);
        tap(home, R.id.clAddGroup);
        assertEquals(0, home.viewPager.getCurrentItem());
        assertEquals(List.of(home.getString(R.string.exist_group)), texts(ShadowToast.getLatestToast().getView()));
        assertEquals(1, Realm.getDefaultInstance().where(FocusSettingBean.class).equalTo("isMyGroup", true).findAll().size());

        tap(home, R.id.tvFavoriteGroup);
        FavoriteGroupFragment groups = home.favoriteGroupFragment;
        // The first saved group plants with its tag and the 25 minutes it was saved with.
        tapItem(groups.rootView.findViewById(R.id.rvGroupItem), 0, R.id.tvPlant);
        FocusPlantingActivity planting = next(home, FocusPlantingActivity.class);
        assertEquals("运动", planting.tagNameText.getText().toString());
        assertEquals(25, planting.focusDuration);
    }

    @Test
    public void theReminderModeIsKept() {
        FocusSettingActivity home = openHome();
        tap(home, R.id.ivSetting);
        SettingFocusActivity settings = next(home, SettingFocusActivity.class);
        // The default mode is "声音". The screen is rebuilt below to show that the choice is read
        // back from storage.
        assertEquals("声音", settings.remindTypeText.getText().toString());
        tap(settings, R.id.clEndRemind);
        tap(settings, R.id.tv_shock);
        assertEquals("震动", settings.remindTypeText.getText().toString());

        destroy(settings);
        tap(home, R.id.ivSetting);
        assertEquals("震动", next(home, SettingFocusActivity.class).remindTypeText.getText().toString());
    }

    @Test
    public void goGetFromAnAchievementComesBackWithThatTreeChosen() {
        FocusSettingActivity home = openHome();
        tap(home, R.id.ivSetting);
        SettingFocusActivity settings = next(home, SettingFocusActivity.class);
        tap(settings, R.id.tvStatistics);
        FocusStatisticsActivity statistics = next(settings, FocusStatisticsActivity.class);
        tap(statistics, R.id.tvAchievement);
        // Achievement row 3 leads to tree 3, "枫树". Going to get it returns home with that tree
        // unmasked and tree 2 still masked.
        tapItem(statistics.findViewById(R.id.rvAchievementItem), 3, 0);
        tap(statistics, R.id.lnUnlockTree);

        FocusSettingActivity back = next(statistics, FocusSettingActivity.class);
        // The returned home needs time to apply the chosen tree before the masks are read.
        idle(2000);
        RecyclerView trees = back.homeFragment.treeRecycler;
        assertEquals(View.GONE, trees.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.viewMast).getVisibility());
        assertEquals(View.VISIBLE, trees.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.viewMast).getVisibility());
        FocusPlantingActivity planting = plant(back);
        assertEquals("枫树", planting.tree.realmGet$name());
    }
    @Test
    public void theMusicPickerConfirmsTheTrackItOpensOn() {
        openHome();
        Intent intent = new Intent().putExtra("focusSetting", setting("松树", "工作", "鸟鸣", 30));
        FocusPlantingActivity planting = start(FocusPlantingActivity.class, intent);
        // A long press opens the picker. Confirming without scrolling keeps the setting's track
        // and starts it.
        planting.findViewById(R.id.ivPlayer).performLongClick();
        idle(2000);
        tap(planting, R.id.tvEnsure);
        assertEquals("鸟鸣", planting.currentMusic.realmGet$name());
        assertTrue(planting.isPlaying);
    }

    @Test
    public void theOverlayIsMadeOnceWhileItShows() {
        openHome();
        FocusPlantingActivity planting = start(FocusPlantingActivity.class,
                new Intent().putExtra("focusSetting", setting("银杏", "默认", "雨声", 25)));
        // Permission is granted before the event, or no overlay is shown. A second identical event
        // must reuse the same view.
        ShadowSettings.setCanDrawOverlays(true);
        EventBus.getDefault().post(new FocusEvent(false, 1));
        FloatingView overlay = FocusPlantingActivity.floatingView;
        assertTrue(overlay.isShowing());
        EventBus.getDefault().post(new FocusEvent(false, 1));
        assertSame(overlay, FocusPlantingActivity.floatingView);
    }

    @Test
    public void withNoSessionThePlantingScreenGoesHomeAndCloses() {
        // With no focus session and no extras, the screen opens the home and finishes itself.
        SPUtils.getInstance().put("isFocusing", false);
        FocusPlantingActivity planting = start(FocusPlantingActivity.class, null);
        next(planting, FocusSettingActivity.class);
        assertTrue(planting.isFinishing());
    }

    @Test
    public void theMonitorThreadEndsWithTheService() throws Exception {
        // The monitor runs on its own thread, not the looper, so the waits here are real time.
        Robolectric.buildService(BackgroundService1.class).create().startCommand(0, 1).destroy();
        Thread.sleep(500);
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // A finished thread has an empty stack trace. The 5 s join lets it stop before its
            // stack is checked.
            if (Arrays.toString(thread.getStackTrace()).contains("UsageMonitorTask")) thread.join(5000);
            assertFalse(Arrays.toString(thread.getStackTrace()).contains("UsageMonitorTask"));
        }
    }

    @Test
    public void theOverviewKeepsItsTotalWhenItsViewIsMadeAgain() {
        openHome();
        long now = System.currentTimeMillis();
        saveResult(new SimpleDateFormat("yyyy.MM.dd").format(now), now, "学习", 5);
        FocusStatisticsActivity statistics = start(FocusStatisticsActivity.class, null);
        // Detach and attach rebuild the fragment's view on the same fragment. The total must still
        // read 5 minutes.
        statistics.getSupportFragmentManager().beginTransaction().detach(statistics.overviewFragment).commitNow();
        statistics.getSupportFragmentManager().beginTransaction().attach(statistics.overviewFragment).commitNow();
        assertEquals("周专注时长：5分钟", statistics.overviewFragment.tvFocusTime.getText().toString());
    }

    @Test
    public void aLightningViewSetToAutoRunKeepsSweeping() {
        Activity host = start(Activity.class, null);
        LightningView shine = new LightningView(host);
        // Auto-run is set before the view is attached. Attaching starts an endlessly repeating
        // sweep.
        shine.setAutoRun(true);
        host.setContentView(shine);
        idle(100);
        assertTrue(shine.drawEnabled);
        assertEquals(ValueAnimator.INFINITE, shadowOf(shine.animator).getActualRepeatCount());
    }

    @Test
    public void periodsStepByWeekMonthAndYearAcrossTheirEnds() throws Exception {
        openHome();
        Calendar day = Calendar.getInstance();
        day.set(2024, Calendar.MAY, 8, 12, 0);
        saveResult("2024.05.08", day.getTimeInMillis(), "学习", 4);
        // Rows with endTime 0 still count in month and year views below, so those views go by
        // timeStr.
        saveResult("2024.04.10", 0, "学习", 3);
        saveResult("2023.12.05", 0, "运动", 7);
        FocusStatisticsActivity statistics = start(FocusStatisticsActivity.class, null);
        StatisticsFragment overview = statistics.overviewFragment;

        // A fixed week is set by hand. One step back gives 2024.05.06~12, and Wednesday 8 May is
        // bar 2.
        overview.weekStart = "2024.05.13";
        overview.weekEnd = "2024.05.19";
        tap(overview.ivLastPage);
        assertEquals("2024.05.06~2024.05.12", overview.tvCurrentDate.getText().toString());
        assertEquals("周专注时长：4分钟", overview.tvFocusTime.getText().toString());
        assertEquals(4f, bars(overview).get(2).y, 0);
        tap(overview.ivNextPage);
        assertEquals("2024.05.13~2024.05.19", overview.tvCurrentDate.getText().toString());

        tap(statistics.findViewById(R.id.tvMonthPage));
        // From 2024-05, one step back gives April (3 min). From 03 it gives February 2024, a leap
        // month of 29 bars. From 01 it gives December 2023 (7 min). The label's month is not
        // zero-padded.
        overview.year = "2024";
        overview.month = "05";
        tap(overview.ivLastPage);
        assertEquals("月专注时长：3分钟", overview.tvFocusTime.getText().toString());
        overview.month = "03";
        tap(overview.ivLastPage);
        assertEquals(29, bars(overview).size());
        overview.month = "01";
        tap(overview.ivLastPage);
        assertEquals("2023年12月", overview.tvCurrentDate.getText().toString());
        assertEquals("月专注时长：7分钟", overview.tvFocusTime.getText().toString());
        tap(overview.ivNextPage);
        assertEquals("2024年1月", overview.tvCurrentDate.getText().toString());

        tap(statistics.findViewById(R.id.tvYearPage));
        // One step back from 2025 gives 2024: 4 + 3 = 7 minutes, without December 2023. April and
        // May are bars 3 and 4.
        overview.year = "2025";
        tap(overview.ivLastPage);
        assertEquals("年度专注时长：7分钟", overview.tvFocusTime.getText().toString());
        assertEquals(12, bars(overview).size());
        assertEquals(4f + 3f, bars(overview).get(3).y + bars(overview).get(4).y, 0);
    }

    @Test
    public void tagsMapToTheirIndexAndFilterTheStatistics() {
        FocusSettingActivity home = openHome();
        for (int i = 0; i < FocusTags.tagNames.length; i++) {
            assertEquals(i, home.homeFragment.tagNameToIndex(FocusTags.tagNames[i]));
        }
        // A name not in tagNames maps to index 0.
        assertEquals(0, home.homeFragment.tagNameToIndex("读书"));

        long now = System.currentTimeMillis();
        String today = new SimpleDateFormat("yyyy.MM.dd").format(now);
        saveResult(today, now, "学习", 5);
        saveResult(today, now, "运动", 3);
        FocusStatisticsActivity statistics = start(FocusStatisticsActivity.class, null);
        StatisticsFragment overview = statistics.overviewFragment;
        // Both tags give 5 + 3 = 8. Filtering names the tag in the label, and "全部" clears the
        // filter.
        assertEquals("周专注时长：8分钟", overview.tvFocusTime.getText().toString());
        tap(statistics, R.id.iv_select_tag);
        tap(texted(statistics, "学习"));
        assertEquals("周学习专注时长：5分钟", overview.tvFocusTime.getText().toString());
        tap(statistics, R.id.iv_select_tag);
        tap(texted(statistics, "全部"));
        assertEquals("周专注时长：8分钟", overview.tvFocusTime.getText().toString());
    }

    /** The tag dialog's option with this text. */
    private static View texted(Activity activity, String text) {
        ViewGroup list = activity.getWindow().getDecorView().findViewById(R.id.llTagList);
        // Options are the TextView children of llTagList. A text with no match fails the test with
        // that text.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text.equals(((TextView) list.getChildAt(i)).getText().toString())) return list.getChildAt(i);
        }
        throw new AssertionError(text);
    }
}
