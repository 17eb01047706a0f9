package g.l.a;

import android.app.Activity;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowManager;

/**
 * Stand-in for a notch-screen library's manager (not served): it reads the window's display
 * cutout; a window without one has no notch.
 */
public class b {
    private static final b INSTANCE = new b();

    public static b b() {
        return INSTANCE;
    }

    /** Lets the content draw into the notch area. */
    public void a(Activity activity) {
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(attributes);
    }

    /** Reports the notch once the window is laid out. */
    public void a(Activity activity, a.c callback) {
        View decorView = activity.getWindow().getDecorView();
        decorView.post(() -> {
            a.b info = new a.b();
            DisplayCutout cutout = decorView.getRootWindowInsets() == null ? null
                    : decorView.getRootWindowInsets().getDisplayCutout();
            if (cutout != null) {
                info.b.addAll(cutout.getBoundingRects());
            }
            info.a = !info.b.isEmpty();
            callback.a(info);
        });
    }
}
