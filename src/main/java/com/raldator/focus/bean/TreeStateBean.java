/*
 * Realm record that pairs an int state with a picture URL; TreeBean holds a list of these. The
 * constructor sets no defaults, so a new instance has state 0 and a null picUrl until they are
 * assigned.
 */
package com.raldator.focus.bean;

import app.realm.focus.TreeStateBeanInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

public class TreeStateBean extends RealmObject implements TreeStateBeanInterface {

    public int state;
    public String picUrl;

    public TreeStateBean() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }


    @Override
    public String realmGet$picUrl() {
        return picUrl;
    }

    @Override
    public void realmSet$picUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    @Override
    public int realmGet$state() {
        return state;
    }

    @Override
    public void realmSet$state(int state) {
        this.state = state;
    }
}
