/*
 * Draws a grey filled square with a white cross, 16dp a side unless the parent imposes a size. One
 * Paint is reused: grey for the square, then white for both diagonals, with the stroke width set
 * once in the constructor.
 */
package com.melvovo.wcjs.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A small square with a cross in it: the delete mark of a compared car column.
 */
public class RectangleView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RectangleView(Context context) {
        this(context, null);
    }

    public RectangleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stroke width of 1.5dp only affects the drawLine calls; the rectangle is filled.
        mPaint.setStrokeWidth(context.getResources().getDisplayMetrics().density * 1.5f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (16 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.parseColor("#999999"));
        canvas.drawRect(0, 0, w, h, mPaint);
        mPaint.setColor(Color.WHITE);
        // Both lines run between points a quarter of the way in from the corners, so the cross
        // spans the middle half; on a 32 px view it goes from (8,8) to (24,24).
        canvas.drawLine(w / 4, h / 4, w * 3 / 4, h * 3 / 4, mPaint);
        canvas.drawLine(w * 3 / 4, h / 4, w / 4, h * 3 / 4, mPaint);
    }
}
