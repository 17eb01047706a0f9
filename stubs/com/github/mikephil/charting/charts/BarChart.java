package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.BarEntry;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;

/**
 * Stand-in for the chart library's bar chart (not served): draws each entry of its data set as a
 * plain bar from zero, the values over the bars and the x labels below them through their
 * formatters, the left axis' labels and grid lines, or the no-data text when it has no entries.
 * It takes no touch and draws no shadow, border, grid background, description or legend.
 */
public class BarChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    /**
     * Never drawn here; the library draws a right axis unless it is disabled.
     */
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarData data;
    private String noDataText = "No chart data available.";
    private int noDataTextColor = 0xFFF7BD33;
    private boolean drawValueAboveBar = true;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setDescription(Description description) {
    }

    public void setDrawBarShadow(boolean draw) {
    }

    public void setDrawBorders(boolean draw) {
    }

    public void setDrawGridBackground(boolean draw) {
    }

    public void setTouchEnabled(boolean enabled) {
    }

    public void setDrawValueAboveBar(boolean above) {
        drawValueAboveBar = above;
        invalidate();
    }

    public void setNoDataText(String text) {
        noDataText = text;
        invalidate();
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
        invalidate();
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    /** Clears the data, so the no-data text shows until new data is set. */
    public void clear() {
        data = null;
        invalidate();
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setTypeface(xAxis.typeface);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStyle(Paint.Style.FILL);
        paint.setPathEffect(null);
        if (data == null || data.dataSet.entries.isEmpty()) {
            paint.setColor(noDataTextColor);
            paint.setTextSize(dp(12));
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        BarDataSet set = data.dataSet;
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMax = 0;
        for (BarEntry entry : set.entries) {
            xMin = Math.min(xMin, entry.x);
            xMax = Math.max(xMax, entry.x);
            yMax = Math.max(yMax, entry.y);
        }
        xMin = xAxis.axisMinimumSet ? xAxis.axisMinimum : xMin - data.barWidth / 2;
        xMax += data.barWidth / 2;
        int ySteps = Math.max(1, axisLeft.labelCount - 1);
        float yStep = Math.max(1, (float) Math.ceil(yMax * 1.1f / ySteps));
        float yTop = yStep * ySteps;

        float left = axisLeft.enabled ? dp(axisLeft.textSize) * 3 : dp(4);
        float right = getWidth() - dp(4);
        float top = dp(set.valueTextSize) * 2;
        float bottom = getHeight() - (xAxis.enabled ? dp(xAxis.textSize) * 2 : dp(4));
        float xScale = (right - left) / (xMax - xMin);
        float yScale = (bottom - top) / yTop;

        if (axisLeft.enabled) {
            paint.setTextSize(dp(axisLeft.textSize));
            for (int i = 0; i <= ySteps; i++) {
                float y = bottom - i * yStep * yScale;
                if (axisLeft.drawGridLines && i > 0) {
                    paint.setColor(axisLeft.gridColor);
                    if (axisLeft.gridDashLength > 0) {
                        paint.setPathEffect(new DashPathEffect(new float[]{dp(axisLeft.gridDashLength), dp(axisLeft.gridDashSpace)}, 0));
                    }
                    canvas.drawLine(left, y, right, y, paint);
                    paint.setPathEffect(null);
                }
                paint.setColor(axisLeft.textColor);
                canvas.drawText(axisLeft.label(i * yStep), left / 2, y + dp(axisLeft.textSize) / 3, paint);
            }
        }

        paint.setTextSize(dp(set.valueTextSize));
        for (BarEntry entry : set.entries) {
            float barLeft = left + (entry.x - data.barWidth / 2 - xMin) * xScale;
            float barRight = barLeft + data.barWidth * xScale;
            float barTop = bottom - entry.y * yScale;
            paint.setColor(set.color);
            canvas.drawRect(Math.max(left, barLeft), barTop, barRight, bottom, paint);
            if (set.drawValues) {
                paint.setColor(set.valueTextColor);
                String value = set.valueFormatter.getFormattedValue(entry.y);
                float textY = drawValueAboveBar ? barTop - dp(3) : barTop + dp(set.valueTextSize);
                canvas.drawText(value, (barLeft + barRight) / 2, textY, paint);
            }
        }

        if (xAxis.drawAxisLine) {
            paint.setColor(xAxis.axisLineColor);
            paint.setStrokeWidth(dp(xAxis.axisLineWidth));
            canvas.drawLine(left, bottom, right, bottom, paint);
            paint.setStrokeWidth(0);
        }
        if (xAxis.enabled) {
            paint.setTextSize(dp(xAxis.textSize));
            paint.setColor(xAxis.textColor);
            float step = Math.max(xAxis.granularity, (float) Math.ceil((xMax - xMin) / xAxis.labelCount));
            for (float x = (float) Math.ceil(xMin); x <= xMax; x += step) {
                canvas.drawText(xAxis.label(x), left + (x - xMin) * xScale, getHeight() - dp(xAxis.textSize) / 2, paint);
            }
        }
    }
}
