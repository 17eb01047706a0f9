/*
 * Stores org.bson ObjectId values in a Realm list by filling in OsListAdapter's type check and
 * value hooks. The base class runs checkType and sends null to its own null methods before these
 * hooks are called, so each hook here can cast straight to ObjectId.
 */
package app.realm.focus;

import io.realm.BaseRealm;
import io.realm.internal.OsList;

import java.util.Locale;

import org.bson.types.ObjectId;

public final class ObjectIdList extends OsListAdapter<ObjectId> {

    public ObjectIdList(BaseRealm realm, OsList osList, Class<ObjectId> clazz) {
        super(realm, osList, clazz);
    }

    @Override
    public void addValue(Object value) {
        osList.a((ObjectId) value);
    }

    @Override
    public void checkType(Object value) {
        // Null passes the check so that the base class can route it to addNull, insertNull or
        // setNull.
        if (value == null) {
            return;
        }

        if (!(value instanceof ObjectId)) {
            // The message names both the accepted type and the rejected value's class, for example
            // org.bson.types.ObjectId against java.lang.String.
            throw new IllegalArgumentException(
                    String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                            "org.bson.types.ObjectId", value.getClass().getName()));
        }
    }

    @Override
    public ObjectId get(int index) {
        // The element is read back through osList.f and cast to ObjectId.
        return (ObjectId) osList.f(index);
    }

    @Override
    public void insertAt(int index, Object value) {
        osList.a(index, (ObjectId) value);
    }

    @Override
    public void setAt(int index, Object value) {
        osList.b(index, (ObjectId) value);
    }
}
