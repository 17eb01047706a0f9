package app.realm.focus;

import io.realm.BaseRealm;
import io.realm.RealmSchema;

/**
 * Only the realm is supplied; the second argument to RealmSchema is always null here.
 */
public class MutableRealmSchema extends RealmSchema {

    /**
     * The second RealmSchema argument is never supplied by this class.
     */
    public MutableRealmSchema(BaseRealm realm) {
        super(realm, null);
    }
}
