package com.github.mikephil.charting.components;

/**
 * Stand-in for the chart library's description text (not served); it holds no text, so it draws
 * nothing.
 */
public class Description extends ComponentBase {
}
