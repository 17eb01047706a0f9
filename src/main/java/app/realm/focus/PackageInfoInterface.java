/*
 * Declares realmGet$/realmSet$ accessor pairs for a package name, a display name and a check flag.
 */
package app.realm.focus;

public interface PackageInfoInterface {
    public String realmGet$packageName();
    public void realmSet$packageName(String packageName);
    public String realmGet$name();
    public void realmSet$name(String name);
    public boolean realmGet$isCheck();
    public void realmSet$isCheck(boolean isCheck);
}
