package app.calorie;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.smarx.notchlib.NotchScreenManager;

public class ScreenAdapter {
    public static long lastClickTime;

    /**
     * 避免按钮被快速点击
     */
    public static synchronized boolean isFastClick() {
        long time = System.currentTimeMillis();
        // lastClickTime is separate from ClickThrottle's, so the two throttles do not block each
        // other.
        if (Math.abs(time - lastClickTime) < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * 重置点击时间，返回表单后可立即再次计算
     */
    public static void reset() {
        lastClickTime = 0;
    }

    /**
     * 按刘海或状态栏高度设置顶部占位视图的高度
     */
    public static void fitStatusBarHeight(Activity activity, View topView) {
        NotchScreenManager.getInstance().setDisplayInNotch(activity);
        NotchScreenManager.getInstance().getNotchInfo(activity, hasDisplayCutout -> {
            ViewGroup.LayoutParams params = topView.getLayoutParams();
            // When the .hasNotch flag is set and .notchRects is non-empty, the first Rect's bottom is
            // the height. The fallback rounds 20 dp, so density 3 gives 60 px.
            if (hasDisplayCutout.hasNotch && hasDisplayCutout.notchRects.size() > 0) {
                Rect rect = hasDisplayCutout.notchRects.get(0);
                params.height = rect.bottom;
            } else {
                //没有刘海时使用20dp的高度
                params.height = (int) (20 * Resources.getSystem().getDisplayMetrics().density + 0.5f);
            }
            // The changed height only takes effect once the params are set again.
            topView.setLayoutParams(params);
        });
    }
}
