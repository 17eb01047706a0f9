package com.vr9.cv62.tvl.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.raldator.focus.FocusSettingActivity;
import com.raldator.hot_words.HotWordsActivity;
import com.raldator.i_creativity.ui.ICreativityActivity;
import com.raldator.idiomsolitaire.ui.IdiomSolitaireActivity;
import com.raldator.poems.ui.PoemsActivity;
import com.raldator.student_composition_notes.ui.StudentCompositionNotesActivity;
import com.raldator.traditionalchinese.ui.TraditionalChineseActivity;
import com.vr9.cv62.tvl.MainActivity;
import com.vr9.cv62.tvl.MainActivityTest;
import com.vr9.cv62.tvl.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Test
    public void homeTabShowsTheDayStripInGmt8() {
        MainActivity activity = MainActivityTest.start();
        // The home tab is selected at start, without any tap.
        assertTrue(activity.findViewById(R.id.tv_tab_home).isSelected());
        int[] days = {R.id.tv_day1, R.id.tv_day2, R.id.tv_day3, R.id.tv_day4, R.id.tv_day5, R.id.tv_day6, R.id.tv_day7};
        for (int i = 0; i < days.length; i++) {
            // A new calendar each pass keeps the offsets from adding up, and GMT+8 applies
            // whatever the device's zone is. Slot i shows today plus i - 4, so on the 10th the
            // strip reads 6 to 12.
            Calendar day = Calendar.getInstance(TimeZone.getTimeZone("GMT+8:00"));
            day.add(Calendar.DATE, i - 4);
            TextView view = activity.findViewById(days[i]);
            assertTrue(view.isShown());
            assertEquals(String.valueOf(day.get(Calendar.DAY_OF_MONTH)), view.getText().toString());
        }
    }

    @Test
    public void sevenButtonsOpenTheModules() {
        MainActivity activity = MainActivityTest.start();
        int[] buttons = {R.id.iv_tab_one, R.id.iv_bottom_one, R.id.iv_bottom_two, R.id.iv_bottom_three,
                R.id.iv_bottom_four, R.id.iv_bottom_five, R.id.iv_bottom_six};
        // Paired with buttons by index, so reorder both arrays together.
        Class<?>[] screens = {ICreativityActivity.class, IdiomSolitaireActivity.class, StudentCompositionNotesActivity.class,
                HotWordsActivity.class, FocusSettingActivity.class, PoemsActivity.class, TraditionalChineseActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            MainActivityTest.tap(activity.findViewById(buttons[i]));
            // Each tap's intent is taken off the queue here, so the next check sees only the next
            // tap's start.
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
