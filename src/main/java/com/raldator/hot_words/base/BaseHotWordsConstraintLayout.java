/*
 * Abstract base for the module's custom views. The constructor inflates the subclass's layout into
 * the view itself and binds ButterKnife to it. getLayout runs inside the superclass constructor,
 * before subclass fields are set, so it must return a constant and not read instance state. The
 * class also offers a static click throttle.
 */
package com.raldator.hot_words.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

public abstract class BaseHotWordsConstraintLayout extends ConstraintLayout {
    /**
     * Static, so one timestamp is shared by every instance of every subclass.
     */
    public static long lastClickTime;

    public BaseHotWordsConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(getLayout(), this);
        ButterKnife.bind(this);
    }

    /**
     * 是否是快速点击
     *
     * @return true为快速点击
     */
    public synchronized static boolean isFastClick() {
        return isFastClick(500);
    }

    /**
     * 是否是快速点击
     *
     * @param time 间隔
     * @return true为快速点击
     */
    public synchronized static boolean isFastClick(int time) {
        // Only accepted clicks update lastClickTime. With time 500, a click at 1000 is accepted,
        // one at 1300 is rejected, and one at 1500 is accepted.
        long tempTime = System.currentTimeMillis();
        if (tempTime - lastClickTime < time) {
            return true; // 快速点击
        }
        lastClickTime = tempTime;
        return false;
    }

    @LayoutRes
    public abstract int getLayout();
}
