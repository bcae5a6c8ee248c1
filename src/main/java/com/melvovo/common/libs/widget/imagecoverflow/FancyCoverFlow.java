package com.melvovo.common.libs.widget.imagecoverflow;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.Gallery;

/**
 * A cover flow: a horizontal Gallery whose centred item is shown full size and opaque, while
 * the items beside it shrink and fade the further they are from the centre.
 */
public class FancyCoverFlow extends Gallery {

    /** Scale and alpha of an item one item-width or more from the centre. */
    private static final float MIN_SCALE = 0.7f;
    private static final float MIN_ALPHA = 0.5f;

    public FancyCoverFlow(Context context) {
        super(context);
        setStaticTransformationsEnabled(true);
    }

    public FancyCoverFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
        setStaticTransformationsEnabled(true);
    }

    @Override
    protected boolean getChildStaticTransformation(View child, Transformation t) {
        int width = child.getWidth();
        if (width == 0) {
            return false;
        }
        float center = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float childCenter = child.getLeft() + width / 2f;
        // 0 .. 1: how far (in item widths) the child stands from the centre.
        float distance = Math.min(1f, Math.abs(childCenter - center) / width);
        float scale = 1f - (1f - MIN_SCALE) * distance;

        t.clear();
        t.setTransformationType(Transformation.TYPE_BOTH);
        t.setAlpha(1f - (1f - MIN_ALPHA) * distance);
        // Scaled about the child's own centre.
        Matrix matrix = t.getMatrix();
        matrix.setScale(scale, scale, width / 2f, child.getHeight() / 2f);
        return true;
    }
}
