package com.raldator.focus.bean;

import app.realm.focus.TreeStateBeanInterface;
import h.b.b1.n_2;
import app.realm.focus.f0;

/**
 * Realm-backed entry pairing an int state with a picture URL.
 */
public class TreeStateBean extends f0 implements TreeStateBeanInterface {

    public int state;
    public String picUrl;

    public TreeStateBean() {
        if (this instanceof n_2) {
            ((n_2) this).a();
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
