/*
 * Realm record of one focus session. It holds the tree type, start and end times, the elapsed time
 * with a text form, a success flag, a tag name with a TagBean list and a tag colour, the
 * configured duration, and the music type and play URL. There are no public getters; each
 * realmGet$/realmSet$ accessor reads or writes its matching field on an unmanaged instance, and a
 * Realm proxy overrides them to reach the database.
 */
package com.raldator.focus.bean;

import io.realm.RealmList;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import app.realm.focus.FocusResultInterface;

public class FocusResultBean extends RealmObject implements FocusResultInterface {
    public String treeType;
    public long startTime;
    public long endTime;
    /**
     * Stored on its own; nothing here keeps it equal to endTime minus startTime.
     */
    public long time;
    /**
     * Text form of the duration; nothing here keeps it in step with time.
     */
    public String timeStr;
    public boolean isSuccess;
    public String tagName;
    /**
     * TagBean records linked to this session. tagName and tagColor are stored separately beside
     * the list, so they can differ from it.
     */
    public RealmList<TagBean> tag;
    public int tagColor;
    /**
     * The configured length, kept apart from the measured time, so a session can be compared
     * against its plan.
     */
    public long settingTime;
    public String musicType;
    public String playUrl;

    public FocusResultBean() {
        // Proxy initialisation runs only for RealmObjectProxy instances.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public long realmGet$time() {
        return time;
    }

    @Override
    public void realmSet$time(long time) {
        this.time = time;
    }

    @Override
    public long realmGet$endTime() {
        return endTime;
    }

    @Override
    public void realmSet$endTime(long endTime) {
        this.endTime = endTime;
    }

    @Override
    public String realmGet$timeStr() {
        return timeStr;
    }

    @Override
    public void realmSet$timeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    @Override
    public boolean realmGet$isSuccess() {
        return isSuccess;
    }

    @Override
    public void realmSet$isSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    @Override
    public long realmGet$startTime() {
        return startTime;
    }

    @Override
    public void realmSet$startTime(long startTime) {
        this.startTime = startTime;
    }

    @Override
    public String realmGet$treeType() {
        return treeType;
    }

    @Override
    public void realmSet$treeType(String treeType) {
        this.treeType = treeType;
    }

    @Override
    public String realmGet$tagName() {
        return tagName;
    }

    @Override
    public void realmSet$tagName(String tagName) {
        this.tagName = tagName;
    }

    /**
     * The interface uses a raw RealmList, so callers get elements as TagBean only by an unchecked
     * cast.
     */
    @Override
    public RealmList realmGet$tag() {
        return tag;
    }

    @Override
    public void realmSet$tag(RealmList tag) {
        this.tag = tag;
    }

    @Override
    public int realmGet$tagColor() {
        return tagColor;
    }

    @Override
    public void realmSet$tagColor(int tagColor) {
        this.tagColor = tagColor;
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
    public String realmGet$musicType() {
        return musicType;
    }

    @Override
    public void realmSet$musicType(String musicType) {
        this.musicType = musicType;
    }

    @Override
    public String realmGet$playUrl() {
        return playUrl;
    }

    @Override
    public void realmSet$playUrl(String playUrl) {
        this.playUrl = playUrl;
    }
}
