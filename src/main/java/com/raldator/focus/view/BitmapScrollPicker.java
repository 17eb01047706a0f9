/*
 * Draws each Bitmap of a ScrollPickerView into its slot along the scroll axis. onSizeChanged and
 * setDrawMode set the cross-axis edges of itemRect or fixedRect from the view size. drawItem then
 * sets the main-axis edges from drawPos for each item, and scaleRect resizes the copy in drawRect
 * by a factor between minScale and maxScale that depends on the item's offset. drawMode 1 fills
 * the slot, 3 centres a bitmapWidth × bitmapHeight box, and any other value centres the bitmap
 * scaled to the cross-axis size. The four Rects are scratch objects reused for every item drawn.
 */
package com.raldator.focus.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.raldator.focus.ui.R;

import java.util.List;

public class BitmapScrollPicker extends ScrollPickerView<Bitmap> {

    // 1: 拉伸填充, 2: 按比例缩放, 3: 固定尺寸
    public int drawMode = 2;

    /**
     * Scale bounds used by scaleRect; both at 1 turns scaling off.
     */
    public float minScale = 1;
    public float maxScale = 1;

    /**
     * -1 means no size was given, and fixed mode then takes the view size. Both values are
     * replaced only while the width is still -1.
     */
    public int bitmapWidth = -1;
    public int bitmapHeight = -1;

    /**
     * left and top stay 0, and drawItem sets right and bottom to the bitmap's size, so the whole
     * bitmap is always the source.
     */
    public Rect sourceRect = new Rect();
    /**
     * Holds the cross-axis edges between frames, and drawItem overwrites only the main-axis pair.
     * Until onSizeChanged runs, items therefore have zero thickness.
     */
    public Rect itemRect = new Rect();
    public Rect fixedRect = new Rect();
    public Rect drawRect = new Rect();

    public int viewWidth;
    public int viewHeight;

