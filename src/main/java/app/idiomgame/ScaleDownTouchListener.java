/*
 * Gives a view a 50 ms press-shrink animation without consuming the touch; the game-over button
 * uses it.
 */
package app.idiomgame;

import android.view.MotionEvent;
import android.view.View;

/**
 * Shrinks the view to 92% on press and restores it on release or cancel.
 */
public final class ScaleDownTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View view,MotionEvent event){
        int action=event.getAction();
        // Move events leave the scale as it is. A new animate() on the same properties takes over
        // a running one, so a quick release reverses from mid-shrink.
        if(action==MotionEvent.ACTION_DOWN){
            // 按下时缩小
            view.animate()
                    .scaleX(0.92f)
                    .scaleY(0.92f)
                    .setDuration(50)
                    .start();
        }else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL){
            view.animate()
                    .scaleX(1.0f)
                    .scaleY(1.0f)
                    .setDuration(50)
                    .start();
        }
        //返回false让点击事件继续
        return false;
    }
}
