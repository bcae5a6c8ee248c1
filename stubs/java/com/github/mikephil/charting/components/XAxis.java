/*
 * Stand-in for MPAndroidChart's XAxis: the horizontal axis (for a radar chart, the spokes' labels).
 */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public XAxisPosition mPosition = XAxisPosition.TOP;
    public boolean mAvoidFirstLastClipping;

    public enum XAxisPosition {
        TOP, BOTTOM
    }

    public void setPosition(XAxisPosition pos) {
        mPosition = pos;
    }

    public void setAvoidFirstLastClipping(boolean enabled) {
        mAvoidFirstLastClipping = enabled;
    }
}
