/*
 * Binds a TabThreeFragment to its view tree: the constructor fills iv_screen and the four panel
 * fields by id and gives each panel a debouncing click listener that forwards to onViewClicked,
 * keeping its own reference to each panel. unbind nulls the fragment's fields, then detaches and
 * drops those listeners, and throws if run a second time.
 */
package com.vr9.cv62.tvl.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vr9.cv62.tvl.R;

public class TabThreeFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; the null check in unbind relies on this.
     */
    public TabThreeFragment target;

    /**
     * Kept apart from the fragment's field so its listener can be removed after that field is
     * nulled.
     */
    public View viewFunctionOne;

    public View viewFunctionTwo;

    public View viewFunctionThree;

    public View viewFunctionFour;

    @UiThread
    public TabThreeFragment_ViewBinding(final TabThreeFragment target, View source) {
        this.target = target;

        View view;
        // iv_screen is looked up and type-checked in one call because it takes no listener; a
        // missing id or non-ImageView throws IllegalStateException.
        target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
        // Panels are fetched as plain views and then cast, so the same View is both stored for
        // unbind and given the listener.
        view = Utils.findRequiredView(source, R.id.cl_function_one, "field 'cl_function_one' and method 'onViewClicked'");
        target.cl_function_one = Utils.castView(view, R.id.cl_function_one, "field 'cl_function_one'", ConstraintLayout.class);
        viewFunctionOne = view;
        // Each listener captures the final target parameter, not the field, so it keeps forwarding
        // to the fragment after unbind clears this.target, until the listener itself is removed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_function_two, "field 'cl_function_two' and method 'onViewClicked'");
        target.cl_function_two = Utils.castView(view, R.id.cl_function_two, "field 'cl_function_two'", ConstraintLayout.class);
        viewFunctionTwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_function_three, "field 'cl_function_three' and method 'onViewClicked'");
        target.cl_function_three = Utils.castView(view, R.id.cl_function_three, "field 'cl_function_three'", ConstraintLayout.class);
        viewFunctionThree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_function_four, "field 'cl_function_four' and method 'onViewClicked'");
        target.cl_function_four = Utils.castView(view, R.id.cl_function_four, "field 'cl_function_four'", ConstraintLayout.class);
        viewFunctionFour = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TabThreeFragment target = this.target;
        // A second unbind throws here instead of dereferencing the already-nulled views below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_screen = null;
        target.cl_function_one = null;
        target.cl_function_two = null;
        target.cl_function_three = null;
        target.cl_function_four = null;

        // Removing the listeners drops the fragment references they captured.
        viewFunctionOne.setOnClickListener(null);
        viewFunctionOne = null;
        viewFunctionTwo.setOnClickListener(null);
        viewFunctionTwo = null;
        viewFunctionThree.setOnClickListener(null);
        viewFunctionThree = null;
        viewFunctionFour.setOnClickListener(null);
        viewFunctionFour = null;
    }
}
