package com.raldator.student_composition_notes.ui;

import static com.vr9.cv62.tvl.MainActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.itheima.wheelpicker.WheelPicker;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.MainActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import app.content.NoteDao;
import app.content.NotesFragment;

@RunWith(RobolectricTestRunner.class)
public class StudentCompositionNotesTest {
    /**
     * Must match the stored opening of the first primary note character for character.
     */
    private static final String SPRING = "春妈妈回来了，带来了三个淘气的小故娘。";
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Two seconds is enough for the layers' show and hide animations to finish.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** A tap, with two seconds on either side for the layers' animations. */
    private static void tap(View view) {
        idle();
        MainActivityTest.tap(view);
        idle();
    }

    private StudentCompositionNotesActivity start() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        StudentCompositionNotesActivity.startActivity(host, "YOUR_APP_KEY");
        StudentCompositionNotesActivity activity = Robolectric.buildActivity(StudentCompositionNotesActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        idle();
        return activity;
    }

    private RecyclerView page(StudentCompositionNotesActivity activity, int index) {
        // Fragments follow the tabs: 0 primary, 1 junior high, 2 high.
        return ((NotesFragment) activity.student_composition_notes_view.fragments.get(index)).recyclerView;
    }

    private StudentCompositionNotesDetailActivity detail(Intent intent) {
        return Robolectric.buildActivity(StudentCompositionNotesDetailActivity.class, intent).setup().get();
    }

    private StudentCompositionNotesDetailActivity detail(int typeId) {
        return detail(new Intent(context, StudentCompositionNotesDetailActivity.class).putExtra("position", typeId));
    }

    private StudentCompositionNotesMyCollectActivity myCollect() {
        StudentCompositionNotesMyCollectActivity activity = Robolectric.buildActivity(StudentCompositionNotesMyCollectActivity.class).setup().get();
        idle();
        return activity;
    }

    /**
     * A fresh NoteDao is opened and closed each time, so the count reflects what the screens have
     * stored.
     */
    private int collectedInDb() {
        NoteDao dao = new NoteDao(context);
        dao.open();
        int count = dao.getCollectedNotes().size();
        dao.close();
        return count;
    }

