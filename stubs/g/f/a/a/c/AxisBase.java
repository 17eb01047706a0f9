package g.f.a.a.c;

import android.graphics.Color;

import g.f.a.a.e.ValueFormatter;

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

    public void b(boolean draw) {
        drawAxisLine = draw;
    }

    public void b(float width) {
        axisLineWidth = width;
    }

    public void c(int color) {
        axisLineColor = color;
    }

    public void c(boolean draw) {
        drawGridLines = draw;
    }

    public void d(int color) {
        gridColor = color;
    }

    /** Dashed grid lines: dash and space lengths in dp. */
    public void a(float lineLength, float spaceLength, float phase) {
        gridDashLength = lineLength;
        gridDashSpace = spaceLength;
    }

    public void c(float minimum) {
        axisMinimumSet = true;
        axisMinimum = minimum;
    }

    /** Granularity on or off; here the label step is always at least the granularity. */
    public void d(boolean enabled) {
    }

    public void d(float granularity) {
        this.granularity = granularity;
    }

    public void a(int count, boolean force) {
        labelCount = count;
    }

    public void a(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public String label(float value) {
        return valueFormatter == null ? String.valueOf((int) value) : valueFormatter.a(value);
    }
}
