/*
 * Stand-in for MPAndroidChart's Legend: each data set's label under the chart, after a square of
 * its colour (no square with LegendForm.EMPTY).
 */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public LegendForm mForm = LegendForm.SQUARE;

    public enum LegendForm {
        SQUARE, EMPTY
    }

    public void setForm(LegendForm form) {
        mForm = form;
    }
}
