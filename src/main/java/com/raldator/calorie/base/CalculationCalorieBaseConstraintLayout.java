package com.raldator.calorie.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.calorie.ScaleDelayTouchListener;
import butterknife.ButterKnife;

/**
 * Inflates the subclass's getLayout into itself and binds the views; getLayout runs during
 * construction, so it must not rely on subclass fields.
 */
public abstract class CalculationCalorieBaseConstraintLayout extends ConstraintLayout {
    /**
     * Shared by all instances and subclasses, so a tap on one view throttles taps on every other.
     */
    public static long lastClickTime;

    public CalculationCalorieBaseConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // getLayout is called from this constructor, before any subclass field initializer has
        // run.
        LayoutInflater.from(context).inflate(getLayout(), this);
        ButterKnife.bind(this);
    }

    /**
     * 是否是快速点击
     *
     * @return true为快速点击
     */
    public synchronized static boolean isFastClick() {
        long time = System.currentTimeMillis();
        // A fast tap leaves lastClickTime alone, so the 500 ms window counts from the last tap
        // that was let through.
        if (time - lastClickTime < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * 按下时缩小，抬起时恢复
     */
    public void addScaleTouch(View view) {
        view.setOnTouchListener(new ScaleDelayTouchListener());
    }

    @LayoutRes
    public abstract int getLayout();
}
