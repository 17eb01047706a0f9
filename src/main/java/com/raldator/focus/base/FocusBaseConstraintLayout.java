/*
 * Abstract ConstraintLayout that, in its constructor, inflates the subclass's getLayout() resource
 * into itself and binds ButterKnife fields. getLayout() runs during the super constructor, before
 * any subclass field initialisers, so its value must not depend on subclass fields.
 */
package com.raldator.focus.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

public abstract class FocusBaseConstraintLayout extends ConstraintLayout {

    public FocusBaseConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(getLayout(), this);
        ButterKnife.bind(this);
    }

    @LayoutRes
    public abstract int getLayout();
}
