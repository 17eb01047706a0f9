package com.raldator.poems.ui;

import static com.vr9.cv62.tvl.MainActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.raldator.poems.bean.Poems;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PoemsTest {

    @Test
    public void tappedPoemOpensInTheReader() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PoemsActivity.startActivity(host, "YOUR_APP_KEY");
        PoemsActivity poems = Robolectric.buildActivity(PoemsActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals(View.VISIBLE, poems.findViewById(R.id.tvSecurity).getVisibility());
        RecyclerView list = poems.findViewById(R.id.rl_poems_1);
        assertEquals(10, list.getAdapter().getItemCount());

        // Two taps in a row: the reader shows the poem tapped last, not the defaults.
        for (int position = 0; position < 2; position++) {
            // Only laid-out rows have a view holder here; the first two are on screen.
            View row = list.findViewHolderForAdapterPosition(position).itemView;
            row.performClick();
            Intent intent = shadowOf(poems).getNextStartedActivity();
            // Runs any work the tap posted before the reader is built.
            shadowOf(Looper.getMainLooper()).idle();
            PoemsContentActivity reader = Robolectric.buildActivity(PoemsContentActivity.class, intent).setup().get();
            // poemsList is read in adapter order, so position i is row i.
            Poems poem = poems.poemsList.get(position);
            assertEquals(text(row, R.id.tv_poems_title), text(reader, R.id.tv_poems_1));
            assertEquals(poem.getTitle(), text(reader, R.id.tv_poems_1));
            assertEquals("【" + poem.getDynasty() + "】" + poem.getAuthor(), text(reader, R.id.tv_poems_2));
            assertEquals(poem.getContent(), text(reader, R.id.tv_poems_3));
            // The text checked has more than one clause, not only the first line.
            assertTrue(poem.getContent().contains("，"));
        }
    }
}
