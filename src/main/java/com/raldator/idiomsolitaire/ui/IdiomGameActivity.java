/*
 * Plays the idiom-chain rounds. Each round reads the saved position and blank offset from
 * preferences, takes the idiom after that position as the target, and offers ten single-character
 * tiles, one of them the missing character. IdiomView draws the idiom and judges the pick. On a
 * correct answer it stores the next position and calls loadRound again, so preferences carry state
 * between rounds and across launches. IdiomData.instance must be filled before a round loads, or
 * loadRound does nothing.
 */
package com.raldator.idiomsolitaire.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;

import app.idiomgame.GameActivityBridge;
import app.idiomgame.GameOverDialog;
import app.idiomgame.IdiomData;
import app.idiomgame.IdiomWordAdapter;
import app.idiomgame.ScaleDownTouchListener;

import java.util.ArrayList;
import java.util.Random;

public class IdiomGameActivity extends BFYBaseActivity {

    /**
     * True when the target is the final entry; IdiomView then shows the game-over dialog instead
     * of another round.
     */
    public boolean isLastRound;
    public int currentIndex;
    public int blankPos = 1;
    public RecyclerView wordList;
    public IdiomWordAdapter wordAdapter;
    public ArrayList<String> wordItems = new ArrayList<>();
    public ImageView backButton;
    public int wrongCount;
    /**
     * Cleared and set again by IdiomView while a result is shown or a penalty runs.
     */
    public boolean inputEnabled = true;
    public IdiomView idiomView;

    public static void startGame(Context context, String securityToken) {
        Intent intent = new Intent(context, IdiomGameActivity.class);
        intent.putExtra("security", securityToken);
        context.startActivity(intent);
    }

    @Override
    public int getBaseLayout() {
        return R.layout.activity_idiom_game;
    }

    @Override
    public void onPrepareCreate() {
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        idiomView = findViewById(R.id.idiomView);
        GameOverDialog.isRapidClick();
        GameActivityBridge bridge = new GameActivityBridge(this);
        wordAdapter = new IdiomWordAdapter(this, wordItems, bridge);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
        wordList = findViewById(R.id.rv_single_word);
        wordList.setLayoutManager(gridLayoutManager);
        wordList.setAdapter(wordAdapter);
        // The adapter is attached before the first round so loadRound can swap its words in place.
        loadRound();
        backButton = findViewById(R.id.iv_back);
        backButton.setOnTouchListener(new ScaleDownTouchListener());
        backButton.setOnClickListener(this :: onBackClick);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void onBackClick(View view) {
        if (GameOverDialog.isRapidClick()) return;
        finish();
    }

    public final void loadRound() {
        if(isFinishing()) return;
        IdiomData idiomData = IdiomData.instance;
        if (idiomData == null) return;

        currentIndex = PreferenceUtil.getInt("nowNumPos", 0);
        blankPos = PreferenceUtil.getInt("nullPos", 2);
        String currentIdiom = idiomData.entries[currentIndex];
        // With 5 entries, currentIndex 3 makes entries[4] the target and marks the last round.
        isLastRound = (currentIndex == idiomData.entries.length - 2);

        String targetIdiom = idiomData.entries[currentIndex + 1];
        // blankPos is a character offset in the target: for "ABCD" and blankPos 2 the answer is
        // "C".
        String answer = targetIdiom.substring(blankPos, blankPos + 1);

        ArrayList<String> newWordItems = new ArrayList<>();
        StringBuilder allLetters = new StringBuilder(answer);

        // Each of the ten picks is redrawn until it does not occur in the text built so far (the
        // answer plus earlier picks), so alternates must offer at least ten such values or this
        // loop does not end.
        for (int i = 0; i < 10; i++) {
            String randomLetter;
            do {
                int index = new Random().nextInt(idiomData.alternates.length);
                randomLetter = idiomData.alternates[index];
            } while (allLetters.toString().contains(randomLetter));

            allLetters.append(randomLetter);
            newWordItems.add(randomLetter);
        }

        // Overwrites one random distractor with the answer, so the ten tiles hold the answer
        // exactly once.
        newWordItems.set(new Random().nextInt(10), answer);

        wordItems = newWordItems;
        // selected is rebuilt to match the new word count so each tile starts unselected.
        wordAdapter.selected.clear();
        wordAdapter.words = newWordItems;
        for (int i = 0; i < newWordItems.size(); i++) {
            wordAdapter.selected.add(false);
        }
        wordAdapter.notifyDataSetChanged();

        // The idiom view reads the same preferences itself, so it shows the same round.
        idiomView.loadIdiom();
    }

    @Override
    public void initAnylayerShow() {
    }

}
