package app.focus.plant;

/**
 * Event of the statistics' tag filter; type 0 means the selected tag changed.
 */
public class TagEvent {
    /**
     * The tag dialog only posts 0.
     */
    public int type;

    public TagEvent(int type) {
        this.type = type;
    }
}
