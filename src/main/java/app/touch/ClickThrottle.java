package app.touch;

/**
 * 快速点击过滤器：500毫秒内的重复点击视为快速点击。
 */
public class ClickThrottle {

    //最后一次点击的时间
    public static long lastClickTime;

    /**
     * True for any call within 500 ms of the last accepted call; only accepted calls reset the
     * timer.
     */
    public synchronized static boolean isFastClick() {

        long time = System.currentTimeMillis();
        if (Math.abs(time - lastClickTime) < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

}
