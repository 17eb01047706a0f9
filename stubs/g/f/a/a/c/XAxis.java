package g.f.a.a.c;

/**
 * Stand-in for the chart library's x axis (not served); it is drawn below the bars.
 */
public class XAxis extends AxisBase {
    public enum XAxisPosition {
        BOTTOM
    }

    public void a(XAxisPosition position) {
    }
}
