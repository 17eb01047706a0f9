package app.realm.focus;

/**
 * TagBean's persisted fields. isSelect and tagColor are primitives and cannot be null; tagColor
 * holds a drawable resource id.
 */
public interface TagBeanInterface {
    /**
     * tagName is a String and may be null, unlike isSelect and tagColor.
     */
    public String realmGet$tagName();
    public void realmSet$tagName(String tagName);
    public boolean realmGet$isSelect();
    public void realmSet$isSelect(boolean isSelect);
    public int realmGet$tagColor();
    public void realmSet$tagColor(int tagColor);
}
