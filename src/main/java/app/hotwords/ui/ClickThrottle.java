/*
 * Applies the same 500 ms rule as CreativityUtils.isFastClick, but with its own static timestamp.
 * Hot-words clicks and creativity clicks therefore do not block each other.
 */
package app.hotwords.ui;

/**
 * 点击过快拦截：500ms 内连续点击仅第一次有效。
 */
public class ClickThrottle {

    public static long lastClickTime;

    public static synchronized boolean isRapidClick() {
        long now = System.currentTimeMillis();
        if (Math.abs(now - lastClickTime) < 500) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
