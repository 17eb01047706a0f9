package com.raldator.focus.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import com.raldator.focus.ui.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScrollPickerViewTest {
    private BitmapScrollPicker picker;
    private final List<Integer> centred = new ArrayList<>();
    private final List<Integer> selected = new ArrayList<>();

    /** The plant settings' time wheel: 23 slots, 9 of them 100 px wide in view, on slot 3. */
    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View root = LayoutInflater.from(activity).inflate(R.layout.fragment_focus_plant_setting, null);
        picker = root.findViewById(R.id.pickerTime);
        List<Bitmap> slots = new ArrayList<>();
        for (int i = 0; i < 23; i++) {
            slots.add(Bitmap.createBitmap(4, 32, Bitmap.Config.ARGB_8888));
        }
        picker.setData(slots);
        picker.setSelectedPosition(3);
        picker.setOnSelectedListener(new ScrollPickerView.OnSelectedListener() {
            @Override
            public void onSelected(ScrollPickerView view, int position) {
                selected.add(position);
            }

            @Override
            public void onPositionChanged(int position) {
                centred.add(position);
            }
        });
        // 900 px across 9 visible slots makes each slot 100 px. The centre slot spans 400 to 500.
        picker.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        picker.layout(0, 0, 900, 100);
    }

    /** Touches the picker at x (px) at the given times (ms): down, moves, up; then lets it settle. */
    public static void swipe(View picker, float[] xs, long[] times) {
        for (int i = 0; i < xs.length; i++) {
            // The first event is down, the last is up and the rest are moves, so at least two
            // points are needed.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xs.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // y = 50 is the middle of the 100 px height. All events share down time 0.
            MotionEvent event = MotionEvent.obtain(0, times[i], action, xs[i], 50, 0);
            picker.dispatchTouchEvent(event);
            event.recycle();
        }
        // Two seconds of looper time let the glide and the snap to a slot finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void slowDragReportsEachItemPassingTheCentreAndRestsOnTheLast() {
        // A 200 px drag left moves two slots, 3 to 5. The final 1 s hold at x 250 leaves no
        // release speed, so nothing glides on.
        swipe(picker, new float[]{450, 400, 290, 250, 250}, new long[]{0, 500, 1000, 1500, 2500});
        assertEquals(List.of(4, 5), centred);
        assertEquals(List.of(5), selected);
        assertEquals(5, picker.selectedPosition);
    }

    @Test
    public void flingGlidesOnAndTheEndsStopTheWheel() {
        // 600 px in 60 ms glides far past the six slots dragged. Each slot is reported in turn,
        // and the wheel stops at the last, 22.
        swipe(picker, new float[]{850, 650, 450, 250}, new long[]{0, 20, 40, 60});
        assertEquals(22, (int) centred.get(centred.size() - 1));
        for (int i = 0; i < centred.size(); i++) {
            assertEquals(4 + i, (int) centred.get(i));
        }
        assertEquals(List.of(22), selected);
    }
}
