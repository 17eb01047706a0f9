package com.raldator.traditionalchinese.ui;

import static com.vr9.cv62.tvl.MainActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TraditionalChineseTest {

    @Test
    public void entryOpensItsExplanation() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TraditionalChineseActivity.startActivity(host, "YOUR_APP_KEY");
        TraditionalChineseActivity entries = Robolectric.buildActivity(TraditionalChineseActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals(View.VISIBLE, entries.findViewById(R.id.tvSecurity).getVisibility());
        ListView list = entries.findViewById(R.id.lv_traditional_chinese);
        // Item 1 is 龍; the click below opens that entry.
        assertEquals("龍", list.getAdapter().getItem(1));

        // The row view, its position and its id are all passed, as a real click would pass them.
        list.performItemClick(list.getChildAt(1), 1, 1);
        Intent intent = shadowOf(entries).getNextStartedActivity();
        ExplainResultActivity result = Robolectric.buildActivity(ExplainResultActivity.class, intent).setup().get();
        assertEquals("龍", text(result, R.id.tv_danmu));
        // The explanation begins by naming the simplified form in brackets.
        assertTrue(text(result, R.id.tv_explain).startsWith("「龙」的繁体字"));

        // Back finishes the explanation and the list alike.
        result.findViewById(R.id.tv_back).performClick();
        assertTrue(result.isFinishing());
        entries.findViewById(R.id.tv_back).performClick();
        assertTrue(entries.isFinishing());
    }
}
