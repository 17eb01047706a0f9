/*
 * Sizes a view's height to the bottom of the first display cutout reported by the notch library,
 * with a 10 dp fallback. It also keeps its own rapid-click timestamp, separate from the other
 * classes' ones.
 */
package app.layout;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import com.smarx.notchlib.INotchScreen;
import com.smarx.notchlib.NotchScreenManager;

public class HeightAdjustHelper {
    public static long lastClickTime;
    public static long previousTime;
    public static int counter;

    /**
     * Same rule as GameOverDialog.isRapidClick, but on this class's own lastClickTime.
     */
    public static synchronized boolean isRapidClick(){
        long currentTime=System.currentTimeMillis();
        if(Math.abs(currentTime-lastClickTime)< 500){
            return true;
        }
        lastClickTime=currentTime;
        return false;
    }

    /**
     * 根据回调信息动态调整目标 View 的高度
     */
    public static void attachHeight(Activity activity, View targetView) {
        // Switches the activity to draw into the notch area first, then asks for notch info;
        // updateHeight runs from that callback.
        NotchScreenManager.getInstance().setDisplayInNotch(activity);

        NotchScreenManager.getInstance().getNotchInfo(activity, info -> updateHeight(targetView, info));
    }

    public static void updateHeight(View targetView, INotchScreen.NotchScreenInfo info) {
        // targetView must already have layout params, as it does once it is inside a parent, or
        // this dereference fails.
        ViewGroup.LayoutParams params = targetView.getLayoutParams();

        // Only the first cutout rect's bottom edge is used. With no notch or an empty list, the
        // fallback is 10 dp, for example 30 px at density 3 (30.5 truncated).
        if (info.hasNotch && info.notchRects.size() > 0) {
            params.height = info.notchRects.get(0).bottom;
        } else {
            params.height = (int) (Resources.getSystem().getDisplayMetrics().density * 10.0f + 0.5f);
        }

        targetView.setLayoutParams(params);
    }
}
