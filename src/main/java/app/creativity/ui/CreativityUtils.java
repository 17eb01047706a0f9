/*
 * Static UI helpers for the creativity screens: a 500 ms click throttle, a notch-aware height
 * adjuster, a press-shrink touch effect and two-digit padding. isFastClick keeps its state in the
 * static lastClickTime, which every caller shares. So a click accepted on one screen blocks
 * throttled clicks on any other screen for the next 500 ms.
 */
package app.creativity.ui;

import android.app.Activity;
import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public class CreativityUtils {
    /**
     * Holds the time in ms of the last accepted click, not the last attempt. It starts at 0, so
     * the first call passes.
     */
    public static long lastClickTime;
    /**
     * 创造力模块过快点击拦截 500ms
     */
    public  synchronized static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        // A rejected click does not update lastClickTime, so the window runs from the last
        // accepted click. For example, with last = 10000, now = 10300 returns true and now = 10600
        // returns false. Math.abs also rejects a clock that stepped back by less than 500 ms.
        if (Math.abs(currentTime - lastClickTime) < 500) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }

    /**
     * 通用方法：根据回调返回的区域信息调整视图高度
     * @param activity 当前Activity
     * @param targetView 需要调整高度的目标视图
     */
    public static void adjustHeightToStatusBar(Activity activity, View targetView) {
        // Both calls are made on the same shared instance from getInstance(); the first runs before
        // the callback is registered.
        com.smarx.notchlib.NotchScreenManager.getInstance().setDisplayInNotch(activity);
        // In the callback, the first notch rectangle's bottom edge becomes the view height in
        // pixels. With no notch, or an empty rect list, the height falls back to 20 dp.
        com.smarx.notchlib.NotchScreenManager.getInstance().getNotchInfo(activity, insets -> {
            ViewGroup.LayoutParams layoutParams = targetView.getLayoutParams();
            if (insets.hasNotch && insets.notchRects.size() > 0) {
                // 有区域信息：高度=第一个区域的底部
                layoutParams.height = insets.notchRects.get(0).bottom;
            } else {
                // 否则：默认20dp（转换为像素）
                float scale = Resources.getSystem().getDisplayMetrics().density;
                // The 20 dp value is converted with the system density and rounded by adding 0.5
                // before truncating. For example, density 3 gives 60.5, which becomes 60, and
                // density 2.75 gives 55.5, which becomes 55.
                layoutParams.height = (int) (20 * scale + 0.5f);
            }
            // Calling setLayoutParams again makes the view request a new layout; changing the
            // height field alone would not.
            targetView.setLayoutParams(layoutParams);
        });
    }

    /**
     * 按下缩小，松手恢复
     * @param view 需要添加动效的View
     */
    public static void addPressShrinkEffect(View view) {
        view.setOnTouchListener(new View.OnTouchListener() {
            private static final float PRESS_SCALE = 0.92f;
            private static final long ANIM_DURATION_MS = 50L;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        v.animate()
                                .scaleX(PRESS_SCALE)
                                .scaleY(PRESS_SCALE)
                                .setDuration(ANIM_DURATION_MS)
                                .start();
                        break;
                    // CANCEL is handled like UP, so a press taken over by a parent, such as a
                    // scroll, still returns the view to full size.
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        v.animate()
                                .scaleX(1f)
                                .scaleY(1f)
                                .setDuration(ANIM_DURATION_MS)
                                .start();
                        break;
                    default:
                        break;
                }
                return false;
                // return false 保留默认点击事件
                // return true 会覆盖点击事件
            }
        });
    }

    /**
     * 将整数按两位格式化：< 0 不变；0-9 前导零；>= 10 不变。
     */
    public static String padTwoDigits(int value) {
        // Examples: 7 gives "07", 0 gives "00", 12 gives "12", and -3 gives "-3".
        if (value >= 0 && value < 10) {
            return "0" + value;
        }
        return "" + value;
    }
}
