package com.raldator.focus.bean;

import io.realm.annotations.RealmModule;

/**
 * 导入library中的realmobject
 */
@RealmModule(allClasses = true, library = true)
public class FocusModule {

}
