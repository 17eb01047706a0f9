package io.realm.internal;

/**
 * Stand-in for Realm Java's {@code io.realm.internal.Table}: the table of a model class.
 */
public class Table {
    private final Class<?> clazz;

    public Table(Class<?> clazz) {
        this.clazz = clazz;
    }

    /** getName: Realm names a model's table "class_" and the class's simple name. */
    public String f() {
        return "class_" + clazz.getSimpleName();
    }
}
