/*
 * Realm record of a tag, holding a name, a selected flag and an int colour. FocusResultBean keeps
 * a list of these. Each accessor reads or writes its matching field on an unmanaged instance, and
 * a Realm proxy overrides them to reach the database.
 */
package com.raldator.focus.bean;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import app.realm.focus.TagBeanInterface;

public class TagBean extends RealmObject implements TagBeanInterface {
    public String tagName;
    public boolean isSelect;
    public int tagColor;

    public TagBean() {
        // Proxy initialisation runs only for RealmObjectProxy instances.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$tagName() {
        return tagName;
    }

    @Override
    public void realmSet$tagName(String tagName) {
        this.tagName = tagName;
    }

    @Override
    public boolean realmGet$isSelect() {
        return isSelect;
    }

    @Override
    public void realmSet$isSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    @Override
    public int realmGet$tagColor() {
        return tagColor;
    }

    @Override
    public void realmSet$tagColor(int tagColor) {
        this.tagColor = tagColor;
    }
}
