package com.vr9.cv62.tvl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.raldator.settings.ui.SettingsView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Drives MainActivity under Robolectric. Its static helpers are shared with the fragment tests.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Each call builds a new activity through create, start and resume, so no two tests or
     * openCard calls share state.
     */
    public static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Clicks a view the way a tap does: past the 500 ms click throttles, through the bound listener. */
    public static void tap(View view) {
        try {
            // This is a real sleep, 10 ms past the 500 ms window for margin, so every tap costs
            // half a second.
            Thread.sleep(510);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // Runs pending main-thread work before the click, and again after it, so its results are
        // in place before anything is asserted.
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the view with this id under root. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Taps the tab, then the card on it, and returns what the card starts. */
    public static Intent openCard(int tabId, int cardId) {
        MainActivity activity = start();
        tap(activity.findViewById(tabId));
        // The card is looked up only in the selected tab's fragment, so cardId must be on tabId's
        // tab.
        tap(activity.fragments[activity.currentTab].requireView().findViewById(cardId));
        // Takes the intent off Robolectric's queue. This is null if the tap started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void tabThreeCardsOpenTheirArticles() {
        Intent intent = openCard(R.id.tv_tab_three, R.id.cl_function_two);
        assertEquals(EveryDayImageContentActivity.class.getName(), intent.getComponent().getClassName());
        EveryDayImageContentActivity article = Robolectric.buildActivity(EveryDayImageContentActivity.class, intent).setup().get();
        assertEquals("八个适合一个人旅行的地方", text(article, R.id.tv_title));
        assertEquals(article.getString(R.string.travel_alone), text(article, R.id.tv_text));
        assertEquals(R.mipmap.ic_travel_alone, shadowOf(((ImageView) article.findViewById(R.id.iv_image)).getDrawable()).getCreatedFromResId());

        // The expected title ends in a space, and the match is exact.
        assertEquals("颠覆你三观的历史真相 ", openCard(R.id.tv_tab_three, R.id.cl_function_four).getStringExtra("title"));
        assertEquals(R.mipmap.ic_daily_knowledge, openCard(R.id.tv_tab_three, R.id.cl_function_one).getIntExtra("src", 0));
    }

    @Test
    public void longImageFillsTheScreenWidthAtItsRatio() {
        Intent intent = openCard(R.id.tv_tab_three, R.id.cl_function_three);
        assertEquals(EveryDayLongActivity.class.getName(), intent.getComponent().getClassName());
        EveryDayLongActivity activity = Robolectric.buildActivity(EveryDayLongActivity.class, intent).setup().get();
        ImageView image = activity.findViewById(R.id.iv_long);
        shadowOf(Looper.getMainLooper()).idle();
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        assertEquals(width, image.getWidth());
        // The height is truncated: a width of 1080 gives 1080 * 2810 / 750 = 4046.4, so 4046.
        assertEquals((int) (width * 2810L / 750), image.getHeight());
        tap(activity.findViewById(R.id.iv_back));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void settingsTabShowsTheSettingsPage() {
        MainActivity activity = start();
        tap(activity.findViewById(R.id.tv_tab_setting));
        assertTrue(activity.findViewById(R.id.tv_tab_setting).isSelected());
        SettingsView settings = activity.findViewById(R.id.settingView);
        assertTrue(settings.isShown());
        // Child 0 is the icon and child 1 the app name, in the order SettingsView.a adds them.
        assertEquals("脑洞大开智力猜词", ((TextView) settings.getChildAt(1)).getText().toString());
        tap(activity.findViewById(R.id.tv_tab_three));
        assertTrue(activity.findViewById(R.id.cl_function_one).isShown());
    }
}
