/*
 * Stand-in for MPAndroidChart's ILineDataSet: the data sets of a LineData (LineDataSet).
 */
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet {
}
