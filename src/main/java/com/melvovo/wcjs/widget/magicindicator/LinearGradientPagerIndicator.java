package com.melvovo.wcjs.widget.magicindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Shader;

import androidx.core.content.ContextCompat;

import com.melvovo.wcjs.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * The line indicator drawn with the app's horizontal gradient (gradient_start_color to
 * gradient_end_color) across the tab bar, so the line's colour follows the selected tab.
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
        getPaint().setShader(new LinearGradient(0, 0, getWidth(), 0, mStartColor, mEndColor, Shader.TileMode.CLAMP));
        super.onDraw(canvas);
    }
}
