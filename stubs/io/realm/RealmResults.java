package io.realm;

import java.util.AbstractList;
import java.util.List;
import java.util.function.Supplier;

/**
 * Stand-in for Realm Java's RealmResults: the live result of a query, read anew
 * on each use.
 */
public class RealmResults<E> extends AbstractList<E> {
    private final Realm realm;
    private final Supplier<List<E>> query;

    RealmResults(Realm realm, Supplier<List<E>> query) {
        this.realm = realm;
        this.query = query;
    }

    @Override
    public E get(int index) {
        return query.get().get(index);
    }

    @Override
    public int size() {
        return query.get().size();
    }

    public boolean deleteAllFromRealm() {
        List<E> all = query.get();
        realm.delete(all);
        return !all.isEmpty();
    }

    public boolean deleteFirstFromRealm() {
        List<E> all = query.get();
        realm.delete(all.subList(0, Math.min(1, all.size())));
        return !all.isEmpty();
    }
}
