package com.raldator.idiomsolitaire.ui.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

/**
 * Base layout of idiom solitaire: keeps the constructor's context (the hosting activity), inflates
 * the subclass's getLayout into itself and binds the views.
 */
public abstract class BaseIdiomSolitaireConstraintLayout extends ConstraintLayout {
    /**
     * Shared by all subclasses and all instances, so a tap on one view throttles taps on every
     * other.
     */
    public static long lastClickTime;

    public Context context;

    public BaseIdiomSolitaireConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // getLayout runs here, before subclass field initializers.
        LayoutInflater.from(context).inflate(getLayout(), this);
        ButterKnife.bind(this);
    }

    /**
     * 是否是快速点击（500ms）
     *
     * @return true为快速点击
     */
    public synchronized static boolean isFastClick() {
        long tempTime = System.currentTimeMillis();
        // A fast tap leaves lastClickTime alone, so the window counts from the last accepted tap.
        if (tempTime - lastClickTime < 500) {
            return true;
        }
        lastClickTime = tempTime;
        return false;
    }

    @LayoutRes
    public abstract int getLayout();
}
