/*
 * Realm record for one app entry, holding a display name, a package name and a checked flag. The
 * public getters and setters go through the realmGet$/realmSet$ accessors, which read and write
 * the fields directly on an unmanaged instance. On a Realm-managed proxy those accessors are
 * overridden, so values go to the database instead. DBMgr copies these into new records and
 * queries them by packageName.
 */
package com.raldator.focus.bean;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import app.realm.focus.PackageInfoInterface;

public class AppInfo extends RealmObject implements PackageInfoInterface {
    public String name;
    public String packageName;
    public boolean isCheck;

    public AppInfo() {
        // Runs only when this object is an RealmObjectProxy proxy; plain instances skip it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getPackageName() {
        return realmGet$packageName();
    }

    public void setPackageName(String packageName) {
        realmSet$packageName(packageName);
    }

    public boolean isCheck() {
        return realmGet$isCheck();
    }

    public void setCheck(boolean check) {
        realmSet$isCheck(check);
    }


    @Override
    public boolean realmGet$isCheck() {
        return isCheck;
    }

    @Override
    public void realmSet$isCheck(boolean isCheck) {
        this.isCheck = isCheck;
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
    public String realmGet$packageName() {
        return packageName;
    }

    @Override
    public void realmSet$packageName(String packageName) {
        this.packageName = packageName;
    }
}
