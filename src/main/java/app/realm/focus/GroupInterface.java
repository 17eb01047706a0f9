/*
 * Declares realmGet$/realmSet$ accessor pairs for a group record holding tag, tree and music
 * names, a setting time and an ownership flag.
 */
package app.realm.focus;

public interface GroupInterface {
    public String realmGet$tagName();
    public void realmSet$tagName(String tagName);
    public String realmGet$treeName();
    public void realmSet$treeName(String treeName);
    public long realmGet$settingTime();
    public void realmSet$settingTime(long settingTime);
    public String realmGet$music();
    public void realmSet$music(String music);
    public boolean realmGet$isMyGroup();
    public void realmSet$isMyGroup(boolean isMyGroup);
}
