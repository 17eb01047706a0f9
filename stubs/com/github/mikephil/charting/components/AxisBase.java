package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Stand-in for the chart library's base of an axis (not served): its line, grid lines, lowest
 * value, label step and count and the formatter of its labels.
 */
public abstract class AxisBase extends ComponentBase {
    public boolean drawAxisLine = true;
    public float axisLineWidth = 1f;
    public int axisLineColor = Color.GRAY;
    public boolean drawGridLines = true;
    public int gridColor = Color.LTGRAY;
    public float gridDashLength;
    public float gridDashSpace;
    public boolean axisMinimumSet;
    public float axisMinimum;
    public float granularity = 1f;
    public int labelCount = 6;
    public ValueFormatter valueFormatter;

    public void setDrawAxisLine(boolean draw) {
        drawAxisLine = draw;
    }

    public void setAxisLineWidth(float width) {
        axisLineWidth = width;
    }

    public void setAxisLineColor(int color) {
        axisLineColor = color;
    }

    public void setDrawGridLines(boolean draw) {
        drawGridLines = draw;
    }

    public void setGridColor(int color) {
        gridColor = color;
    }

    /** Dashed grid lines: dash and space lengths in dp. */
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        // Ignores phase, which the library passes to the dash effect.
        gridDashLength = lineLength;
        gridDashSpace = spaceLength;
    }

    public void setAxisMinimum(float minimum) {
        axisMinimumSet = true;
        axisMinimum = minimum;
    }

    /** Granularity on or off; here the label step is always at least the granularity. */
    public void setGranularityEnabled(boolean enabled) {
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public void setLabelCount(int count, boolean force) {
        // Ignores force, which makes the library draw exactly count labels.
        labelCount = count;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public String label(float value) {
        return valueFormatter == null ? String.valueOf((int) value) : valueFormatter.getFormattedValue(value);
    }
}
