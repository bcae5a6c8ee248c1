/*
 * Stand-in for MPAndroidChart's ChartData: a chart's data sets and the range of their entries
 * (recomputed by notifyDataChanged).
 */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps one overall X and Y range across all entries, not the separate left and right axis ranges
 * that MPAndroidChart's ChartData also tracks; with no entries the minimums stay above the
 * maximums, which is how isEmpty reports an empty chart.
 */
public abstract class ChartData<T> {
    private final List<T> mDataSets;
    public float mXMin;
    public float mXMax;
    public float mYMin;
    public float mYMax;

    protected ChartData(List<T> dataSets) {
        mDataSets = dataSets == null ? new ArrayList<>() : dataSets;
        notifyDataChanged();
    }

    public List<T> getDataSets() {
        return mDataSets;
    }

    public T getDataSetByIndex(int index) {
        return index < 0 || index >= mDataSets.size() ? null : mDataSets.get(index);
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    public DataSet<?> set(int index) {
        return (DataSet<?>) mDataSets.get(index);
    }

    public void notifyDataChanged() {
        mXMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        mYMax = -Float.MAX_VALUE;
        for (int i = 0; i < mDataSets.size(); i++) {
            for (Entry e : set(i).mValues) {
                mXMin = Math.min(mXMin, e.getX());
                mXMax = Math.max(mXMax, e.getX());
                mYMin = Math.min(mYMin, e.getY());
                mYMax = Math.max(mYMax, e.getY());
            }
        }
    }

    public boolean isEmpty() {
        return mXMin > mXMax;
    }

    public void setValueTextSize(float size) {
        for (int i = 0; i < mDataSets.size(); i++) {
            set(i).setValueTextSize(size);
        }
    }

    public void setDrawValues(boolean enabled) {
        for (int i = 0; i < mDataSets.size(); i++) {
            set(i).setDrawValues(enabled);
        }
    }

    public void setValueTextColor(int color) {
        for (int i = 0; i < mDataSets.size(); i++) {
            set(i).setValueTextColor(color);
        }
    }
}
