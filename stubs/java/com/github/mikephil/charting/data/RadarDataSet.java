/*
 * Stand-in for MPAndroidChart's RadarDataSet: a polygon through its values on the radar's spokes.
 * Values are not selectable here, so there are no highlights to draw.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

import java.util.List;

public class RadarDataSet extends DataSet<RadarEntry> implements IRadarDataSet {
    public RadarDataSet(List<RadarEntry> values, String label) {
        super(values, label);
    }

    public void setDrawHighlightCircleEnabled(boolean enabled) {
    }

    public void setDrawHighlightIndicators(boolean enabled) {
    }
}
