package com.github.mikephil.charting.components;

/**
 * Stand-in for the chart library's legend (not served): the form drawn beside each data set's
 * label. The chart's one data set has no label, so it draws nothing.
 */
public class Legend extends ComponentBase {
    public enum LegendForm {
        EMPTY
    }

    public void setForm(LegendForm form) {
    }
}
