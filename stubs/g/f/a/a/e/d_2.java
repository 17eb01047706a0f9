package g.f.a.a.e;

/**
 * Stand-in for the chart library's formatter of axis labels by index (not served); subclasses
 * give the label of each index.
 */
public abstract class d_2 extends ValueFormatter {
}
