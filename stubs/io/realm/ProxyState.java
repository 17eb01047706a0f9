package io.realm;

import io.realm.internal.Row;

/**
 * Stand-in for Realm Java's ProxyState: a stored object's state, here its row.
 */
public class ProxyState<E> {
    private final Row row;

    public ProxyState(E model) {
        row = new Row(model);
    }

    public Row getRow$realm() {
        return row;
    }
}
