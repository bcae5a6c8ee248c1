/*
 * Stand-in for MPAndroidChart's Description: a text drawn in the chart's bottom right corner.
 */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    public String mText = "Description Label";

    public void setText(String text) {
        mText = text;
    }
}
