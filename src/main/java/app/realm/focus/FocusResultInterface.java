/*
 * Declares paired realmGet$ and realmSet$ accessors for one stored record: a time and its string
 * form, a success flag, a RealmList of TagBean entries with a separate tag name and integer tag
 * colour, start, end and setting times, and tree, music and play-URL strings. It declares no
 * behaviour of its own, so each implementing class decides how values are stored.
 */
package app.realm.focus;

import com.raldator.focus.bean.TagBean;

import io.realm.RealmList;

public interface FocusResultInterface {
    public long realmGet$time();
    public void realmSet$time(long time);
    public String realmGet$timeStr();
    public void realmSet$timeStr(String timeStr);
    public boolean realmGet$isSuccess();
    public void realmSet$isSuccess(boolean isSuccess);
    /**
     * The tags are held as a RealmList rather than a plain java.util.List, so an implementation
     * can hand out a Realm-backed list.
     */
    public RealmList<TagBean> realmGet$tag();
    public void realmSet$tag(RealmList<TagBean> tag);
    public String realmGet$tagName();
    public void realmSet$tagName(String tagName);
    public long realmGet$startTime();
    public void realmSet$startTime(long startTime);
    public long realmGet$endTime();
    public void realmSet$endTime(long endTime);
    public String realmGet$treeType();
    public void realmSet$treeType(String treeType);
    public long realmGet$settingTime();
    public void realmSet$settingTime(long settingTime);
    public String realmGet$musicType();
    public void realmSet$musicType(String musicType);
    public String realmGet$playUrl();
    public void realmSet$playUrl(String playUrl);
    public int realmGet$tagColor();
    public void realmSet$tagColor(int tagColor);
}
