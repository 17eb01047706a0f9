/*
 * Formats chart axis values by truncating the float to an int and indexing labels. Values at or
 * past the end get an empty label. The fragment argument is not stored.
 */
package app.focus.plant;

import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

public class LabelAxisValueFormatter extends IndexAxisValueFormatter {

    public final String[] labels;

    public LabelAxisValueFormatter(StatisticsFragment statisticsFragment, String[] labels) {
        this.labels = labels;
    }

    @Override
    public String getFormattedValue(float value) {
        // For example, 2.7 truncates to index 2. Any value at or above labels.length returns "".
        if ((int)value >= labels.length)
            return "";
        return labels[(int)value];
    }
}
