package app.realm.focus;

import java.util.ArrayList;

/**
 * Stand-in for Realm Java's {@code io.realm.RealmList} (shortened name): a model's list of other
 * models, which the store saves with it.
 */
public class b0<E> extends ArrayList<E> {
}
