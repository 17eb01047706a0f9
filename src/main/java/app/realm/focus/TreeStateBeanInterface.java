package app.realm.focus;

/**
 * TreeStateBean's persisted fields: the growth stage and its picture.
 */
public interface TreeStateBeanInterface {
    /**
     * picUrl may be null; state, a primitive int, cannot.
     */
    public int realmGet$state();
    public void realmSet$state(int state);
    public String realmGet$picUrl();
    public void realmSet$picUrl(String picUrl);
}
