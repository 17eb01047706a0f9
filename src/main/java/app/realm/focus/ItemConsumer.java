/*
 * Callback that takes an item of type T together with an extra payload of type t.
 */
package app.realm.focus;

import app.realm.focus.t;

public interface ItemConsumer<T> {
    void accept(T item, t extPayload);
}
