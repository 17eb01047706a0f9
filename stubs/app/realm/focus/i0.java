package app.realm.focus;

import java.util.List;
import java.util.function.Supplier;

/**
 * Stand-in for Realm Java's RealmResults under its shortened name; the members are in
 * {@link RealmResults}.
 */
public class i0<E> extends RealmResults<E> {
    public i0(Realm realm, Supplier<List<E>> query) {
        super(realm, query);
    }
}
