package com.github.mikephil.charting.formatter;

/**
 * Stand-in for the chart library's formatter of axis labels by index (not served); subclasses
 * give the label of each index.
 */
public abstract class IndexAxisValueFormatter extends ValueFormatter {
}
