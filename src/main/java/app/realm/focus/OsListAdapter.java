/*
 * Wraps an OsList so that callers work with int indexes and a single type. The public setValue,
 * insert and replace methods each call checkType first, then send null to the list's null
 * operations and other values to the subclass hooks addValue, insertAt and setAt. The hooks are
 * public, so calling them directly skips checkType; subclasses cast inside them, and a value of
 * the wrong type would then fail the cast rather than give checkType's message. size narrows the
 * list's long length to an int.
 */
package app.realm.focus;

import io.realm.BaseRealm;
import io.realm.internal.OsList;

public abstract class OsListAdapter<T> {

    /**
     * The wrapped list, shared with subclasses, which call its typed add, insert and set methods.
     */
    public final OsList osList;
    public final Class<T> clazz;
    public final BaseRealm realm;

    public OsListAdapter(BaseRealm realm, OsList osList, Class<T> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        this.osList = osList;
    }

    public final void addNull() {
        osList.a();
    }

    public abstract void addValue(Object value);

    /**
     * Adds to the end of the list despite its name: null goes to addNull, anything else to
     * addValue, in both cases only after checkType accepts it.
     */
    public final void setValue(Object value) {
        checkType(value);
        if (value == null) {
            addNull();
        } else {
            addValue(value);
        }
    }

    public final boolean isEmpty() {
        return osList.c();
    }

    public abstract T get(int index);

    public final void remove(int index) {
        osList.h(index);
    }

    public final int size() {
        long osListSize = osList.e();
        // Clamps instead of overflowing: a length of 3,000,000,000 reports 2,147,483,647, while 42
        // reports 42.
        return (osListSize < (long) Integer.MAX_VALUE) ? (int) osListSize : Integer.MAX_VALUE;
    }

    public final void delete(int index) {
        osList.delete(index);
    }

    public abstract void checkType(Object value);

    public abstract void insertAt(int index, Object value);

    /**
     * Inserts at index with the same validation and null routing that setValue uses.
     */
    public final void insert(int index, Object value) {
        checkType(value);
        if (value == null) {
            insertNull(index);
        } else {
            insertAt(index, value);
        }
    }

    public void insertNull(int index) {
        osList.g(index);
    }

    public final void removeAll() {
        osList.d();
    }

    public void setNull(int index) {
        osList.i(index);
    }

    public abstract void setAt(int index, Object value);

    public final T replace(int index, Object value) {
        // Validates before reading so that a rejected value leaves the list untouched.
        checkType(value);

        // The old element is read before it is overwritten so it can be returned.
        T oldObject = get(index);

        if (value == null) {
            setNull(index);
        } else {
            setAt(index, value);
        }

        return oldObject;
    }
}
