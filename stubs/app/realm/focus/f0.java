package app.realm.focus;

/**
 * Stand-in for Realm Java's {@code io.realm.RealmObject} (shortened name): the models' base class.
 */
public abstract class f0 implements d0 {
}
