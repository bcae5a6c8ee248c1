/*
 * Stand-in for MPAndroidChart's DataSet: a labelled list of entries and how they are drawn (line
 * colour and width, fill, value labels). The charts read the public fields.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> {
    public List<T> mValues;
    public final String mLabel;
    public int mColor = Color.rgb(140, 234, 255);
    public float mLineWidth = 2.5f;
    public boolean mDrawFilled;
    public int mFillColor = Color.rgb(140, 234, 255);
    public int mFillAlpha = 85;
    public Drawable mFillDrawable;
    public boolean mDrawValues = true;
    public float mValueTextSize = 17f;
    public int mValueTextColor = Color.BLACK;

    protected DataSet(List<T> values, String label) {
        mValues = values == null ? new ArrayList<>() : values;
        mLabel = label;
    }

    public void setValues(List<T> values) {
        mValues = values == null ? new ArrayList<>() : values;
    }

    public void setColor(int color) {
        mColor = color;
    }

    /** In dp. */
    public void setLineWidth(float width) {
        // The width is kept as given, while MPAndroidChart's line and radar data sets first clamp
        // it to the range 0 to 10 dp.
        mLineWidth = width;
    }

    public void setDrawFilled(boolean filled) {
        mDrawFilled = filled;
    }

    public void setFillColor(int color) {
        mFillColor = color;
        mFillDrawable = null;
    }

    public void setFillAlpha(int alpha) {
        mFillAlpha = alpha;
    }

    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    /** In dp. */
    public void setValueTextSize(float size) {
        mValueTextSize = size;
    }

    public void setValueTextColor(int color) {
        mValueTextColor = color;
    }
}
