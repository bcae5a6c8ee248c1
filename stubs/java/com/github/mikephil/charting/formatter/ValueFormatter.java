/*
 * Stand-in for MPAndroidChart's ValueFormatter: the text of a value or of an axis label (one
 * decimal unless overridden; an axis label is the formatted value unless overridden).
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

import java.util.Locale;

public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.format(Locale.US, "%.1f", value);
    }

    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }
}
