package com.github.mikephil.charting.formatter;

/**
 * Stand-in for the chart library's value formatter (not served): the text shown for a value on an
 * axis or above a bar.
 */
public abstract class ValueFormatter {
    public abstract String getFormattedValue(float value);
}
