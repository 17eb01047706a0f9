package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Typeface;

/**
 * Stand-in for the chart library's base of chart parts (not served): shown or not, and the style
 * of its text (size in dp).
 */
public abstract class ComponentBase {
    public boolean enabled = true;
    public Typeface typeface;
    public int textColor = Color.BLACK;
    public float textSize = 10f;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public void setTextSize(float size) {
        textSize = size;
    }
}
