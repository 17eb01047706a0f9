/*
 * Realm record of a focus group's settings: tree name, music, duration, tag name and whether it is
 * the user's own group. It is also Parcelable, so it can travel in an Intent or Bundle.
 * writeToParcel and the Parcel constructor must keep the same field order, because a Parcel is
 * read back in the order it was written.
 */
package com.raldator.focus.bean;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import app.realm.focus.GroupInterface;

public class FocusSettingBean extends RealmObject implements Parcelable, GroupInterface {
    public String treeName;
    public String music;
    public long settingTime;
    public String tagName;
    public boolean isMyGroup;
    /**
     * Has no realm accessor, but it is still carried through the parcel.
     */
    public boolean isPlanting = false;

    public FocusSettingBean() {
        // Proxy setup has to come before any accessor use.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }


    @Override
    public boolean realmGet$isMyGroup() {
        return isMyGroup;
    }

    @Override
    public void realmSet$isMyGroup(boolean isMyGroup) {
        this.isMyGroup = isMyGroup;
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
    public String realmGet$treeName() {
        return treeName;
    }

    @Override
    public void realmSet$treeName(String treeName) {
        this.treeName = treeName;
    }

    @Override
    public String realmGet$music() {
        return music;
    }

    @Override
    public void realmSet$music(String music) {
        this.music = music;
    }

    @Override
    public long realmGet$settingTime() {
        return settingTime;
    }

    @Override
    public void realmSet$settingTime(long settingTime) {
        this.settingTime = settingTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order: treeName, settingTime, tagName, music, isMyGroup, isPlanting. The
        // constructor reads in exactly this order.
        dest.writeString(this.realmGet$treeName());
        dest.writeLong(this.realmGet$settingTime());
        dest.writeString(this.realmGet$tagName());
        dest.writeString(this.realmGet$music());
        // Booleans are sent as a single byte, 1 or 0. The reader treats any nonzero byte as true.
        dest.writeByte(this.realmGet$isMyGroup() ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isPlanting ? (byte) 1 : (byte) 0);
    }

    /**
     * Rebuilds an unmanaged instance from a parcel written by writeToParcel. Changing the order
     * here without changing it there shifts every later field; for example, the string tagName
     * would then be read as the long settingTime.
     */
    public FocusSettingBean(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$treeName(in.readString());
        this.realmSet$settingTime(in.readLong());
        this.realmSet$tagName(in.readString());
        this.realmSet$music(in.readString());
        this.realmSet$isMyGroup(in.readByte() != 0);
        this.isPlanting = in.readByte() != 0;
    }

    /**
     * Used by Parcel readers to rebuild instances and arrays of this type.
     */
    public static final Parcelable.Creator<FocusSettingBean> CREATOR = new Parcelable.Creator<FocusSettingBean>() {
        @Override
        public FocusSettingBean createFromParcel(Parcel source) {
            return new FocusSettingBean(source);
        }

        @Override
        public FocusSettingBean[] newArray(int size) {
            return new FocusSettingBean[size];
        }
    };
}