    public BitmapScrollPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BitmapScrollPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attributes are read only when attrs is given; otherwise the field defaults stay.
        // Dimensions come back truncated to whole pixels.
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.BitmapScrollPicker);
            drawMode = ta.getInt(R.styleable.BitmapScrollPicker_spv_draw_bitmap_mode, drawMode);
            bitmapWidth = ta.getDimensionPixelOffset(R.styleable.BitmapScrollPicker_spv_draw_bitmap_width, bitmapWidth);
            bitmapHeight = ta.getDimensionPixelOffset(R.styleable.BitmapScrollPicker_spv_draw_bitmap_height, bitmapHeight);
            minScale = ta.getFloat(R.styleable.BitmapScrollPicker_spv_min_scale, minScale);
            maxScale = ta.getFloat(R.styleable.BitmapScrollPicker_spv_max_scale, maxScale);
            ta.recycle();
        }
    }

    /**
     * drawPos is the item's start along the scroll axis and size its extent; direction and offset
     * are passed on to scaleRect.
     */
    @Override
    public void drawItem(Canvas canvas, List<Bitmap> bitmaps, int i, int direction, float offset, float drawPos) {
        int size = getItemSize();
        Bitmap bitmap = bitmaps.get(i);
        sourceRect.right = bitmap.getWidth();
        sourceRect.bottom = bitmap.getHeight();
        if (drawMode == 1) {
            int padding = 0;
            if (isHorizontal()) {
                itemRect.left = padding + (int) drawPos;
                itemRect.right = (int) (drawPos + size - padding);
            } else {
                itemRect.top = padding + (int) drawPos;
                itemRect.bottom = (int) (drawPos + size - padding);
            }
            drawRect.set(itemRect);
            scaleRect(drawRect, direction, size, offset);
            canvas.drawBitmap(bitmap, sourceRect, drawRect, null);
        } else if (drawMode == 3) {
            if (isHorizontal()) {
                int leftPadding = (size - bitmapWidth) / 2;
                fixedRect.left = (int) drawPos + leftPadding;
                fixedRect.right = fixedRect.left + bitmapWidth;
            } else {
                int topPadding = (size - bitmapHeight) / 2;
                fixedRect.top = (int) drawPos + topPadding;
                fixedRect.bottom = fixedRect.top + bitmapHeight;
            }
            drawRect.set(fixedRect);
            scaleRect(drawRect, direction, size, offset);
            canvas.drawBitmap(bitmap, sourceRect, drawRect, null);

        } else {
            // Mode 2 scales the bitmap to itemRect's cross-axis size and pads the main axis to
            // centre it. Horizontal example: itemRect height 100 and a 50×25 bitmap give scale 4
            // and a scaled width of 200. With size 300 the padding is 50, so the rect runs from
            // drawPos + 50 to drawPos + 250. A scaled length above size makes the padding
            // negative, and the rect spills out of the slot.
            int padding;
            if (isHorizontal()) {
                float scale = itemRect.height() * 1F / bitmap.getHeight();
                padding = (int) ((size - bitmap.getWidth() * scale) / 2F);
            } else {
                float scale = itemRect.width() * 1F / bitmap.getWidth();
                padding = (int) ((size - bitmap.getHeight() * scale) / 2F);
            }

            if (isHorizontal()) {
                itemRect.left = (int) (drawPos + padding);
                itemRect.right = (int) (drawPos + size - padding);
            } else {
                itemRect.top = (int) (drawPos + padding);
                itemRect.bottom = (int) (drawPos + size - padding);
            }
            drawRect.set(itemRect);
            scaleRect(drawRect, direction, size, offset);
            canvas.drawBitmap(bitmap, sourceRect, drawRect, null);
        }
    }

    public int getDrawMode() {
        return drawMode;
    }

    public float getMaxScale() {
        return maxScale;
    }

    public float getMinScale() {
        return minScale;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Stores the measured size for setDrawMode and setFixedSize, which read it from these
        // fields.
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        if (drawMode == 1) {
            if (isHorizontal()) {
                itemRect.top = 0;
                itemRect.bottom = viewHeight;
            } else {
                itemRect.left = 0;
                itemRect.right = viewWidth;
            }
        } else if (drawMode == 3) {
            if (bitmapWidth == -1) {
                bitmapWidth = viewWidth;
                bitmapHeight = viewHeight;
            }
            setFixedSize(bitmapWidth, bitmapHeight);
        } else {
            // The centred square is as long as the smaller of the cross-axis view extent and the
            // item extent. For example, viewHeight 300 and item width 200 give size 200 and edges
            // 50 and 250. An odd size loses one pixel to the two halved divisions.
            int size;
            if (isHorizontal()) {
                size = Math.min(viewHeight, getItemWidth());
            } else {
                size = Math.min(viewWidth, getItemHeight());
            }

            if (isHorizontal()) {
                itemRect.top = viewHeight / 2 - size / 2;
                itemRect.bottom = viewHeight / 2 + size / 2;
            } else {
                itemRect.left = viewWidth / 2 - size / 2;
                itemRect.right = viewWidth / 2 + size / 2;
            }
        }
    }

    /**
     * Recomputes itemRect for the new mode from the last measured size; fixed mode sets fixedRect
     * as onSizeChanged does, once the view has a size.
     */
    public void setDrawMode(int drawMode) {
        // Size comes from the stored view size, which stays 0 until the first onSizeChanged, so
        // before layout the centred rect is empty.
        int size;
        if (isHorizontal()) {
            size = Math.min(viewHeight, getItemWidth());
        } else {
            size = Math.min(viewWidth, getItemHeight());
        }

        this.drawMode = drawMode;
        if (drawMode == 1) {
            if (isHorizontal()) {
                itemRect.top = 0;
                itemRect.bottom = viewHeight;
            } else {
                itemRect.left = 0;
                itemRect.right = viewWidth;
            }
        } else if (drawMode != 3) {
            if (isHorizontal()) {
                itemRect.top = viewHeight / 2 - size / 2;
                itemRect.bottom = viewHeight / 2 + size / 2;
            } else {
                itemRect.left = viewWidth / 2 - size / 2;
                itemRect.right = viewWidth / 2 + size / 2;
            }
        } else if (viewWidth > 0) {
            if (bitmapWidth == -1) {
                bitmapWidth = viewWidth;
                bitmapHeight = viewHeight;
            }
            setFixedSize(bitmapWidth, bitmapHeight);
        }
        invalidate();
    }

    /**
     * Scales rect about its centre by a factor chosen from direction and offset. With minScale 0.8
     * and maxScale 1.2, direction 0 and offset 0 give factor 1 and scale 1.2, so a 100 px wide
     * rect gets padding -10 and grows to 120. Direction 1 with offset -50 and size 200 gives
     * factor 0.25, scale 0.9 and padding 5. Direction -1 with a negative offset, or 1 with a
     * positive one, uses minScale.
     */
    public final void scaleRect(Rect rect, int direction, int size, float offset) {
        // With default scales the rect is left as it is, without rounding it through int casts.
        if (minScale == 1 && maxScale == 1) {
            return;
        }
        // Equal bounds apply one fixed scale whatever the item's position.
        if (minScale == maxScale) {
            float leftPadding = (rect.width() - rect.width() * minScale) / 2F;
            float topPadding = (rect.height() - rect.height() * minScale) / 2F;
            rect.left = (int) (rect.left + leftPadding);
            rect.right = (int) (rect.right - leftPadding);
            rect.top = (int) (rect.top + topPadding);
            rect.bottom = (int) (rect.bottom - topPadding);
        } else {
            float leftPadding;
            float topPadding;
            if ((direction == -1 && offset < 0) ||
                    (direction == 1 && offset > 0)) {
                leftPadding = (rect.width() - rect.width() * minScale) / 2F;
                topPadding = (rect.height() - rect.height() * minScale) / 2F;
            } else if (direction == 0) {
                // Factor falls from 1 at offset 0 to 0 when |offset| reaches size.
                float factor = (size - Math.abs(offset)) / size;
                leftPadding = (rect.width() - rect.width() * (factor * (maxScale - minScale) + minScale)) / 2F;
                topPadding = (rect.height() - rect.height() * (factor * (maxScale - minScale) + minScale)) / 2F;
            } else if (direction == -1 || direction == 1) {
                // Factor rises with |offset|, so this item grows toward maxScale as the offset
                // approaches size.
                float factor = Math.abs(offset) / size;
                leftPadding = (rect.width() - rect.width() * (factor * (maxScale - minScale) + minScale)) / 2F;
                topPadding = (rect.height() - rect.height() * (factor * (maxScale - minScale) + minScale)) / 2F;
            } else {
                // Any other direction value falls back to minScale.
                leftPadding = (rect.width() - rect.width() * minScale) / 2F;
                topPadding = (rect.height() - rect.height() * minScale) / 2F;
            }
            rect.left = (int) (rect.left + leftPadding);
            rect.right = (int) (rect.right - leftPadding);
            rect.top = (int) (rect.top + topPadding);
            rect.bottom = (int) (rect.bottom - topPadding);
        }
    }

    /**
     * Only the cross-axis edges are centred here, e.g. viewHeight 300 and bitmapHeight 100 give
     * top 100 and bottom 200; drawItem supplies the main-axis edges.
     */
    public void setFixedSize(int bitmapWidth, int bitmapHeight) {
        if (isHorizontal()) {
            int topPadding = (viewHeight - bitmapHeight) / 2;
            fixedRect.top = topPadding;
            fixedRect.bottom = fixedRect.top + bitmapHeight;
        } else {
            int leftPadding = (viewWidth - bitmapWidth) / 2;
            fixedRect.left = leftPadding;
            fixedRect.right = fixedRect.left + bitmapWidth;
        }
        this.bitmapWidth = bitmapWidth;
        this.bitmapHeight = bitmapHeight;
        invalidate();
    }
}
