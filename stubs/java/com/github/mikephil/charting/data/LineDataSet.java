/*
 * Stand-in for MPAndroidChart's LineDataSet: a line through its entries, with circles at them, an
 * optional fill under it (a colour or a drawable), and its legend square's size.
 */
package com.github.mikephil.charting.data;

import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    public float mCircleRadius = 4f;
    public boolean mDrawCircleHole = true;
    public boolean mDrawCircles = true;
    public float mFormSize = 8f;

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    public void setCircleRadius(float radius) {
        mCircleRadius = radius;
    }

    public void setDrawCircleHole(boolean enabled) {
        mDrawCircleHole = enabled;
    }

    public void setDrawCircles(boolean enabled) {
        mDrawCircles = enabled;
    }

    /** The legend draws squares only. */
    public void setFormLineWidth(float formLineWidth) {
    }

    /** The legend draws squares only. */
    public void setFormLineDashEffect(DashPathEffect dashPathEffect) {
    }

    public void setFormSize(float formSize) {
        mFormSize = formSize;
    }

    public void setFillDrawable(Drawable drawable) {
        mFillDrawable = drawable;
    }
}
