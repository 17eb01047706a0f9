/*
 * Scales a view to 0.92 on press and back to 1 on release. A timer also restores full size 500 ms
 * after the press, even while the finger is still down. onTouch returns false, so the view's own
 * click handling still runs.
 */
package app.hotwords.ui;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

/**
 * 按下缩小、松手恢复；按下 500ms 后自动恢复原有尺寸。
 */
public final class PressShrinkTouchListener implements View.OnTouchListener {

    /**
     * 0.92 is the pressed scale; both animations take 50 ms.
     */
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
                final View target = v;
                // new Handler() binds to the looper of the thread calling onTouch, so the restore
                // runs on that thread. Each press posts its own runnable and none is removed. Two
                // presses within 500 ms mean the first timer restores size during the second
                // press.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (target != null) {
                            target.animate()
                                    .scaleX(1f)
                                    .scaleY(1f)
                                    .setDuration(ANIM_DURATION_MS)
                                    .start();
                        }
                    }
                },500);
                break;
            // ACTION_CANCEL is not handled here. After a cancel, only the delayed runnable brings
            // the scale back, at most 500 ms after the press.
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
        // Returning false leaves the event unconsumed, so onClick and long-press still fire on the
        // view.
        return false;
    }
}
