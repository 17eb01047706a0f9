package com.raldator.focus.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.raldator.focus.ui.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of items, horizontal or vertical: the selected item sits in the center slot and a drag
 * or fling moves the others past it. Subclasses draw each visible item in drawItem.
 */
public abstract class ScrollPickerView<T> extends View {

    public List<T> data = new ArrayList<>();
    public int selectedPosition;
    // Offset of the items from their rest place along the scroll axis; positive moves them right
    // (down), toward the previous item. It stays within half an item of zero while dragging.
    public float moveLength;
    public int visibleItemCount = 3;
    public boolean horizontal;
    public int itemWidth;
    public int itemHeight;

    public OnSelectedListener onSelectedListener;
    public VelocityTracker velocityTracker;
    public ValueAnimator settleAnimator;
    public float lastTouch;
    public float animatedSoFar;

    public ScrollPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.ScrollPickerView);
            // onSizeChanged divides by this, so it must be at least 1. An odd count centers the
            // selected item, e.g. 3 gives center slot 1.
            visibleItemCount = ta.getInt(R.styleable.ScrollPickerView_spv_visible_item_count, visibleItemCount);
            // Only the value 1 means horizontal; the default 2 and any other value give vertical.
            horizontal = ta.getInt(R.styleable.ScrollPickerView_spv_orientation, 2) == 1;
            ta.recycle();
        }
    }

    /**
     * Draws data.get(position). relative is the item's slot from the center one (-1 before it,
     * 0 the center, 1 after it), moveLength the current offset and top the slot's start along
     * the scroll axis.
     */
    public abstract void drawItem(Canvas canvas, List<T> data, int position, int relative, float moveLength, float top);

    public interface OnSelectedListener {
        /** The wheel has come to rest on position. */
        void onSelected(ScrollPickerView scrollPickerView, int position);

        /** Another item has moved into the center slot. */
        void onPositionChanged(int position);
    }

    public interface OnPickerScrollListener {
        void onPickerScrolled(ScrollPickerView scrollPickerView, int position);
    }

    public void setData(List<T> data) {
        this.data = data;
        // On an empty list the clamp gives min(…, -1) = -1, then max gives 0. moveLength is kept.
        selectedPosition = Math.max(0, Math.min(selectedPosition, data.size() - 1));
        invalidate();
    }

    public void setSelectedPosition(int position) {
        // Cancelling first stops a running settle from moving the wheel. Its end listener sees the
        // cancel and neither snaps nor reports.
        if (settleAnimator != null) settleAnimator.cancel();
        selectedPosition = Math.max(0, Math.min(position, data.size() - 1));
        moveLength = 0;
        invalidate();
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        onSelectedListener = listener;
    }

    public boolean isHorizontal() {
        return horizontal;
    }

    public int getItemWidth() {
        return itemWidth;
    }

    public int getItemHeight() {
        return itemHeight;
    }

    public int getItemSize() {
        return horizontal ? itemWidth : itemHeight;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Integer division drops the remainder, e.g. a width of 1000 with 3 items gives 333 px
        // each.
        itemWidth = horizontal ? w / visibleItemCount : w;
        itemHeight = horizontal ? h : h / visibleItemCount;
    }

    @Override
    public void onDraw(Canvas canvas) {
        int size = getItemSize();
        // The size is 0 until the first layout.
        if (size == 0) return;
        int center = visibleItemCount / 2;
        // Runs from one slot before the first visible slot to one after the last, so items half
        // scrolled in at either edge are drawn. With 3 visible it runs -2..2.
        for (int relative = -center - 1; relative <= visibleItemCount - center; relative++) {
            int position = selectedPosition + relative;
            if (position < 0 || position >= data.size()) continue;
            // Example: size 100, center 1, relative 0 and moveLength 20 give top 120.
            drawItem(canvas, data, position, relative, moveLength, (center + relative) * size + moveLength);
        }
    }

    /**
     * Moves the items by delta pixels; each time half an item passes the center the next one
     * becomes the selected one and is reported. The ends stop the wheel.
     */
    public void moveBy(float delta) {
        int size = getItemSize();
        moveLength += delta;
        // Each pass moves one item, so a large delta can step several. Example: size 100,
        // moveLength 60 becomes -40 and the previous item is centered. Away from the ends
        // moveLength stays within -50..50.
        while (moveLength > size / 2f && selectedPosition > 0) {
            moveLength -= size;
            centre(selectedPosition - 1);
        }
        while (moveLength < -size / 2f && selectedPosition < data.size() - 1) {
            moveLength += size;
            centre(selectedPosition + 1);
        }
        // The first item can't move further right and the last can't move further left. At the
        // ends the loops stop early, so any leftover offset is dropped here.
        if ((selectedPosition == 0 && moveLength > 0) || (selectedPosition == data.size() - 1 && moveLength < 0)) {
            moveLength = 0;
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // moveBy and settle need at least one item and a non-zero item size.
        if (data.isEmpty() || getItemSize() == 0) return super.onTouchEvent(event);
        float touch = horizontal ? event.getX() : event.getY();
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (settleAnimator != null) settleAnimator.cancel();
                // Keeps a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                lastTouch = touch;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only the distance since the last event is applied, because lastTouch follows
                // each event.
                moveBy(touch - lastTouch);
                lastTouch = touch;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                moveBy(touch - lastTouch);
                // 1000 gives pixels per second.
                velocityTracker.computeCurrentVelocity(1000);
                float velocity = horizontal ? velocityTracker.getXVelocity() : velocityTracker.getYVelocity();
                // Nulled so the next gesture obtains a fresh tracker. CANCEL settles like UP.
                velocityTracker.recycle();
                velocityTracker = null;
                settle(velocity);
                break;
        }
        return true;
    }

    /**
     * Glides on by a quarter second of the release velocity, then rests on the nearest item and
     * reports it.
     */
    public void settle(float velocity) {
        int size = getItemSize();
        // Example: size 100, moveLength 20 and velocity -1000 px/s give travel -230, round(-2.3) =
        // -2, so the target is two items after the selected one. Positive travel points to earlier
        // items, hence the subtraction.
        float travel = moveLength + velocity / 4;
        int target = selectedPosition - Math.round(travel / size);
        target = Math.max(0, Math.min(target, data.size() - 1));
        // The distance that brings moveLength to 0 on the target. In the example, -200 - 20 =
        // -220.
        float distance = (selectedPosition - target) * size - moveLength;
        if (distance == 0) {
            notifySelected();
            return;
        }
        // Reset because moveBy receives increments of the animated value, not the value itself.
        animatedSoFar = 0;
        settleAnimator = ValueAnimator.ofFloat(0, distance);
        // In the example, 150 + 220 / 2 = 260 ms. Capped at 800 ms.
        settleAnimator.setDuration((long) Math.min(800, 150 + Math.abs(distance) / 2));
        settleAnimator.setInterpolator(new DecelerateInterpolator());
        settleAnimator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            // Feeding per-frame increments lets moveBy recenter as items pass and still stop at
            // the ends.
            moveBy(value - animatedSoFar);
            animatedSoFar = value;
        });
        settleAnimator.addListener(new AnimatorListenerAdapter() {
            // cancel is followed by onAnimationEnd, so this flag keeps a cancelled settle from
            // snapping and reporting.
            boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    // Clears the float drift left by summing frame increments.
                    moveLength = 0;
                    invalidate();
                    notifySelected();
                }
            }
        });
        settleAnimator.start();
    }

    /**
     * Does not touch moveLength; callers shift it by one item themselves.
     */
    public void centre(int position) {
        selectedPosition = position;
        if (onSelectedListener != null) {
            onSelectedListener.onPositionChanged(position);
        }
    }

    public void notifySelected() {
        if (onSelectedListener != null) {
            onSelectedListener.onSelected(this, selectedPosition);
        }
    }
}
