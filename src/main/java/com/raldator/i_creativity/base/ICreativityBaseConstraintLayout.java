/*
 * Abstract base for the i_creativity custom views. The constructor inflates the subclass's layout
 * into itself and binds ButterKnife. getLayout is called from the superclass constructor, so it
 * must not rely on subclass fields.
 */
package com.raldator.i_creativity.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

public abstract class ICreativityBaseConstraintLayout extends ConstraintLayout {
    public ICreativityBaseConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(getLayout(), this);
        ButterKnife.bind(this);
    }

    @LayoutRes
    public abstract int getLayout();
}
