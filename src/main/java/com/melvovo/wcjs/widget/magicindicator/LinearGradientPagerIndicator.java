/*
 * Before each draw, builds a new horizontal LinearGradient spanning the current line rect and sets
 * it as the paint's shader. The superclass then draws the line with that paint, so the colours
 * follow the line as it moves between tabs. Both colours are read once, in the constructor.
 */
package com.melvovo.wcjs.widget.magicindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.core.content.ContextCompat;

import com.melvovo.wcjs.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * The line indicator drawn with the app's horizontal gradient, gradient_start_color at the line's
 * left end to gradient_end_color at its right end.
 */
public class LinearGradientPagerIndicator extends LinePagerIndicator {

    private final int mStartColor;
    private final int mEndColor;

    public LinearGradientPagerIndicator(Context context) {
        super(context);
        mStartColor = ContextCompat.getColor(context, R.color.gradient_start_color);
        mEndColor = ContextCompat.getColor(context, R.color.gradient_end_color);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF line = getLineRect();
        // Both y values are 0, so the colour varies only along x. For a line from 40 to 120, the
        // start colour sits at 40 and the end colour at 120.
        getPaint().setShader(new LinearGradient(line.left, 0, line.right, 0, mStartColor, mEndColor, Shader.TileMode.CLAMP));
        super.onDraw(canvas);
    }
}
