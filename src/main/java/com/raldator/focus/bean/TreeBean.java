/*
 * Realm record of a tree, holding album and preview URLs, a name, a list of TreeStateBean, an
 * amount and two lock flags. The constructor starts every instance as locked, with an amount of 0
 * and no VIP unlock, and it applies these through the accessors after proxy setup. The accessors
 * read and write the fields directly on unmanaged instances.
 */
package com.raldator.focus.bean;

import io.realm.RealmList;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import app.realm.focus.TreeBeanInterface;

public class TreeBean extends RealmObject implements TreeBeanInterface {
    public String albumUrl;
    public String name;
    public String previewUrl;
    /**
     * Each entry pairs an int state with a picture URL. The accessor returns a raw RealmList, so
     * callers cast the elements to TreeStateBean.
     */
    public RealmList<TreeStateBean> state;
    public int amount;
    public boolean isLock;
    public boolean isVipUnlock;

    public TreeBean() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$isLock(true);
        // This matches the int default, but setting it through the accessor also writes it on a
        // proxy.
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
    public RealmList realmGet$state() {
        return state;
    }

    @Override
    public void realmSet$state(RealmList state) {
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
