/*
 * Stand-in for recycler-view-divider's DividerBuilder (com.fondesa.recyclerviewdivider, not
 * served here): collects a divider's look (size, colour or plain space, first/last/side dividers,
 * per-divider sizes) and builds the Divider decoration.
 */
package com.fondesa.recyclerviewdivider;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.fondesa.recyclerviewdivider.size.SizeProvider;

public class DividerBuilder {
    private final Context context;
    int size;
    Drawable drawable = new ColorDrawable(0x1F000000);
    boolean asSpace;
    boolean showFirst;
    boolean showLast;
    boolean showSides;
    SizeProvider sizeProvider;

    public DividerBuilder(Context context) {
        this.context = context;
        size = px(1, TypedValue.COMPLEX_UNIT_DIP);
    }

    /** size in the TypedValue unit given, e.g. TypedValue.COMPLEX_UNIT_DIP. */
    public DividerBuilder size(int size, int sizeUnit) {
        this.size = px(size, sizeUnit);
        return this;
    }

    private int px(int size, int sizeUnit) {
        return Math.round(TypedValue.applyDimension(sizeUnit, size, context.getResources().getDisplayMetrics()));
    }

    public DividerBuilder colorRes(int colorRes) {
        drawable = new ColorDrawable(ContextCompat.getColor(context, colorRes));
        return this;
    }

    /** Dividers only keep their space and draw nothing. */
    public DividerBuilder asSpace() {
        asSpace = true;
        return this;
    }

    /** A divider before the first line of items. */
    public DividerBuilder showFirstDivider() {
        showFirst = true;
        return this;
    }

    /** A divider after the last line of items. */
    public DividerBuilder showLastDivider() {
        showLast = true;
        return this;
    }

    /** Dividers along both sides of the list too (left and right of a vertical one). */
    public DividerBuilder showSideDividers() {
        showSides = true;
        return this;
    }

    public DividerBuilder sizeProvider(SizeProvider sizeProvider) {
        this.sizeProvider = sizeProvider;
        return this;
    }

    public Divider build() {
        return new Divider(this);
    }
}
