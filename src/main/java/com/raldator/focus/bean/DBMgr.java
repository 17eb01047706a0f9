/*
 * Static helpers for the stored AppInfo list: insert one, read all, count by package name, and
 * delete one or all.
 */
package com.raldator.focus.bean;

import io.realm.RealmResults;
import io.realm.Realm;

import io.realm.RealmQuery;

/**
 * Each method opens its own session with Realm.getDefaultInstance(). Writes sit between
 * beginTransaction() and commitTransaction().
 */
public class DBMgr {

    /**
     * 白名单APP 增、查、删
     */
    //增
    public static void saveWhiteApp(AppInfo appInfo) {
        Realm realmSession = Realm.getDefaultInstance();
        // The argument is copied into a new unmanaged AppInfo with isCheck forced to true, and
        // only that copy is written.
        AppInfo myappInfo = new AppInfo();
        myappInfo.setName(appInfo.getName());
        myappInfo.setPackageName(appInfo.getPackageName());
        myappInfo.setCheck(true);
        realmSession.beginTransaction();
        realmSession.insertOrUpdate(myappInfo);
        realmSession.commitTransaction();
    }

    // 查
    public static RealmResults<AppInfo> getAllWhiteApp() {
        // The returned results are tied to the Realm instance opened here.
        Realm realm = Realm.getDefaultInstance();
        return realm.where(AppInfo.class).findAll();
    }

    // 查 是否存在
    public static int isExitApp(String packageName) {
        Realm realmSession = Realm.getDefaultInstance();
        RealmQuery<AppInfo> query = realmSession.where(AppInfo.class);
        query.equalTo("packageName", packageName);
        RealmResults<AppInfo> results = query.findAll();
        if (results != null) {
            return results.size();
        }
        return 0;
    }

    // 删除某条APP
    public static void deleteWhiteApp(String PackageName) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // The query runs inside the open write transaction, so the delete and the commit act on
        // the same snapshot.
        RealmQuery<AppInfo> query = realm.where(AppInfo.class);
        query.equalTo("packageName", PackageName);
        RealmResults<AppInfo> people = query.findAll();
        // Removes the first row matching the package name.
        people.deleteFirstFromRealm();
        realm.commitTransaction();
    }
    // 删除全部APP
    public static void deleteAllWhiteApp() {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        RealmQuery<AppInfo> query = realm.where(AppInfo.class);
        // With no filter, this matches every AppInfo row, so everything is removed in one
        // transaction.
        RealmResults<AppInfo> people = query.findAll();
        people.deleteAllFromRealm();
        realm.commitTransaction();
    }
}
