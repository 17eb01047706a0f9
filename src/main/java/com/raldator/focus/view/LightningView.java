/*
 * Draws a light streak over the pixels beneath. On the first non-zero size it builds a diagonal
 * LinearGradient three view widths long, sets it on paint with LIGHTEN blending and offsets it
 * with shaderMatrix. onDraw fills bounds with that paint only while drawEnabled is true.
 * initialize creates a 1400 ms ease-in-out animator from 0 to 1 that reports to
 * LightningAnimatorListener. setAutoRun(true) makes that animator repeat forever and registers a
 * LightningViewLayoutListener.
 */
package com.raldator.focus.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.Nullable;

import app.focus.plant.LightningAnimatorListener;
import app.focus.plant.LightningViewLayoutListener;

public class LightningView extends View {

    public ValueAnimator animator;
    public Shader gradientShader;
    public Matrix shaderMatrix;
    public Paint paint;
    public int viewWidth = 0;
    public int viewHeight = 0;
    public Rect bounds;
    public float progressX = 0f;
    public float progressY = 0f;

    public boolean drawEnabled = false;
    public boolean autoRun = false;


    public LightningView(Context context) {
        super(context);
        initialize();
    }

    public LightningView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public LightningView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    /**
     * Static form of the setter: it stores the flag on view and returns the same value. It does
     * not invalidate, so the change shows at the next draw.
     */
    public static boolean setDrawEnabled(LightningView view, boolean drawEnabled) {
        view.drawEnabled = drawEnabled;
        return drawEnabled;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // shaderMatrix is null until onSizeChanged sees a non-zero width, so nothing is drawn
        // before then.
        if (drawEnabled) {
            if (shaderMatrix != null) {
                canvas.drawRect(this.bounds, paint);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // getWidth and getHeight report the last layout here, so during the first measure bounds
        // becomes 0 × 0 until onSizeChanged sets it.
        this.bounds.set(0, 0, getWidth(), getHeight());
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient is built only once: after a non-zero width is stored, later size changes
        // keep the first gradient. A zero width leaves viewWidth 0, so the next change tries
        // again.
        if (viewWidth == 0) {
            this.viewWidth = getWidth();
            viewHeight = getHeight();
            if (viewWidth > 0) {
                // Transparent stops around two translucent white ones give two narrow bright bands
                // between 30% and 44% of the gradient's length.
                int[] shaderColors = {0x00FFFFFF, 0x4DFFFFFF, 0x00FFFFFF, 0x8CFFFFFF, 0x00FFFFFF};
                float[] shaderPosition = new float[]{0.30f, 0.33f, 0.38f, 0.41f, 0.44f};
                // CLAMP repeats the transparent end colours beyond the gradient, so only the bands
                // show.
                gradientShader = new LinearGradient(0, 0, viewWidth * 3, viewHeight, shaderColors, shaderPosition, Shader.TileMode.CLAMP);
                paint.setShader(gradientShader);
                // LIGHTEN keeps the lighter of the streak and the pixels beneath, so it can only
                // brighten.
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.LIGHTEN));

                shaderMatrix = new Matrix();
                // Starts the gradient shifted two widths left and one height down.
                shaderMatrix.setTranslate(-2 * viewWidth, viewHeight);
                gradientShader.setLocalMatrix(shaderMatrix);

                bounds.set(0, 0, w, h);
            }
        }
    }

    /**
     * Only true has an effect; passing false later neither resets the repeat count nor removes the
     * listener.
     */
    public void setAutoRun(boolean autoRun) {
        this.autoRun = autoRun;
        if (autoRun) {
            animator.setRepeatCount(ValueAnimator.INFINITE);
            getViewTreeObserver().addOnGlobalLayoutListener(new LightningViewLayoutListener(this));
        }
    }

    public final void initialize() {

        bounds = new Rect();
        paint = new Paint();

        // Each sweep runs from 0 to 1 over 1400 ms, slow at both ends.
        animator = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(1400);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new LightningAnimatorListener(this));

        // The constructors call this, so autoRun is always false here; setAutoRun(true) starts the
        // repeating sweep.
        if (autoRun) {
            animator.setRepeatCount(ValueAnimator.INFINITE);
            getViewTreeObserver().addOnGlobalLayoutListener(new LightningViewLayoutListener(this));
        }
    }


}
