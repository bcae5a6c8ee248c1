/*
 * Stand-in for MPAndroidChart's IRadarDataSet: the data sets of a RadarData (RadarDataSet).
 */
package com.github.mikephil.charting.interfaces.datasets;

public interface IRadarDataSet {
}
