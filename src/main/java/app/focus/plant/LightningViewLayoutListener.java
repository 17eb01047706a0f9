/*
 * One-shot global-layout listener: on the first layout pass it enables drawing on the
 * LightningView and starts its animator if one exists.
 */
package app.focus.plant;

import android.view.ViewTreeObserver;

import com.raldator.focus.view.LightningView;

public class LightningViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final LightningView view;

    public LightningViewLayoutListener(LightningView view) {
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        // The listener unregisters itself first because global layout fires on every layout pass.
        // This keeps the animator from being started again.
        view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        LightningView.setDrawEnabled(view, true);
        if (view.animator != null) {
            view.animator.start();
        }
    }
}
