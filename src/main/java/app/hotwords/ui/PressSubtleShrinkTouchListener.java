/*
 * Same press effect as PressShrinkTouchListener, but the view shrinks only to 0.97 and the timer
 * restores it 100 ms after the press. HotWordsAdapter attaches a new instance to every card on
 * each bind. onTouch returns false, so clicks still pass through.
 */
package app.hotwords.ui;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

/**
 * 按下缩小到 0.97、松手恢复；按下 100ms 后自动恢复原有尺寸。
 */
public final class PressSubtleShrinkTouchListener implements View.OnTouchListener {

    private static final float PRESS_SCALE = 0.97f;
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
                // On a 300 ms press, the view shrinks over 50 ms and the timer restores it at 100
                // ms. Release then animates to the scale it already has. The Handler uses the
                // looper of the thread calling onTouch.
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
                },100);
                break;
            // Only ACTION_UP restores size at once. After an ACTION_CANCEL, the 100 ms runnable
            // brings the view back.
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
    }
}
