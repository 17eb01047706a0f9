/*
 * Runnable that turns word input back on for the game activity and then calls loadRound, in that
 * order.
 */
package app.idiomgame;

import com.raldator.idiomsolitaire.ui.IdiomGameActivity;

public class GameStartTask implements Runnable {
    public final IdiomGameActivity activity;

    public GameStartTask(IdiomGameActivity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        activity.inputEnabled = true;
        activity.loadRound();
    }
}
