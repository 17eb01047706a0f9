/*
 * Realm record of a music track, holding a name, picture and play URLs, a time value and two
 * flags. The constructor sets isLock to true and isVipUnlock to false, so every new instance
 * starts locked and not unlocked by VIP. The accessors read and write the fields directly on
 * unmanaged instances.
 */
package com.raldator.focus.bean;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import app.realm.focus.MusicBeanInterface;

public class MusicBean extends RealmObject implements MusicBeanInterface {
    public String name;
    public String picUrl;
    public String playUrl;
    public long time;
    public boolean isLock;
    public boolean isVipUnlock;

    public MusicBean() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The defaults are applied after proxy setup and through the accessors, so on a proxy they
        // go through the proxy's setters.
        realmSet$isLock(true);
        realmSet$isVipUnlock(false);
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
    public String realmGet$picUrl() {
        return picUrl;
    }

    @Override
    public void realmSet$picUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    @Override
    public String realmGet$playUrl() {
        return playUrl;
    }

    @Override
    public void realmSet$playUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    @Override
    public long realmGet$time() {
        return time;
    }

    @Override
    public void realmSet$time(long time) {
        this.time = time;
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
