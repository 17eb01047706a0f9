package app.focus.plant;

import g.f.a.a.e.ValueFormatter;

/**
 * Shows a bar's minutes as a whole number.
 */
public class IntegerValueFormatter extends ValueFormatter {

    public IntegerValueFormatter(StatisticsFragment statisticsFragment) {
    }

    @Override
    public String a(float value) {
        return String.valueOf((int) value);
    }
}
