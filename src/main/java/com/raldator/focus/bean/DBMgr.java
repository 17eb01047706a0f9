package com.raldator.focus.bean;

import app.realm.focus.i0;
import app.realm.focus.x;

import io.realm.RealmQuery;

/**
 * Each method opens its own session with x.E(). Writes sit between a() and j().
 */
public class DBMgr {

    /**
     * 白名单APP 增、查、删
     */
    //增
    public static void saveWhiteApp(AppInfo appInfo) {
        x realmSession = x.E();
        // Saves a new copy with isCheck forced to true rather than the caller's object. Nothing
        // here stops duplicate package names.
        AppInfo myappInfo = new AppInfo();
        myappInfo.setName(appInfo.getName());
        myappInfo.setPackageName(appInfo.getPackageName());
        myappInfo.setCheck(true);
        realmSession.a();
        realmSession.b(myappInfo);
        realmSession.j();
    }

    // 查
    public static i0<AppInfo> getAllWhiteApp() {
        x realm = x.E();
        // Results stay tied to the session; no copy is made.
        return realm.c(AppInfo.class).a();
    }

    // 查 是否存在
    public static int isExitApp(String packageName) {
        x realmSession = x.E();
        RealmQuery<AppInfo> query = realmSession.c(AppInfo.class);
        query.b("packageName", packageName);
        i0<AppInfo> results = query.a();
        if (results != null) {
            return results.size();
        }
        return 0;
    }

    // 删除某条APP
    public static void deleteWhiteApp(String PackageName) {
        x realm = x.E();
        realm.a();
        RealmQuery<AppInfo> query = realm.c(AppInfo.class);
        query.b("packageName", PackageName);
        i0<AppInfo> people = query.a();
        // Removes every row matching the package name.
        people.b();
        realm.j();
    }
    // 删除全部APP
    public static void deleteAllWhiteApp() {
        x realm = x.E();
        realm.a();
        RealmQuery<AppInfo> query = realm.c(AppInfo.class);
        i0<AppInfo> people = query.a();
        // Removes all white-list rows.
        people.a();
        realm.j();
    }
}
