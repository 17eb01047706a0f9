package com.vr9.cv62.tvl.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vr9.cv62.tvl.R;

/**
 * Binds TabTwoFragment's status image and its two module buttons. unbind reverses every assignment
 * made here.
 */
public class TabTwoFragment_ViewBinding implements Unbinder {
    public TabTwoFragment target;

    public View viewTabOne;

    public View viewTabTwo;

    @UiThread
    public TabTwoFragment_ViewBinding(final TabTwoFragment target, View source) {
        this.target = target;

        View view;
        target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_tab_one, "field 'iv_tab_one' and method 'onViewClicked'");
        target.iv_tab_one = Utils.castView(view, R.id.iv_tab_one, "field 'iv_tab_one'", ImageView.class);
        // Kept here so unbind can detach the listener after the fragment's fields are nulled.
        viewTabOne = view;
        // Both buttons call the same onViewClicked with the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_tab_two, "field 'iv_tab_two' and method 'onViewClicked'");
        target.iv_tab_two = Utils.castView(view, R.id.iv_tab_two, "field 'iv_tab_two'", ImageView.class);
        viewTabTwo = view;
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
        TabTwoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_screen = null;
        target.iv_tab_one = null;
        target.iv_tab_two = null;

        // Removing the listeners drops the views' references to target.
        viewTabOne.setOnClickListener(null);
        viewTabOne = null;
        viewTabTwo.setOnClickListener(null);
        viewTabTwo = null;
    }
}
