/*
 * A ValueAnimator update listener whose callback does nothing, so attaching it leaves every frame
 * unchanged.
 */
package app.focus.plant;

import android.animation.ValueAnimator;

public class EmptyAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // 空实现
    }

}
