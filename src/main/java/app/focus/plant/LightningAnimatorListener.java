/*
 * Shifts a lighting shader sideways on every animation frame, updating the view's progress fields
 * and redrawing. Only the x offset moves.
 */
package app.focus.plant;

import android.animation.ValueAnimator;
import android.graphics.Matrix;
import android.graphics.Shader;

import com.raldator.focus.view.LightningView;

public class LightningAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final LightningView view;

    public LightningAnimatorListener(LightningView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float progress = (float) animation.getAnimatedValue();
        // The offset is linear in progress with slope four widths, centred at half progress. For
        // width 100: progress 0 gives -200, 0.5 gives 0, 1 gives 200.
        view.progressX = 4 * view.viewWidth * progress - 2 * view.viewWidth;
        view.progressY = 0;
        if (view.shaderMatrix != null) view.shaderMatrix.setTranslate(view.progressX, view.progressY);
        if (view.gradientShader != null) view.gradientShader.setLocalMatrix(view.shaderMatrix);
        view.invalidate();
    }
}
