/*
 * Draws the text and its left or right compound drawable as one centered block by shifting the
 * canvas right before the normal TextView drawing; with no side drawable it draws as usual.
 */
package com.melvovo.wcjs.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

public class DrawableCenterTextView extends TextView {

    public DrawableCenterTextView(Context context) {
        this(context, null);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        if (drawables != null) {
            Drawable drawableLeft = drawables[0];
            Drawable drawableRight = drawables[2];
            if (drawableLeft != null || drawableRight != null) {
                float textWidth = getPaint().measureText(getText().toString());
                int drawablePadding = getCompoundDrawablePadding();
                float contentWidth;
                if (drawableLeft != null) {
                    contentWidth = textWidth + drawablePadding + drawableLeft.getIntrinsicWidth();
                } else {
                    contentWidth = textWidth + drawablePadding + drawableRight.getIntrinsicWidth();
                    // Right padding equal to the spare width keeps the block at the left edge
                    // before the shift.
                    setPadding(0, 0, (int) (getWidth() - contentWidth), 0);
                }

                // Block width is text plus padding plus drawable; e.g. width 300, text 100,
                // padding 8, drawable 24 gives 132, so the canvas moves (300-132)/2 = 84.
                canvas.translate((getWidth() - contentWidth) / 2, 0);
            }
        }
        super.onDraw(canvas);
    }
}
