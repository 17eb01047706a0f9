package app.realm.focus;

import app.realm.focus.j0;

import io.realm.BaseRealm;

/**
 * Only the realm is supplied; the second argument to j0 is always null here.
 */
public class DefaultProxyList extends j0 {

    public DefaultProxyList(BaseRealm realm) {
        super(realm, null);
    }
}