    @Test
    public void mainScreenShowsTheQuoteAndTheThreeGradeListsSeededOnce() {
        // Started twice: the seed rows must not be added again, so the counts stay at 12, 22 and
        // 12.
        start();
        StudentCompositionNotesActivity activity = start();
        assertEquals("友谊是一棵可以庇荫的树。", text(activity, R.id.tv_composition_content));
        assertEquals("——柯尔律治", text(activity, R.id.tv_composition_author));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvSecurity).getVisibility());
        int[] tabs = {R.id.tv_primary, R.id.tv_junior_high, R.id.tv_high};
        int[] rows = {12, 22, 12};
        String[] first = {SPRING, "月到中秋分外明。", "既然目标是遥远的地平线"};
        // Tabs are tapped from last to first, so every tap changes the page, including the tap
        // back to the first.
        for (int i = 2; i >= 0; i--) {
            tap(activity.findViewById(tabs[i]));
            assertEquals(i, activity.student_composition_notes_view.viewPaper.getCurrentItem());
            assertEquals(-1, ((TextView) activity.findViewById(tabs[i])).getCurrentTextColor());
            assertEquals(rows[i], page(activity, i).getAdapter().getItemCount());
            assertTrue(text(page(activity, i).getChildAt(0), R.id.tv_content).startsWith(first[i]));
        }
        // Once the first tab is selected, the high tab shows the unselected colour.
        assertEquals(-1275068417, ((TextView) activity.findViewById(R.id.tv_high)).getCurrentTextColor());
        tap(activity.findViewById(R.id.iv_back));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void quoteMovesOnEachNewDayAndStartsAgainAfterTheLast() {
        // A saved day earlier than today advances the quote one step. A second start on the same
        // day keeps it.
        PreferenceUtil.put("createTime", "2000.01.01");
        PreferenceUtil.put("position", 0);
        PreferenceUtil.put("intoSize", 1);
        assertEquals("——歌德", text(start(), R.id.tv_composition_author));
        assertEquals("——歌德", text(start(), R.id.tv_composition_author));

        PreferenceUtil.put("createTime", "2000.01.01");
        // At position 19 of 20, the next day wraps back to the first quote.
        PreferenceUtil.put("position", 19);
        PreferenceUtil.put("intoSize", 20);
        assertEquals("友谊是一棵可以庇荫的树。", text(start(), R.id.tv_composition_content));
    }

    @Test
    public void detailCopiesCollectsAndKeepsReflectionRatingAndWeather() {
        StudentCompositionNotesActivity main = start();
        tap(page(main, 0).getChildAt(0).findViewById(R.id.tv_copy));
        Intent intent = shadowOf(main).getNextStartedActivity();
        StudentCompositionNotesDetailActivity detail = detail(intent);
        assertTrue(text(detail, R.id.tv_content).startsWith(SPRING));
        assertEquals("0/100", text(detail, R.id.tv_reaction_size));
        assertEquals("写下你的读后感…", detail.tv_reaction.getHint().toString());

        tap(detail.csl_copy);
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text(detail, R.id.tv_content), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        tap(detail.csl_collect);
        assertEquals(1, collectedInDb());
        tap(detail.csl_select_weather);
        ((WheelPicker) detail.weatherLayer.getView(R.id.wp_select)).setSelectedItemPosition(2);
        tap(detail.weatherLayer.getView(R.id.tv_save));
        assertEquals("多云", text(detail, R.id.tv_select_weather));
        detail.star_view.setRating(4);
        detail.tv_reaction.setText("春天真美");
        // The counter counts characters: 春天真美 gives 4/100.
        assertEquals("4/100", text(detail, R.id.tv_reaction_size));
        tap(detail.iv_back);
        assertTrue(detail.isFinishing());

        // A new detail screen from the same intent reads back what the first one stored when
        // closed.
        StudentCompositionNotesDetailActivity again = detail(intent);
        assertEquals("春天真美", again.tv_reaction.getText().toString());
        assertEquals("4/100", text(again, R.id.tv_reaction_size));
        assertEquals(4f, again.star_view.getRating(), 0f);
        assertEquals("多云", text(again, R.id.tv_select_weather));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), text(again, R.id.tv_time));
        assertEquals(R.mipmap.icon_like_select_student_composition_notes,
                shadowOf(((ImageView) again.findViewById(R.id.iv_collect)).getDrawable()).getCreatedFromResId());
        // Collect toggles, so a second tap removes the note from the database.
        tap(again.csl_collect);
        assertEquals(0, collectedInDb());
    }

    @Test
    public void enterSavesTheReflectionAndStaysOnTheScreen() {
        start();
        StudentCompositionNotesDetailActivity detail = detail(13);
        detail.tv_reaction.requestFocus();
        detail.tv_reaction.setText("月圆人团圆");
        // Enter is consumed and stores the reflection without closing the screen; a fresh screen
        // then reads it back.
        assertTrue(detail.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)));
        assertTrue(!detail.isFinishing());
        assertEquals("月圆人团圆", detail(13).tv_reaction.getText().toString());
    }

    @Test
    public void myCollectionRemovesOneByItsSwipeMenuThenClearsTheRest() {
        start();
        StudentCompositionNotesMyCollectActivity empty = myCollect();
        // With nothing collected, the empty view shows in place of the list.
        assertEquals(View.VISIBLE, empty.csl_none.getVisibility());
        assertEquals(View.GONE, empty.recyclerView.getVisibility());
        for (int typeId : new int[]{0, 13, 36}) {
            tap(detail(typeId).csl_collect);
        }

        StudentCompositionNotesMyCollectActivity collect = myCollect();
        assertEquals(3, collect.recyclerView.getAdapter().getItemCount());
        View decor = collect.getWindow().getDecorView();
        tap(collect.recyclerView.getChildAt(0).findViewById(R.id.tv_copy));
        // The row's copy button opens the detail with that note's typeId as "position".
        assertEquals(0, shadowOf(collect).getNextStartedActivity().getIntExtra("position", -1));

        // The first item of the row's right swipe menu asks for confirmation in a dialog on the
        // decor view.
        ViewGroup rightMenu = collect.recyclerView.getChildAt(0).findViewById(com.yanzhenjie.recyclerview.x.R.id.swipe_right);
        tap(rightMenu.getChildAt(0));
        assertEquals("確定要删除该条收藏吗", text(decor, R.id.tv_title));
        tap(decor.findViewById(R.id.tv_cancle));
        // Cancel closes the dialog and keeps all three notes.
        assertNull(decor.findViewById(R.id.tv_title));
        assertEquals(3, collectedInDb());
        tap(rightMenu.getChildAt(0));
        tap(decor.findViewById(R.id.tv_sure));
        assertEquals(2, collect.recyclerView.getAdapter().getItemCount());
        // Deleting row 0 moves the next collected note to the top.
        assertTrue(text(collect.recyclerView.getChildAt(0), R.id.tv_content).startsWith("月到中秋分外明。"));

        tap(collect.tv_clear);
        assertEquals("确定清空全部收藏吗", text(decor, R.id.tv_title));
        tap(decor.findViewById(R.id.tv_sure));
        assertEquals(View.VISIBLE, collect.csl_none.getVisibility());
        assertEquals(View.GONE, collect.recyclerView.getVisibility());
        assertEquals(0, collectedInDb());
    }
}
