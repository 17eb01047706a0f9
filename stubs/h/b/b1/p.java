package h.b.b1;

import io.realm.internal.Table;

/**
 * Stand-in for Realm Java's {@code io.realm.internal.Row} (shortened name): the row of a stored
 * object.
 */
public class p {
    private final Object model;

    public p(Object model) {
        this.model = model;
    }

    /** getTable. */
    public Table b() {
        return new Table(model.getClass());
    }
}
