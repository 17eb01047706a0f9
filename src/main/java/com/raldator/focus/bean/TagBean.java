package com.raldator.focus.bean;

import h.b.b1.n_2;
import app.realm.focus.f0;
import app.realm.focus.TagBeanInterface;

/**
 * Realm-backed tag entry with a name, a selected flag and a colour int.
 */
public class TagBean extends f0 implements TagBeanInterface {
    public String tagName;
    public boolean isSelect;
    public int tagColor;

    public TagBean() {
        // Proxy initialisation runs only for n_2 instances.
        if (this instanceof n_2) {
            ((n_2) this).a();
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
