/*
 * Gives tiles press feedback by shrinking them on touch-down. It scales them back on release, and
 * also half a second after the press, so a held finger still sees the tile return. It never
 * consumes events.
 */
package app.idiomgame;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

/**
 * 延迟恢复的触摸监听器
 */
public final class ScaleDownDelayTouchListener implements View.OnTouchListener {

    @Override
    public boolean onTouch(final View view, MotionEvent event) {
        int action = event.getAction();
        // Each down posts its own delayed restore on the current thread's looper. A cancelled
        // gesture is not handled below, so only that post restores it.
        if (action == MotionEvent.ACTION_DOWN) {
            // 按下时缩小
            view.animate()
                    .scaleX(0.92f)
                    .scaleY(0.92f)
                    .setDuration(50)
                    .start();

            // 0.5秒后恢复原状
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // 检查view是否有效，防止空指针
                    if (view != null) {
                        view.animate()
                                .scaleX(1.0f)
                                .scaleY(1.0f)
                                .setDuration(50)
                                .start();
                    }
                }
            }, 500); // 500ms = 0.5秒
        }

        // 手指抬起时立即恢复
        else if (action == MotionEvent.ACTION_UP) {
            view.animate()
                    .scaleX(1.0f)
                    .scaleY(1.0f)
                    .setDuration(50)
                    .start();
        }

        // 返回false让点击事件继续
        return false;
    }
}
