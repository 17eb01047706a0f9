/*
 * Callback that receives a single value of type T through onValue.
 */
package app.realm.focus;

public interface ValueCallback<T> {
    void onValue(T value);
}
