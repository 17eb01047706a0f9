/*
 * Builds a full-screen overlay from view_floating_focus showing the tree picture, its name, a tip
 * and a timer, and puts it over other apps through WindowManager. The inflated rootView is what
 * gets added and removed, not this FrameLayout. shown records whether that add succeeded, and
 * setData, setTime and removeFromWindow do nothing while it is false. The return link removes the
 * overlay, asks FocusPlantingActivity to bring the app forward and shows a toast.
 */
package com.raldator.focus.view;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raldator.focus.FocusPlantingActivity;
import com.raldator.focus.bean.TreeBean;
import com.raldator.focus.bean.TreeStateBean;
import com.raldator.focus.ui.R;
import com.blankj.utilcode.util.ToastUtils;

import app.focus.plant.FocusUtils;
import app.focus.plant.TreeStateUtils;
import com.bumptech.glide.Glide;

public class FloatingView extends FrameLayout {

    public boolean shown = false;
    public Context context;
    public TreeBean tree;
    public WindowManager windowManager;

    public TextView treeNameText;
    public TextView timeText;
    public TextView tipsText;
    public View rootView;
    public ConstraintLayout contentLayout;
    public ImageView treeImage;
    public TextView returnText;

    public FloatingView(@NonNull Context context, TreeBean tree) {
        super(context);
        this.context = context;
        this.tree = tree;
        // Inflated with no parent, so it is not a child of this FrameLayout and is attached only
        // by addToWindow.
        rootView = LayoutInflater.from(context).inflate(R.layout.view_floating_focus, null);
        treeImage = (ImageView) rootView.findViewById(R.id.ivTree);
        timeText = (TextView) rootView.findViewById(R.id.tv_time);
        treeNameText = (TextView) rootView.findViewById(R.id.tvTreeName);
        tipsText = (TextView) rootView.findViewById(R.id.tv_tips);
        returnText = (TextView) rootView.findViewById(R.id.tv_return);

        contentLayout = (ConstraintLayout) rootView.findViewById(R.id.csl_main);
        // The empty listener makes the layout clickable, so taps on it are consumed there.
        contentLayout.setOnClickListener(v -> {

        });

        returnText.setOnClickListener(v -> onReturnClicked(context, v));

        windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);

        // State 3 selects the tree picture shown in the overlay; the image is loaded by Glide.
        TreeStateBean treeStateBean = TreeStateUtils.getTreeState(tree, 3);
        Glide.with(this.context).load(treeStateBean.realmGet$picUrl()).into(treeImage);
    }

    /**
     * Removes the overlay before bringing the app forward. The context must be a
     * FocusPlantingActivity, or the cast throws ClassCastException.
     */
    private void onReturnClicked(Context context, View view) {
        removeFromWindow();
        ((FocusPlantingActivity) context).bringAppToFront(context);
        ToastUtils.showShort(R.string.return_reminder);
    }

    public boolean isShowing() {
        return shown;
    }

    public void addToWindow() {
        // TYPE_APPLICATION_OVERLAY from API 26 and TYPE_PHONE before it both need the
        // draw-over-other-apps permission; without it addView throws.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // From API 28 the window may extend into a short-edge display cutout.
                layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            }
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        layoutParams.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;
        layoutParams.format = PixelFormat.RGBA_8888;
        // FLAG_NOT_FOCUSABLE leaves key input with the window below, while the MATCH_PARENT size
        // and the layout flags spread the overlay across the whole screen.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_FULLSCREEN;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        // A second call while shown throws inside addView because the view is already attached,
        // and the catch leaves shown true.
        try {
            // shown is set only when addView succeeds; a failure leaves it false.
            windowManager.addView(rootView, layoutParams);
            shown = true;
        } catch (Exception e) {
        }
    }

    /**
     * The argument goes unchanged to setTime, which reads it as milliseconds; the picture for tree
     * state 3 is reloaded on each call.
     */
    public void setData(long seconds) {
        if (!shown) {
            return;
        }
        TreeStateBean treeStateBean = TreeStateUtils.getTreeState(tree, 3);
        Glide.with(context).load(treeStateBean.realmGet$picUrl()).into(treeImage);
        treeNameText.setText(tree.realmGet$name());
        tipsText.setText(context.getString(R.string.blur_tips, tree.realmGet$name()));

        setTime(seconds);
    }


    public void setTime(long milliseconds) {
        if (!shown) {
            return;
        }
        if (timeText != null) {
            // Example: 5,400,000 ms is over the hour, so it shows 5,400,000 / 1000 / 60 = 90
            // followed by the seconds field. Exactly 3,600,000 ms is not greater and takes the
            // HH:mm:ss branch.
            if (milliseconds > 60 * 60 * 1000) {//超过1小时时以总分钟数显示
                timeText.setText(milliseconds / 1000 / 60 + ":" + FocusUtils.formatUtcDate(milliseconds, "ss"));
            } else {
                timeText.setText(FocusUtils.formatUtcDate(milliseconds, "HH:mm:ss"));
            }
        }
    }

    /**
     * If removeView throws, shown stays true.
     */
    public void removeFromWindow() {
        if (shown) {
            try {
                windowManager.removeView(rootView);
                shown = false;
            } catch (Exception e) {
            }
        }
    }
}
