package h.b.b1;

/**
 * Stand-in for Realm Java's {@code io.realm.internal.RealmObjectProxy} (shortened name), the
 * generated proxies' type: the store here keeps plain objects, so no model is one.
 */
public interface n_2 {
    /** realm$injectObjectContext. */
    void a();
}
