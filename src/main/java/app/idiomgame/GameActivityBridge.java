/*
 * Implements the empty word-select interface only to carry the game activity, which
 * IdiomWordAdapter reaches by casting its listener to this type.
 */
package app.idiomgame;

import com.raldator.idiomsolitaire.ui.IdiomGameActivity;

public class GameActivityBridge implements IdiomWordAdapter.WordSelectListener {
    public final IdiomGameActivity activity;

    public GameActivityBridge(IdiomGameActivity activity) {
        this.activity = activity;
    }
}
