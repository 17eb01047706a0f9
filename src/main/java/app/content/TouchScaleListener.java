/*
 * Gives touched views a press effect: on finger down the view shrinks to 92% over 50 ms, and it is
 * restored on finger up and again 500 ms after the press.
 */
package app.content;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

public final class TouchScaleListener implements View.OnTouchListener {

    @Override
    public boolean onTouch(final View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                view.animate().scaleX(0.92f).scaleY(0.92f).setDuration(50).start();
                //按钮动画效果
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (view != null) {
                            view.animate().scaleX(1f).scaleY(1f).setDuration(50).start();
                        }
                    }
                }, 500);
                break;
            case MotionEvent.ACTION_UP:
                view.animate().scaleX(1f).scaleY(1f).setDuration(50).start();
                break;
        }
        // Returning false leaves the event unconsumed, so the view's own click handling still
        // runs.
        return false;
    }
}
