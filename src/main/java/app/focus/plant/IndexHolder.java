/*
 * Wraps one mutable int so several places can share and change it.
 */
package app.focus.plant;

public class IndexHolder {
    public int value;

    public IndexHolder(int value) {
        this.value = value;
    }
}
