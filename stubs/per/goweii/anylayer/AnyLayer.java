package per.goweii.anylayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the AnyLayer dialog library (not served): a layer over the activity's content with a
 * background, its content view at a gravity, data binders run in order on each show, click
 * listeners, outside-tap and back-key dismissal and the content's in and out animations.
 */
public class AnyLayer {
    private final Activity activity;
    private int contentViewId;
    private int gravity = Gravity.CENTER;
    private int backgroundColor;
    private boolean cancelableOnTouchOutside = true;
    private boolean cancelableOnClickKeyBack = true;
    private long animDuration = 300;
    private LayerManager.IAnim contentAnim;
    private LayerManager.OnLayerDismissListener dismissListener;
    private final List<LayerManager.IDataBinder> binders = new ArrayList<>();
    private final SparseArray<LayerManager.OnLayerClickListener> clickListeners = new SparseArray<>();
    private final SparseArray<LayerManager.OnLayerClickListener> dismissClickListeners = new SparseArray<>();
    private FrameLayout container;
    private View content;
    private boolean showing;

    private AnyLayer(Activity activity) {
        this.activity = activity;
    }

    public static AnyLayer with(Activity activity) {
        return new AnyLayer(activity);
    }

    public AnyLayer contentView(int layoutId) {
        contentViewId = layoutId;
        return this;
    }

    public AnyLayer gravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public AnyLayer backgroundColorInt(int color) {
        backgroundColor = color;
        return this;
    }

    public AnyLayer cancelableOnTouchOutside(boolean cancelable) {
        cancelableOnTouchOutside = cancelable;
        return this;
    }

    public AnyLayer cancelableOnClickKeyBack(boolean cancelable) {
        cancelableOnClickKeyBack = cancelable;
        return this;
    }

    public AnyLayer defaultContentAnimDuration(long duration) {
        animDuration = duration;
        return this;
    }

    public AnyLayer contentAnim(LayerManager.IAnim anim) {
        contentAnim = anim;
        return this;
    }

    public AnyLayer bindData(LayerManager.IDataBinder binder) {
        binders.add(binder);
        return this;
    }

    public AnyLayer onLayerDismissListener(LayerManager.OnLayerDismissListener listener) {
        dismissListener = listener;
        return this;
    }

    public AnyLayer onClick(int viewId, LayerManager.OnLayerClickListener listener) {
        clickListeners.put(viewId, listener);
        return this;
    }

    public AnyLayer onClickToDismiss(int viewId, LayerManager.OnLayerClickListener listener) {
        dismissClickListeners.put(viewId, listener);
        return this;
    }

    public AnyLayer onClickToDismiss(int... viewIds) {
        for (int viewId : viewIds) {
            dismissClickListeners.put(viewId, null);
        }
        return this;
    }

    public void show() {
        if (showing) return;
        showing = true;
        container = new FrameLayout(activity);
        container.setBackgroundColor(backgroundColor);
        container.setClickable(true);
        container.setOnClickListener(v -> {
            if (cancelableOnTouchOutside) dismiss();
        });
        container.setFocusableInTouchMode(true);
        container.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) return false;
            if (cancelableOnClickKeyBack && event.getAction() == KeyEvent.ACTION_UP) dismiss();
            return true;
        });
        content = LayoutInflater.from(activity).inflate(contentViewId, container, false);
        content.setClickable(true);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) content.getLayoutParams();
        params.gravity = gravity;
        container.addView(content, params);
        for (LayerManager.IDataBinder binder : binders) {
            binder.bind(this);
        }
        for (int i = 0; i < clickListeners.size(); i++) {
            LayerManager.OnLayerClickListener listener = clickListeners.valueAt(i);
            getView(clickListeners.keyAt(i)).setOnClickListener(v -> listener.onClick(this, v));
        }
        for (int i = 0; i < dismissClickListeners.size(); i++) {
            LayerManager.OnLayerClickListener listener = dismissClickListeners.valueAt(i);
            getView(dismissClickListeners.keyAt(i)).setOnClickListener(v -> {
                if (listener != null) listener.onClick(this, v);
                dismiss();
            });
        }
        ((ViewGroup) activity.getWindow().getDecorView()).addView(container);
        container.requestFocus();
        Animator in = contentAnim == null ? AnimHelper.createAlphaInAnim(content) : contentAnim.inAnim(content);
        in.setDuration(animDuration);
        in.start();
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        if (dismissListener != null) dismissListener.onDismissing(this);
        FrameLayout layer = container;
        Animator out = contentAnim == null ? AnimHelper.createAlphaOutAnim(content) : contentAnim.outAnim(content);
        out.setDuration(animDuration);
        out.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ((ViewGroup) layer.getParent()).removeView(layer);
                if (dismissListener != null) dismissListener.onDismissed(AnyLayer.this);
            }
        });
        out.start();
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        return (V) content.findViewById(viewId);
    }
}
