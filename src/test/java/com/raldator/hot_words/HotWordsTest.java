package com.raldator.hot_words;

import static com.vr9.cv62.tvl.MainActivityTest.tap;
import static com.vr9.cv62.tvl.MainActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.raldator.zh.bafenyilib.util.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.util.ViewHeightUtil;

@RunWith(RobolectricTestRunner.class)
public class HotWordsTest {

    private static List<String> shownWords(RecyclerView list) {
        List<String> words = new ArrayList<>();
        // Only laid-out rows are children, so these are the words on screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            words.add(text(list.getChildAt(i), R.id.tv_content_word));
        }
        return words;
    }

    private static HotWordsDetailsActivity details(String word) {
        // Pronunciation and details are filled only so the screen opens. These tests look at word
        // length alone.
        Intent intent = new Intent().putExtra("hot_word", word).putExtra("pronunciation", "p").putExtra("details", "d");
        return Robolectric.buildActivity(HotWordsDetailsActivity.class, intent).setup().get();
    }

    @Test
    public void posterOpensAScreenfulOfWordsAndAWordOpensItsDetails() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        HotWordsActivity.startActivity(host, "YOUR_APP_KEY");
        HotWordsActivity hub = Robolectric.buildActivity(HotWordsActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals(View.VISIBLE, hub.findViewById(R.id.tvSecurity).getVisibility());
        tap(hub.findViewById(R.id.iv_poster_btn_hot_words));

        Intent intent = shadowOf(hub).getNextStartedActivity();
        HotWordsContentActivity content = Robolectric.buildActivity(HotWordsContentActivity.class, intent).setup().get();
        // Once laid out, the adapter holds exactly one screenful: list height divided by the 64 dp
        // row.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = content.findViewById(R.id.rcv_content);
        int rows = list.getHeight() / ViewHeightUtil.dpToPx(64);
        assertTrue(rows > 1);
        assertEquals(rows, list.getAdapter().getItemCount());
        assertEquals(rows, list.getChildCount());

        List<String> before = shownWords(list);
        // Refresh keeps the row count but shows other words.
        tap(content.findViewById(R.id.tv_content_refresh_hot_words));
        assertEquals(rows, list.getChildCount());
        assertNotEquals(before, shownWords(list));

        // A later launch takes the stored height at once.
        RecyclerView again = Robolectric.buildActivity(HotWordsContentActivity.class, intent).setup().get().findViewById(R.id.rcv_content);
        assertEquals(rows, again.getAdapter().getItemCount());
        // A list taller than all the words shows each word once.
        PreferenceUtil.put("rcvHeight", ViewHeightUtil.dpToPx(64) * 100);
        HotWordsContentActivity tall = Robolectric.buildActivity(HotWordsContentActivity.class, intent).setup().get();
        // Room for 100 rows is more than the words, so the count stops at the number of words.
        assertEquals(tall.model.getHot_words().size(), tall.adapter.getItemCount());

        String word = shownWords(list).get(0);
        tap(list.getChildAt(0).findViewById(R.id.csl_content_words));
        HotWordsDetailsActivity detail = Robolectric.buildActivity(HotWordsDetailsActivity.class,
                shadowOf(content).getNextStartedActivity()).setup().get();
        String pronunciation = text(detail, R.id.tv_details_pronunciation_first);
        assertEquals("[" + pronunciation + "]", text(detail, R.id.tv_details_pronunciation_second));
        assertTrue(pronunciation.length() > 0);
        assertTrue(text(detail, R.id.tv_details_text_first).length() > 0);
        // The first two characters fill the first two boxes. A one-character word leaves the
        // second empty.
        assertEquals(word.substring(0, 1), text(detail, R.id.tv_details_hot_word_first));
        assertEquals(word.length() > 1 ? word.substring(1, 2) : "", text(detail, R.id.tv_details_hot_word_second));
    }

    @Test
    public void wordLengthDecidesTheBoxes() {
        HotWordsDetailsActivity one = details("梗");
        // A single character gets a 100 dp box and 80 sp text, with the other boxes hidden.
        assertEquals(ViewHeightUtil.dpToPx(100), one.cslWordFirst.getLayoutParams().width);
        assertEquals(80f * one.getResources().getDisplayMetrics().scaledDensity, one.wordFirst.getTextSize(), 0.01f);
        assertEquals(View.GONE, one.cslWordSecond.getVisibility());
        assertEquals(View.GONE, one.cslWordFourth.getVisibility());

        HotWordsDetailsActivity three = details("绝绝子");
        assertEquals("子", three.wordThird.getText().toString());
        assertEquals(View.VISIBLE, three.cslWordThird.getVisibility());
        assertEquals(View.GONE, three.cslWordFourth.getVisibility());

        HotWordsDetailsActivity five = details("city不city");
        // For the 9-character word, the fourth box holds its last character, "y".
        assertEquals("y", five.wordFourth.getText().toString());
        assertEquals(View.VISIBLE, five.cslWordFourth.getVisibility());
    }
}
