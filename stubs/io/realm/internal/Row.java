package io.realm.internal;

/**
 * Stand-in for Realm Java's Row: the row of a stored object.
 */
public class Row {
    private final Object model;

    public Row(Object model) {
        this.model = model;
    }

    public Table getTable() {
        return new Table(model.getClass());
    }
}
