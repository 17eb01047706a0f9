/*
 * Gives subclasses a ConstraintLayout that, during construction, inflates the layout they name in
 * getLayout into itself and then binds ButterKnife to the result.
 */
package com.raldator.annual_bonus.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

/**
 * Describe：年终奖BaseConstraintLayout
 * <p>
 * description: 初始化View
 */
public abstract class BaseAnnualBonusConstraintLayout extends ConstraintLayout {


    public Context context;

    public BaseAnnualBonusConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // getLayout runs inside the superclass constructor, before subclass field initializers, so
        // it must not read subclass fields.
        LayoutInflater.from(context).inflate(getLayout(), this);
        ButterKnife.bind(this);
    }

    /**
     * 初始化布局
     *
     * @return layout
     */
    @LayoutRes
    public abstract int getLayout();

}
