/*
 * Declares get and set accessor pairs for seven tree fields, each in realmGet$ and realmSet$ form:
 * an int amount, lock and VIP-unlock flags, a name, album and preview URL strings, and a RealmList
 * of TreeStateBean states.
 */
package app.realm.focus;

import com.raldator.focus.bean.TreeStateBean;

import io.realm.RealmList;

public interface TreeBeanInterface {
    public int realmGet$amount();

    public void realmSet$amount(int value);

    public boolean realmGet$isLock();

    public void realmSet$isLock(boolean value);
    public String realmGet$name();

    public void realmSet$name(String value);
    public RealmList<TreeStateBean> realmGet$state();

    public void realmSet$state(RealmList<TreeStateBean> value);
    public String realmGet$albumUrl();

    public void realmSet$albumUrl(String value);
    public String realmGet$previewUrl();

    public void realmSet$previewUrl(String value);
    public boolean realmGet$isVipUnlock();

    public void realmSet$isVipUnlock(boolean value);
}
