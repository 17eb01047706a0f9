package app.realm.focus;

/**
 * Stand-in for Realm Java's {@code io.realm.Sort} (shortened name).
 */
public enum l0 {
    DESCENDING
}
