package app.realm.focus;

/**
 * Stand-in for Realm Java's {@code io.realm.RealmModel} (shortened name): marks a class the store
 * keeps.
 */
public interface d0 {
}
