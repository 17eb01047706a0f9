package com.raldator.focus.bean;

import app.realm.focus.b0;
import h.b.b1.n_2;
import app.realm.focus.f0;
import app.realm.focus.TreeBeanInterface;

/**
 * Realm-backed tree type with a list of TreeStateBean images.
 */
public class TreeBean extends f0 implements TreeBeanInterface {
    public String albumUrl;
    public String name;
    public String previewUrl;
    public b0<TreeStateBean> state;
    public int amount;
    public boolean isLock;
    public boolean isVipUnlock;

    public TreeBean() {
        if (this instanceof n_2) {
            ((n_2) this).a();
        }
        // Defaults for new trees: locked, amount 0, and no VIP unlock. They are set through the
        // accessors after the proxy initialisation.
        realmSet$isLock(true);
        realmSet$amount(0);
        realmSet$isVipUnlock(false);
    }

    @Override
    public String realmGet$albumUrl() {
        return albumUrl;
    }

    @Override
    public void realmSet$albumUrl(String albumUrl) {
        this.albumUrl = albumUrl;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String realmGet$previewUrl() {
        return previewUrl;
    }

    @Override
    public void realmSet$previewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    @Override
    public b0 realmGet$state() {
        return state;
    }

    @Override
    public void realmSet$state(b0 state) {
        this.state = state;
    }

    @Override
    public int realmGet$amount() {
        return amount;
    }

    @Override
    public void realmSet$amount(int amount) {
        this.amount = amount;
    }

    @Override
    public boolean realmGet$isLock() {
        return isLock;
    }

    @Override
    public void realmSet$isLock(boolean lock) {
        isLock = lock;
    }

    @Override
    public boolean realmGet$isVipUnlock() {
        return isVipUnlock;
    }

    @Override
    public void realmSet$isVipUnlock(boolean vipUnlock) {
        isVipUnlock = vipUnlock;
    }
}
