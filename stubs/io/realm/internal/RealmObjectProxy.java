package io.realm.internal;

/**
 * Stand-in for Realm Java's RealmObjectProxy, the generated proxies' type: the store here keeps plain objects, so no model is one.
 */
public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
