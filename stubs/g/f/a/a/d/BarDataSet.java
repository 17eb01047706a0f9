package g.f.a.a.d;

import android.graphics.Color;

import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

import g.f.a.a.e.ValueFormatter;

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
        this.entries = entries;
    }

    public void f(int color) {
        this.color = color;
    }

    /** The bars' border width; this stand-in draws plain bars with no border. */
    public void b(float width) {
    }

    public void a(boolean draw) {
        drawValues = draw;
    }

    /** Highlighting a tapped bar; this stand-in highlights nothing. */
    public void b(boolean enabled) {
    }

    public void g(int color) {
        valueTextColor = color;
    }

    public void c(float size) {
        valueTextSize = size;
    }

    public void a(ValueFormatter formatter) {
        valueFormatter = formatter;
    }
}
