package com.raldator.calorie.ui;

import static com.vr9.cv62.tvl.MainActivityTest.openCard;
import static com.vr9.cv62.tvl.MainActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.raldator.calorie.util.wheel.WheelPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CalorieTest {

    private CalorieResultActivity result;

    /** Types into the field one key at a time at its cursor. */
    private static void type(EditText field, String keys) {
        for (char key : keys.toCharArray()) {
            // Inserting at the cursor lets the field's input filters see one key at a time.
            // selectionEnd is -1 when there is no selection.
            field.getText().insert(Math.max(field.getSelectionEnd(), 0), String.valueOf(key));
        }
    }

    /** Opens the age sheet, drags the wheel to the age and saves. */
    private static void pickAge(CalorieFillInformationActivity form, int age) {
        tap(form.findViewById(R.id.csl_choice_age));
        // Lets the sheet's posted work and animations run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View sheet = form.getWindow().getDecorView();
        assertEquals("年龄", ((TextView) sheet.findViewById(R.id.tv_title)).getText().toString());
        WheelPicker wheel = sheet.findViewById(R.id.wheelpicker_age);
        // Treats the wheel as five items tall and starting on its first item. Age 30 drags up 29
        // items.
        float dy = -(age - 1) * wheel.getHeight() / 5f;
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, dy, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, dy, 0));
        tap(sheet.findViewById(R.id.tv_save));
        // Lets the sheet close before the next step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Taps calculate and returns the result screen's text, or the toast when none opened; the screen stays in result. */
    private String calculate(CalorieFillInformationActivity form) {
        tap(form.findViewById(R.id.btn_start_calculation));
        Intent intent = shadowOf(form).getNextStartedActivity();
        // No started screen means the form refused the input, and the latest toast gives the
        // reason.
        if (intent == null) return ShadowToast.getTextOfLatestToast();
        result = Robolectric.buildActivity(CalorieResultActivity.class, intent).setup().get();
        return ((TextView) result.findViewById(R.id.tv_calorie_result)).getText().toString();
    }

    @Test
    public void tabTwoCalorieFormGivesTheDailyCalories() {
        CalculationCalorieActivity intro = Robolectric.buildActivity(CalculationCalorieActivity.class,
                openCard(com.vr9.cv62.tvl.R.id.tv_tab_two, com.vr9.cv62.tvl.R.id.iv_tab_two)).setup().get();
        assertEquals(View.VISIBLE, intro.findViewById(R.id.tvSecurity).getVisibility());
        tap(intro.findViewById(R.id.iv_start));
        CalorieFillInformationActivity form = Robolectric.buildActivity(CalorieFillInformationActivity.class,
                shadowOf(intro).getNextStartedActivity()).setup().get();
        tap(intro.findViewById(R.id.iv_cancel));
        assertTrue(intro.isFinishing());

        // Age, height and weight are checked in that order.
        assertEquals("请选择年龄", calculate(form));
        pickAge(form, 30);
        assertEquals("30", ((TextView) form.findViewById(R.id.tv_age)).getText().toString());
        assertEquals("请输入身高", calculate(form));
        type(form.findViewById(R.id.et_height), "175");
        assertEquals("请输入体重", calculate(form));
        type(form.findViewById(R.id.et_weight), "70");

        // Equals (10 × 70 + 6.25 × 175 − 5 × 30 + 5) × 1.2 = 1648.75 × 1.2 = 1978.5, shown as
        // 1979.
        assertEquals("1979/千卡", calculate(form));
        tap(result.findViewById(R.id.iv_back));
        assertTrue(result.isFinishing());
        assertFalse(form.isFinishing());
        // The form keeps its input after the result screen closes.
        assertEquals("175", ((EditText) form.findViewById(R.id.et_height)).getText().toString());
    }

    @Test
    public void genderAndActivityLevelPickTheFormula() {
        CalorieFillInformationActivity form = Robolectric.buildActivity(CalorieFillInformationActivity.class).setup().get();
        tap(form.findViewById(R.id.csl_choice_girl));
        // The ids keep their names while the icons swap, so after the girl tap iv_unselect shows
        // icon_select.
        assertEquals(R.mipmap.icon_select, shadowOf(((ImageView) form.findViewById(R.id.iv_unselect)).getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.icon_unselect, shadowOf(((ImageView) form.findViewById(R.id.iv_select)).getDrawable()).getCreatedFromResId());
        pickAge(form, 25);
        type(form.findViewById(R.id.et_height), "160");
        type(form.findViewById(R.id.et_weight), "55");

        tap(form.findViewById(R.id.rb_moderate));
        // Equals (10 × 55 + 6.25 × 160 − 5 × 25 − 161) × 1.55 = 1264 × 1.55 = 1959.2.
        assertEquals("1959/千卡", calculate(form));
        tap(form.findViewById(R.id.rb_mild));
        // 1264 × 1.375 = 1738.
        assertEquals("1738/千卡", calculate(form));
        tap(form.findViewById(R.id.rb_severe));
        // 1264 × 1.725 = 2180.4.
        assertEquals("2180/千卡", calculate(form));
        tap(form.findViewById(R.id.csl_choice_boy));
        // Severe stays selected; the man's +5 instead of −161 gives 1430 × 1.725 = 2466.75, shown
        // as 2467.
        assertEquals("2467/千卡", calculate(form));
    }

    @Test
    public void heightAndWeightKeepOneDecimal() {
        CalorieFillInformationActivity form = Robolectric.buildActivity(CalorieFillInformationActivity.class).setup().get();
        EditText height = form.findViewById(R.id.et_height);
        // A leading dot gets a 0 before it.
        type(height, ".5");
        assertEquals("0.5", height.getText().toString());
        EditText weight = form.findViewById(R.id.et_weight);
        // The second decimal is refused.
        type(weight, "60.55");
        assertEquals("60.5", weight.getText().toString());
        weight.setText("");
        // After a leading 0 a further digit is refused.
        type(weight, "05");
        assertEquals("0", weight.getText().toString());
    }
}
