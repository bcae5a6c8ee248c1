/*
 * Stand-in for MPAndroidChart's ChartTouchListener: the kinds of touch gesture a chart reports.
 */
package com.github.mikephil.charting.listener;

public final class ChartTouchListener {
    private ChartTouchListener() {
    }

    public enum ChartGesture {
        NONE, SINGLE_TAP
    }
}
