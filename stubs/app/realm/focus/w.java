package app.realm.focus;

import h.b.b1.p;

/**
 * Stand-in for Realm Java's {@code io.realm.ProxyState} (shortened name): a stored object's state,
 * here its row.
 */
public class w<E> {
    private final p row;

    public w(E model) {
        row = new p(model);
    }

    /** getRow$realm. */
    public p d() {
        return row;
    }
}
