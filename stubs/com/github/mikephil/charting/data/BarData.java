package com.github.mikephil.charting.data;

/**
 * Stand-in for the chart library's bar data (not served): the data set shown, each bar 0.85 of
 * one x step wide.
 */
public class BarData {
    public final BarDataSet dataSet;
    public final float barWidth = 0.85f;

    public BarData(BarDataSet dataSet) {
        this.dataSet = dataSet;
    }
}
