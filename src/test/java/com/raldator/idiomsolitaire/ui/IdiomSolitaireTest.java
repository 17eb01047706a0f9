package com.raldator.idiomsolitaire.ui;

import static com.vr9.cv62.tvl.MainActivityTest.tap;
import static com.vr9.cv62.tvl.MainActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raldator.zh.bafenyilib.util.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class IdiomSolitaireTest {
    /**
     * The four character boxes from left to right; box i holds character i of currentIdiom.
     */
    private static final int[] BOXES = {R.id.tv_single_word_first, R.id.tv_single_word_two, R.id.tv_single_word_three, R.id.tv_single_word_four};

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Backgrounds mark the state of boxes and tiles, so they are compared by the resource they
     * were created from.
     */
    private static int resId(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    /** The game as the entry screen opens it. */
    private static IdiomGameActivity game() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        IdiomSolitaireActivity.startActivity(host, "YOUR_APP_KEY");
        IdiomSolitaireActivity entry = Robolectric.buildActivity(IdiomSolitaireActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals(View.VISIBLE, entry.findViewById(R.id.tvSecurity).getVisibility());
        // Progress left from an earlier game: the entry starts over from the first idiom.
        PreferenceUtil.put("nowNumPos", 5);
        tap(entry.findViewById(R.id.iv_idiom_solitaire_enter));
        Intent intent = shadowOf(entry).getNextStartedActivity();
        IdiomGameActivity game = Robolectric.buildActivity(IdiomGameActivity.class, intent).setup().get();
        // Runs the posted layout so the tile list has its ten children.
        shadowOf(Looper.getMainLooper()).idle();
        return game;
    }

    /** The first unused tile that is (or is not) the blank's character; the ten tiles are distinct, one is the answer. */
    private static View tile(IdiomGameActivity game, boolean right) {
        String idiom = "";
        String answer = null;
        for (int i = 0; i < BOXES.length; i++) {
            TextView box = game.idiomView.findViewById(BOXES[i]);
            // Any background other than state 0 marks the blank, whether it is empty, red or
            // green.
            boolean blank = resId(box.getBackground()) != R.mipmap.ic_idiom_bg_state_0_idiom_solitaire;
            if (blank) answer = game.idiomView.currentIdiom.substring(i, i + 1);
            // The blank adds its expected character, so the rebuilt string must equal
            // currentIdiom.
            idiom += blank ? answer : box.getText();
        }
        assertEquals(game.idiomView.currentIdiom, idiom);
        RecyclerView tiles = game.findViewById(R.id.rv_single_word);
        assertEquals(10, tiles.getChildCount());
        Set<String> seen = new HashSet<>();
        View pick = null;
        for (int i = 0; i < tiles.getChildCount(); i++) {
            String word = text(tiles.getChildAt(i), R.id.tv_text);
            assertTrue(seen.add(word));
            View container = tiles.getChildAt(i).findViewById(R.id.cl_z);
            // bg_0 marks a tile not tried yet; a tried wrong tile turns to bg_1.
            boolean unused = resId(container.getBackground()) == R.mipmap.ic_sing_word_bg_0_idiom_solitaire;
            // The first matching tile wins; the result is null if no tile fits.
            if (word.equals(answer) == right && unused && pick == null) pick = container;
        }
        assertTrue(seen.contains(answer));
        return pick;
    }

    @Test
    public void wrongThenRightTilesChainToTheGameOverDialog() {
        IdiomGameActivity game = game();
        // First question: the previous idiom is 一心一意 and the blank is the third character of 意气风发.
        assertEquals("龙头：", text(game.idiomView, R.id.tv_last_tips));
        assertEquals("一心一意", text(game.idiomView, R.id.tv_last_idiom));
        assertEquals("", text(game.idiomView, R.id.tv_single_word_three));
        assertEquals("意气发", text(game.idiomView, R.id.tv_single_word_first) + text(game.idiomView, R.id.tv_single_word_two) + text(game.idiomView, R.id.tv_single_word_four));

        View wrong = tile(game, false);
        wrong.performClick();
        TextView blank = game.findViewById(R.id.tv_single_word_three);
        assertEquals(text(wrong, R.id.tv_text), blank.getText().toString());
        assertEquals(R.mipmap.ic_idiom_bg_state_red_idiom_solitaire, resId(blank.getBackground()));
        assertEquals(View.VISIBLE, game.findViewById(R.id.cl_b).getVisibility());
        assertEquals(R.mipmap.ic_sing_word_bg_1_idiom_solitaire, resId(wrong.getBackground()));

        tile(game, true).performClick();
        assertEquals("风", blank.getText().toString());
        assertEquals(R.mipmap.ic_idiom_bg_state_green_idiom_solitaire, resId(blank.getBackground()));
        // Nothing changes for 1499 ms after a right answer. At 1500 ms the next question is dealt
        // and the solved idiom becomes the previous one.
        idle(1499);
        assertEquals("一心一意", text(game.idiomView, R.id.tv_last_idiom));
        idle(1);
        assertEquals("上一题：", text(game.idiomView, R.id.tv_last_tips));
        assertEquals("意气风发", text(game.idiomView, R.id.tv_last_idiom));

        int questions = 1;
        // Each pass answers one question, until the final question is dealt.
        while (!game.isLastRound) {
            shadowOf(Looper.getMainLooper()).idle();
            tile(game, true).performClick();
            idle(1500);
            questions++;
        }
        // currentIndex matches the number of questions answered before the last one.
        assertEquals(questions, game.currentIndex);
        shadowOf(Looper.getMainLooper()).idle();
        tile(game, true).performClick();
        // 1500 ms until the answer is taken, then 2000 ms until the game-over dialog shows.
        idle(1500 + 2000);
        TextView know = game.getWindow().getDecorView().findViewById(R.id.tv_know);
        assertTrue(know.isShown());
        // Ending the game resets the saved progress to 0.
        assertEquals(0, PreferenceUtil.getInt("nowNumPos", -1));
        know.performClick();
        assertTrue(game.isFinishing());
    }

    @Test
    public void thirdWrongTileInARowDealsTheQuestionAgain() {
        IdiomGameActivity game = game();
        String question = game.idiomView.currentIdiom;
        tile(game, false).performClick();
        tile(game, false).performClick();
        // Two wrong tiles in a row still leave input on.
        assertTrue(game.inputEnabled);
        tile(game, false).performClick();
        // The third wrong tile turns input off, and the right tile tapped during that time is
        // ignored, so the blank stays red.
        assertFalse(game.inputEnabled);
        tile(game, true).performClick();
        assertEquals(R.mipmap.ic_idiom_bg_state_red_idiom_solitaire, resId(((TextView) game.idiomView.findViewById(R.id.tv_single_word_three)).getBackground()));

        // After 500 ms the same question is dealt again: input is back on, the blank is empty and
        // every tile is untried.
        idle(500);
        assertTrue(game.inputEnabled);
        assertEquals(question, game.idiomView.currentIdiom);
        assertEquals("", text(game.idiomView, R.id.tv_single_word_three));
        RecyclerView tiles = game.findViewById(R.id.rv_single_word);
        for (int i = 0; i < tiles.getChildCount(); i++) {
            assertEquals(R.mipmap.ic_sing_word_bg_0_idiom_solitaire, resId(tiles.getChildAt(i).getBackground()));
        }
    }
}
