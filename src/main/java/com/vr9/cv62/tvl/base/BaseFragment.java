package com.vr9.cv62.tvl.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import app.hotwords.ui.PressShrinkTouchListener;
import app.touch.ClickThrottle;
import app.util.ViewHeightUtil;

/**
 * Inflates the layout, binds its views and hands over to finishCreateView.
 */
public abstract class BaseFragment extends Fragment {
    public abstract int getLayoutId();

    public abstract void finishCreateView(Bundle savedInstanceState);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view.
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        // Bound fields are set by now, but getView() is still null until this method returns.
        finishCreateView(savedInstanceState);
        return view;
    }

    public void addScaleTouch2(View view) {
        view.setOnTouchListener(new PressShrinkTouchListener());
    }

    public boolean isFastClick() {
        // Delegates to ClickThrottle; the fragment keeps no timing of its own.
        return ClickThrottle.isFastClick();
    }

    /** Sizes the status-bar spacer to the notch height, or 20 dp. */
    public void setStatusHeight(View view) {
        ViewHeightUtil.applyBannerHeight(requireActivity(), view);
    }
}
