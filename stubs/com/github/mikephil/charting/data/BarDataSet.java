package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Stand-in for the chart library's bar data set (not served): the entries, the bars' colour and the text of the values drawn over them (size in dp).
 */
public class BarDataSet {
    public final List<BarEntry> entries;
    public int color = Color.rgb(140, 234, 255);
    public boolean drawValues = true;
    public int valueTextColor = Color.BLACK;
    public float valueTextSize = 9f;
    public ValueFormatter valueFormatter;

    public BarDataSet(List<BarEntry> entries, String label) {
        // The label is dropped here; the library keeps it for the legend.
        this.entries = entries;
    }

    public void setColor(int color) {
        this.color = color;
    }

    /** The bars' border width; this stand-in draws plain bars with no border. */
    public void setBarBorderWidth(float width) {
    }

    public void setDrawValues(boolean draw) {
        drawValues = draw;
    }

    /** Highlighting a tapped bar; this stand-in highlights nothing. */
    public void setHighlightEnabled(boolean enabled) {
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }
}
