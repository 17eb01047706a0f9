/*
 * Draws one round of the idiom chain and judges the player's pick. loadIdiom reads the saved
 * position and blank offset, shows the previous idiom and the four characters of the next one, and
 * blanks one of the last three cells. setSelectUI compares the picked character with the hidden
 * one, and setState restyles the cells. When hosted in IdiomGameActivity, a correct pick schedules
 * the next round or the game-over dialog after 1.5 s, and a third wrong pick schedules
 * GameStartTask. Progress lives in preferences, so this view and IdiomGameActivity read the same
 * round.
 */
package com.raldator.idiomsolitaire.ui;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raldator.idiomsolitaire.ui.base.BaseIdiomSolitaireConstraintLayout;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;

import app.idiomgame.GameOverDialog;
import app.idiomgame.GameStartTask;
import app.idiomgame.IdiomData;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class IdiomView extends BaseIdiomSolitaireConstraintLayout {

    public ConstraintLayout idiomBg, answerLayout;
    public int currentIndex, blankPos = 1;


    public TextView singleWordFirst, singleWordTwo, singleWordThree, singleWordFour;
    public ImageView selectTwo, selectThree, selectFour;

    public String lastIdiom = "", currentIdiom = "", firstChar = "", secondChar = "", thirdChar = "", fourthChar = "", inputText = "", answerChar = "";
    /**
     * Each holds one entry after loadIdiom: the blank cell and its marker image.
     */
    public List<TextView> wordViews = new ArrayList<>();
    public List<ImageView> selectImages = new ArrayList<>();

    public IdiomView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override public int getLayout() {
        return R.layout.view_idiom;
    }

    public void loadIdiom() {
        IdiomData idiomData = IdiomData.instance;
        if (idiomData == null) return;

        wordViews.clear();
        selectImages.clear();
        // Must match IdiomGameActivity.loadRound, which reads the same keys with the same
        // defaults.
        currentIndex = PreferenceUtil.getInt("nowNumPos", 0);
        blankPos = PreferenceUtil.getInt("nullPos", 2);

        lastIdiom = idiomData.entries[currentIndex];
        currentIdiom = idiomData.entries[currentIndex + 1];
        // For currentIdiom "ABCD" and blankPos 3, answerChar is "D" and the fourth cell is the
        // blank.
        answerChar = currentIdiom.substring(blankPos, blankPos + 1);
        inputText = "";

        firstChar = currentIdiom.substring(0, 1);
        secondChar = currentIdiom.substring(1, 2);
        thirdChar = currentIdiom.substring(2, 3);
        fourthChar = currentIdiom.substring(3, 4);

        TextView lastIdiomText = findViewById(R.id.tv_last_idiom);
        lastIdiomText.setText(lastIdiom);

        TextView lastTipsText = findViewById(R.id.tv_last_tips);
        // Position 0 gets a different label from later rounds.
        if (currentIndex == 0) {
            lastTipsText.setText("龙头：");
        } else {
            lastTipsText.setText("上一题：");
        }

        singleWordFirst = findViewById(R.id.tv_single_word_first);
        singleWordTwo = findViewById(R.id.tv_single_word_two);
        singleWordThree = findViewById(R.id.tv_single_word_three);
        singleWordFour = findViewById(R.id.tv_single_word_four);
        selectTwo = findViewById(R.id.iv_select_two);
        selectThree = findViewById(R.id.iv_select_three);
        selectFour = findViewById(R.id.iv_select_four);

        singleWordFirst.setText(firstChar);
        singleWordTwo.setText(secondChar);
        singleWordThree.setText(thirdChar);
        singleWordFour.setText(fourthChar);

        // The three cells that can be blank are reset each round, so green or red styling from the
        // last round does not carry over.
        singleWordTwo.setTextColor(0xFF804F00);
        singleWordThree.setTextColor(0xFF804F00);
        singleWordFour.setTextColor(0xFF804F00);

        singleWordTwo.setBackgroundResource(R.mipmap.ic_idiom_bg_state_0_idiom_solitaire);
        singleWordThree.setBackgroundResource(R.mipmap.ic_idiom_bg_state_0_idiom_solitaire);
        singleWordFour.setBackgroundResource(R.mipmap.ic_idiom_bg_state_0_idiom_solitaire);

        selectTwo.setImageResource(R.drawable.bg_null);
        selectThree.setImageResource(R.drawable.bg_null);
        selectFour.setImageResource(R.drawable.bg_null);

        // Any offset other than 1 or 2 picks the fourth cell, and the first cell is never blank,
        // matching saved nullPos values of 1 to 3.
        if (blankPos == 1) {
            wordViews.add(singleWordTwo);
            selectImages.add(selectTwo);
        } else if (blankPos == 2) {
            wordViews.add(singleWordThree);
            selectImages.add(selectThree);
        } else {
            wordViews.add(singleWordFour);
            selectImages.add(selectFour);
        }

        // State 0 writes the empty inputText into the blank cell, hiding the character set above.
        setState(0);
    }

    public void setSelectUI(String selectValue) {
        Log.e("safsaf", "text=" + selectValue);
        Log.e("safsaf", "currentText=" + answerChar);
        inputText = selectValue;
        if (selectValue.equals(answerChar)) {
            setState(1);
        } else {
            setState(2);
        }
    }

    /**
     * Does nothing unless loadIdiom has put one cell in wordViews. States are 0 unanswered, 1
     * correct and 2 wrong; each first writes the pick into the blank cell in white and hides the
     * answer panel.
     */
    private void setState(int state) {
        answerLayout = findViewById(R.id.cl_b);
        idiomBg = findViewById(R.id.cl_idiom_bg);
        if (wordViews != null && wordViews.size() == 1) {
            wordViews.get(0).setText(inputText);
            wordViews.get(0).setTextColor(0xFFFFFFFF);
            answerLayout.setVisibility(GONE);

            if (state == 0) {
                idiomBg.setBackgroundResource(R.drawable.bg_null);
                wordViews.get(0).setBackgroundResource(R.mipmap.ic_idiom_bg_state_1_idiom_solitaire);
                selectImages.get(0).setImageResource(R.drawable.bg_null);
            } else if (state == 1) {
                idiomBg.setBackgroundResource(R.mipmap.ic_idiom_current_idiom_solitaire);
                wordViews.get(0).setBackgroundResource(R.mipmap.ic_idiom_bg_state_green_idiom_solitaire);
                selectImages.get(0).setImageResource(R.mipmap.bg_tips_current_idiom_solitaire);

                // Only a hosted IdiomGameActivity advances; input stays off for the 1.5 s the
                // green result shows.
                if (context instanceof IdiomGameActivity) {
                    ((IdiomGameActivity) context).inputEnabled = false;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(IdiomView.this.idiomBg == null) return;
                            IdiomGameActivity game = (IdiomGameActivity) context;
                            ((IdiomGameActivity) context).inputEnabled = true;
                            game.wrongCount = 0;
                            // The next position and a random blank offset of 1, 2 or 3 are saved
                            // before loadRound reads them. After the last round, both reset to 0
                            // and 2 and the dialog opens.
                            if (!game.isLastRound) {
                                PreferenceUtil.put("nowNumPos", game.currentIndex + 1);
                                PreferenceUtil.put("nullPos", new Random().nextInt(3) + 1);
                                game.loadRound();
                            } else {
                                PreferenceUtil.put("nowNumPos", 0);
                                PreferenceUtil.put("nullPos", 2);
                                GameOverDialog.showGameOverDialog(game);
                            }
                        }
                    }, 1500);
                }

            } else if (state == 2) {
                idiomBg.setBackgroundResource(R.drawable.bg_null);
                selectImages.get(0).setImageResource(R.mipmap.bg_tips_error_idiom_solitaire);
                answerLayout.setVisibility(VISIBLE);
                wordViews.get(0).setBackgroundResource(R.mipmap.ic_idiom_bg_state_red_idiom_solitaire);

                // Unlike state 1 this cast is unchecked, so a wrong pick needs the view hosted in
                // IdiomGameActivity.
                IdiomGameActivity game = (IdiomGameActivity) context;
                game.wrongCount++;

                // A correct pick resets wrongCount, so this fires on the third wrong pick since
                // then: input is turned off and GameStartTask runs 500 ms later.
                if (game.wrongCount == 3) {
                    game.wrongCount = 0;
                    game.inputEnabled = false;
                    new Handler().postDelayed(new GameStartTask(game), 500);
                }
            }
        }
    }

}
