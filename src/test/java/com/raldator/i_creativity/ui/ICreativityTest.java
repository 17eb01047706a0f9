package com.raldator.i_creativity.ui;

import static com.vr9.cv62.tvl.MainActivityTest.tap;
import static com.vr9.cv62.tvl.MainActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Native graphics mark the windows visible, so the Chronometers tick. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ICreativityTest {
    /**
     * The eighteen words the 80/90 card deals. The tests compare them as a set because the order
     * they are dealt in is not fixed.
     */
    private static final List<String> EIGHTIES = Arrays.asList("收音机", "呼啦圈", "弹弓", "三轮车", "眼保健操", "VCD", "毛裤",
            "回力鞋", "水井", "手电筒", "暖水壶", "脚踏车", "缝纫机", "柯达相机", "同学录", "小霸王", "棒槌", "搓衣板");

    /**
     * Moves the main looper's clock forward, running every posted task and Chronometer tick that
     * falls due within the given millis.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Each opened activity keeps its controller so next() can pause and stop it later.
     */
    private final Map<Activity, ActivityController<?>> screens = new HashMap<>();

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.put(controller.get(), controller);
        return controller.get();
    }

    /** Opens the screen the last one started; the last one goes to the background, as on a device. */
    private <T extends Activity> T next(Activity from, Class<T> screen) {
        // This call consumes the recorded intent, so the next call returns a later one or null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The previous screen is paused and stopped before the new one is set up, in the order a
        // device uses.
        screens.get(from).pause().stop();
        return open(screen, intent);
    }

    private ICreativityActivity menu() {
        // A plain host activity; its startActivity call is only recorded, and next() opens it.
        Activity host = open(Activity.class, null);
        ICreativityActivity.startActivity(host, "YOUR_APP_KEY");
        return next(host, ICreativityActivity.class);
    }

    /** The tips screen of an 80/90 round of 60 s. */
    private ICreativityGameTipsActivity tips(ICreativityActivity menu) {
        tap(menu.findViewById(R.id.iv_card_8090));
        ICreativitySelectGameTimeActivity select = next(menu, ICreativitySelectGameTimeActivity.class);
        tap(select.findViewById(R.id.iv_select_60sec_item));
        // Tapping 60 s swaps its image to the selected one and sets the 30 s image to the
        // unselected one.
        assertEquals(R.mipmap.icon_select_60sec_s_i_creativity, shadowOf(((ImageView) select.findViewById(R.id.iv_select_60sec_item)).getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.icon_select_30sec_n_i_creativity, shadowOf(((ImageView) select.findViewById(R.id.iv_select_30sec_item)).getDrawable()).getCreatedFromResId());
        tap(select.findViewById(R.id.iv_btn_select_time_start));
        return next(select, ICreativityGameTipsActivity.class);
    }

    private static void tilt(SensorManager sensors, Sensor sensor, float... zs) {
        for (float z : zs) {
            // Each value is sent as its own event, so 0, -9.8, 0 is one tilt down and back to
            // level.
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(sensor).setValues(new float[]{0, 0, z}).setTimestamp(0).build());
        }
    }

    @Test
    public void roundScoresTiltDownPassesTiltUpAndSkipsToTheResult() {
        // The sensor is added before any screen opens, so it already exists when the game looks
        // for an accelerometer.
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        ICreativityActivity menu = menu();
        assertEquals(View.VISIBLE, menu.findViewById(R.id.tvSecurity).getVisibility());
        ICreativityGameTipsActivity tips = tips(menu);
        assertEquals(60, tips.getIntent().getIntExtra("gameTime", 0));
        tap(tips.findViewById(R.id.btn_know_countdown));
        ICreativityStartGameActivity game = next(tips, ICreativityStartGameActivity.class);
        ArrayList<String> words = game.getIntent().getStringArrayListExtra("problem");
        assertTrue(words.containsAll(EIGHTIES) && words.size() == EIGHTIES.size());
        // The first tick comes when the window shows: in the same millisecond as the base it reads 01:01.
        assertTrue(text(game, R.id.tv_game_countdown).matches("01:0[01]"));
        assertEquals(words.get(0), text(game, R.id.tv_item_problem));

        // A tilt down scores word 0 and a tilt up passes word 1, so word 2 is shown.
        tilt(sensors, accelerometer, 0, -9.8f, 0, 9.8f, 0);
        assertEquals(words.get(2), text(game, R.id.tv_item_problem));
        // The skip button also moves on one word.
        tap(game.findViewById(R.id.iv_next_problem));
        assertEquals(words.get(3), text(game, R.id.tv_item_problem));
        // 59.5 s in, one or two seconds are left and the result screen must not have started yet.
        idle(59_500);
        assertTrue(text(game, R.id.tv_game_countdown).matches("00:0[12]"));
        assertNull(shadowOf(game).getNextStartedActivity());
        // Two more seconds pass zero, and the game then starts the result screen.
        idle(2000);

        ICreativityGameResultActivity result = next(game, ICreativityGameResultActivity.class);
        // Only the tilted-down word counts, so the score is 1.
        assertEquals("1", text(result, R.id.tv_result_title_value));
        RecyclerView list = result.findViewById(R.id.rv_result_detail);
        // Lets the RecyclerView lay out its rows before they are read as children.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(EIGHTIES.size(), list.getAdapter().getItemCount());
        // Rows follow the deal order. The scored word has the first colour; the passed and skipped
        // words share the second.
        int[] colours = {0xFF294591, 0xFF96B2FF, 0xFF96B2FF};
        for (int i = 0; i < colours.length; i++) {
            TextView row = (TextView) list.getChildAt(i);
            assertEquals(words.get(i), row.getText().toString());
            assertEquals(colours[i], row.getCurrentTextColor());
        }

        tap(result.findViewById(R.id.iv_again));
        ICreativityGameTipsActivity again = next(result, ICreativityGameTipsActivity.class);
        assertEquals(60, again.getIntent().getIntExtra("gameTime", 0));
        assertTrue(again.problems.containsAll(EIGHTIES));

        // A second result screen built from the same intent, because the first one has already
        // moved on to the tips screen.
        ICreativityGameResultActivity result2 = open(ICreativityGameResultActivity.class, result.getIntent());
        tap(result2.findViewById(R.id.iv_back_main));
        assertEquals(ICreativityActivity.class.getName(), shadowOf(result2).getNextStartedActivity().getComponent().getClassName());
        // Going back to the menu finishes every screen of the game, the menu included.
        assertTrue(menu.isFinishing() && tips.isFinishing() && again.isFinishing() && result2.isFinishing());
    }

    @Test
    public void screenTurnedOffMidRoundKeepsTheTimeLeft() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ICreativityStartGameActivity.class)
                .putStringArrayListExtra("problem", new ArrayList<>(EIGHTIES)).putExtra("gameTime", 60);
        ActivityController<ICreativityStartGameActivity> game = Robolectric.buildActivity(ICreativityStartGameActivity.class, intent).setup();
        // After 10 s the screen goes off for 30 s. The time spent off must not count, so about 50
        // of the 60 s remain.
        idle(10_000);
        game.pause().stop();
        idle(30_000);
        game.restart().start().resume();
        long left = game.get().countdownTimer.getBase() - SystemClock.elapsedRealtime();
        // Expected value: 60 s minus the 10 s played is 50 s, with up to 2 s allowed for tick
        // timing.
        assertTrue(left > 50_000 && left < 52_000);
    }

    @Test
    public void tipsCountDownStartsTheRoundUnlessTheScreenWasLeft() {
        ICreativityGameTipsActivity tips = tips(menu());
        // Sampled once a second until the round starts: the last five labels count down to (1s).
        List<String> labels = new ArrayList<>();
        // The cap of 8 samples stops the loop if the round never starts.
        while (shadowOf(tips).peekNextStartedActivity() == null && labels.size() < 8) {
            labels.add(text(tips, R.id.btn_know_countdown));
            idle(1000);
        }
        assertEquals(Arrays.asList("我知道了(5s)", "我知道了(4s)", "我知道了(3s)", "我知道了(2s)", "我知道了(1s)"),
                labels.subList(labels.size() - 5, labels.size()));
        // At most one label may come before (5s), sampled before the first tick.
        assertTrue(labels.size() <= 6);
        next(tips, ICreativityStartGameActivity.class);

        ICreativityGameTipsActivity left = tips(menu());
        tap(left.findViewById(R.id.iv_back));
        assertTrue(left.isFinishing());
        // Leaving by back sets result code 2. The pending countdown must then not start the round,
        // even 7 s later.
        assertEquals(2, shadowOf(left).getResultCode());
        idle(7000);
        assertNull(shadowOf(left).getNextStartedActivity());
    }
}
