/*
 * Stand-in for MPAndroidChart's YAxis: a value axis (for a radar chart, the web's rings).
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
