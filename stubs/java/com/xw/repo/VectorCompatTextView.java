/*
 * Stand-in for VectorCompatTextView (com.xw.repo, not served here): a TextView whose compound
 * drawables (vectors too, through AppCompat) can follow a tint. The tint comes from the layout's
 * app:drawableCompatColor, or the text colour with app:tintDrawableInTextColor="true"; toggle()
 * re-applies it after the code sets new drawables or a new text colour.
 */
package com.xw.repo;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.graphics.drawable.DrawableCompat;

public class VectorCompatTextView extends AppCompatTextView {
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    private ColorStateList mDrawableColor;
    private boolean mTintInTextColor;

    public VectorCompatTextView(Context context) {
        this(context, null);
    }

    public VectorCompatTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public VectorCompatTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            mTintInTextColor = attrs.getAttributeBooleanValue(APP_NS, "tintDrawableInTextColor", false);
            int colorRes = attrs.getAttributeResourceValue(APP_NS, "drawableCompatColor", 0);
            if (colorRes != 0) {
                mDrawableColor = androidx.core.content.ContextCompat.getColorStateList(context, colorRes);
            }
        }
        toggle();
    }

    /** Applies the tint to the current compound drawables. */
    public void toggle() {
        ColorStateList tint = mTintInTextColor ? getTextColors() : mDrawableColor;
        if (tint == null) {
            return;
        }
        Drawable[] drawables = getCompoundDrawables();
        for (int i = 0; i < drawables.length; i++) {
            if (drawables[i] != null) {
                drawables[i] = DrawableCompat.wrap(drawables[i]).mutate();
                DrawableCompat.setTintList(drawables[i], tint);
            }
        }
        setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }
}
