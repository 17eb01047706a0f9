package io.realm.internal;

/**
 * Stand-in for Realm Java's Table: the table of a model class.
 */
public class Table {
    private final Class<?> clazz;

    public Table(Class<?> clazz) {
        this.clazz = clazz;
    }

    /** Realm names a model's table "class_" and the class's simple name. */
    public String getName() {
        return "class_" + clazz.getSimpleName();
    }
}
