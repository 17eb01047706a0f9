/*
 * An abstract ConstraintLayout whose subclasses name a layout resource; the constructor inflates
 * that layout into this view and binds ButterKnife fields to it.
 */
package com.raldator.student_composition_notes.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

public abstract class BaseStudentCompositionConstraintLayout extends ConstraintLayout {

    public BaseStudentCompositionConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // getLayout runs from the superclass constructor, before subclass field initializers, so
        // it must return a constant rather than instance state.
        addView(context);
    }

    @LayoutRes
    public abstract int getLayout();

    private void addView(Context context) {
        LayoutInflater li = LayoutInflater.from(context);
        li.inflate(getLayout(), this);
        ButterKnife.bind(this);
    }
}
