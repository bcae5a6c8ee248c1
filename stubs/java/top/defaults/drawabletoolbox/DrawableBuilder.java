/*
 * Stand-in for DrawableToolbox's DrawableBuilder (top.defaults.drawabletoolbox, not served here):
 * builds a rectangle with a stroke and rounded corners as a GradientDrawable.
 */
package top.defaults.drawabletoolbox;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * Builds a rectangular GradientDrawable from the stroke width, stroke colour and corner radius set
 * beforehand; rectangle() only returns the builder.
 */
public class DrawableBuilder {
    private int mStrokeWidth;
    private int mStrokeColor;
    private int mCornerRadius;

    public DrawableBuilder rectangle() {
        return this;
    }

    public DrawableBuilder strokeWidth(int strokeWidth) {
        mStrokeWidth = strokeWidth;
        return this;
    }

    public DrawableBuilder strokeColor(int strokeColor) {
        mStrokeColor = strokeColor;
        return this;
    }

    public DrawableBuilder cornerRadius(int cornerRadius) {
        mCornerRadius = cornerRadius;
        return this;
    }

    public Drawable build() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setStroke(mStrokeWidth, mStrokeColor);
        drawable.setCornerRadius(mCornerRadius);
        return drawable;
    }
}
