/*
 * Stand-in for MPAndroidChart's AxisBase: an axis's labels (how many, evenly spread between the
 * axis minimum and maximum; text through the value formatter), grid lines and axis line.
 */
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    public boolean mDrawLabels = true;
    public boolean mDrawGridLines = true;
    public boolean mDrawAxisLine = true;
    public int mGridColor = Color.GRAY;
    public float mGridLineWidth = 1f;
    public DashPathEffect mGridDashPathEffect;
    public int mLabelCount = 6;
    public Float mAxisMinimum;
    public Float mAxisMaximum;
    public ValueFormatter mValueFormatter = new ValueFormatter() {
    };

    public void setDrawLabels(boolean enabled) {
        mDrawLabels = enabled;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public void setGridColor(int color) {
        mGridColor = color;
    }

    public void setGridLineWidth(float width) {
        mGridLineWidth = width;
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        mGridDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    /** The labels are always spread evenly, as force asks. */
    public void setLabelCount(int count, boolean force) {
        mLabelCount = Math.max(2, Math.min(count, 25));
    }

    public void setAxisMinimum(float min) {
        mAxisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        mAxisMaximum = max;
    }

    public void setValueFormatter(ValueFormatter f) {
        mValueFormatter = f;
    }
}
