package app.focus.plant;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Shows a bar's minutes as a whole number.
 */
public class IntegerValueFormatter extends ValueFormatter {

    public IntegerValueFormatter(StatisticsFragment statisticsFragment) {
    }

    @Override
    public String getFormattedValue(float value) {
        // The cast truncates toward zero: 12.9 shows "12".
        return String.valueOf((int) value);
    }
}
