package app.calorie;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

/**
 * Like TouchScaleListener, but the scale is also restored 500 ms after down, so the view recovers
 * even if no up event arrives.
 */
public final class ScaleDelayTouchListener implements View.OnTouchListener {

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.animate().scaleX(0.95F).scaleY(0.95F).setDuration(50L).start();
                // The Handler uses the looper of the thread that delivers touch events.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (v != null) {
                            v.animate().scaleX(1.0F).scaleY(1.0F).setDuration(50L).start();
                        }
                    }
                }, 500);
                break;
            case MotionEvent.ACTION_UP:
                v.animate().scaleX(1.0F).scaleY(1.0F).setDuration(50L).start();
                break;
        }
        // false keeps the view's own click handling.
        return false;
    }
}
