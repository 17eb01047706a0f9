package com.raldator.calorie.util.wheel;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The calorie module's wheel: the shared wheel picker, reporting the selected item through
 * OnItemSelectedListener.
 */
public class WheelPicker extends com.itheima.wheelpicker.WheelPicker {

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        // The wrapper hands the listener this wheel, typed as this WheelPicker, rather than the
        // base picker.
        super.setOnItemSelectedListener((picker, data, position) -> listener.onItemSelected(this, data, position));
    }
}
