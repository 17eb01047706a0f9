package com.github.mikephil.charting.data;

/**
 * Stand-in for the chart library's bar entry (not served): one bar's place on the x axis and its
 * height.
 */
public class BarEntry {
    public final float x;
    public final float y;

    public BarEntry(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
