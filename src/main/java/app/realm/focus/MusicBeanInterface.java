/*
 * Declares realmGet$/realmSet$ accessor pairs for a music entry: its name, lock and VIP-unlock
 * flags, a time, and play and picture URLs, all implemented by MusicBeanProxy.
 */
package app.realm.focus;

public interface MusicBeanInterface {
    public String realmGet$name();
    public void realmSet$name(String name);
    public boolean realmGet$isLock();
    public void realmSet$isLock(boolean isLock);
    public long realmGet$time();
    public void realmSet$time(long time);
    public String realmGet$playUrl();
    public void realmSet$playUrl(String playUrl);
    public String realmGet$picUrl();
    public void realmSet$picUrl(String picUrl);
    public boolean realmGet$isVipUnlock();
    public void realmSet$isVipUnlock(boolean isVipUnlock);
}
