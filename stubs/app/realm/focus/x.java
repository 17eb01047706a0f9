package app.realm.focus;

import java.io.File;

/**
 * Stand-in for Realm Java's Realm under its shortened name; the members are in {@link Realm}.
 */
public class x extends Realm {
    x(File file) {
        super(file);
    }
}
