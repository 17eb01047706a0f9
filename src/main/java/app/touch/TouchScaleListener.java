package app.touch;

import android.view.MotionEvent;
import android.view.View;

import com.raldator.annual_bonus.base.BaseAnnualBonusConstraintLayout;

/**
 * Press feedback: the view shrinks to 95% over 50 ms on down and returns to full size on up or
 * cancel.
 */
public class TouchScaleListener implements View.OnTouchListener {
    public TouchScaleListener(BaseAnnualBonusConstraintLayout baseAnnualBonusConstraintLayout) {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.animate().scaleX(0.95f).scaleY(0.95f).setDuration(50).start();
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                v.animate().scaleX(1f).scaleY(1f).setDuration(50).start();
                break;
        }
        // Returning false leaves the event unconsumed, so the view's click still fires.
        return false;
    }
}
