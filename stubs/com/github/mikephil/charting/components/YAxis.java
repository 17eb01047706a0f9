package com.github.mikephil.charting.components;

/**
 * Stand-in for the chart library's y axis (not served); its labels are drawn outside the bars'
 * area.
 */
public class YAxis extends AxisBase {
    public enum YAxisLabelPosition {
        OUTSIDE_CHART
    }

    public void setPosition(YAxisLabelPosition position) {
    }
}
