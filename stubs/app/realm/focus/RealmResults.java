package app.realm.focus;

import java.util.AbstractList;
import java.util.List;
import java.util.function.Supplier;

/**
 * Stand-in for Realm Java's {@code io.realm.RealmResults}: the live result of a query, read anew
 * after any change to the store.
 */
public class RealmResults<E> extends AbstractList<E> {
    private final Realm realm;
    private final Supplier<List<E>> query;
    private List<E> rows;
    private int version;

    RealmResults(Realm realm, Supplier<List<E>> query) {
        this.realm = realm;
        this.query = query;
    }

    private synchronized List<E> rows() {
        int now = realm.version;
        if (rows == null || version != now) {
            rows = query.get();
            version = now;
        }
        return rows;
    }

    @Override
    public E get(int index) {
        return rows().get(index);
    }

    @Override
    public int size() {
        return rows().size();
    }

    /** deleteAllFromRealm. */
    public boolean a() {
        List<E> all = rows();
        realm.delete(all);
        return !all.isEmpty();
    }

    /** deleteFirstFromRealm. */
    public boolean b() {
        List<E> all = rows();
        realm.delete(all.subList(0, Math.min(1, all.size())));
        return !all.isEmpty();
    }
}
