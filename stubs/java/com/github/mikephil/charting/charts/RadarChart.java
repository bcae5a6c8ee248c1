/*
 * Stand-in for MPAndroidChart's RadarChart: a web of spokes (one per entry) and rings (one per y
 * label step) between the y axis minimum and maximum, each data set as a polygon through its values
 * on the spokes (filled if asked), with the x axis labels at the spoke ends and value labels as
 * asked. The build-up animation grows the polygons from the centre.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.RadarData;

public class RadarChart extends Chart<RadarData> {
    private final YAxis mYAxis = new YAxis();
    private float mWebLineWidth = 1.5f;
    private float mInnerWebLineWidth = 0.75f;
    private int mWebColor = Color.rgb(122, 122, 122);
    private int mWebColorInner = Color.rgb(122, 122, 122);
    private int mWebAlpha = 150;
    private final Path mPath = new Path();

    public RadarChart(Context context) {
        super(context);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getYAxis() {
        return mYAxis;
    }

    /** In dp. */
    public void setWebLineWidth(float width) {
        mWebLineWidth = width;
    }

    public void setWebLineWidthInner(float width) {
        mInnerWebLineWidth = width;
    }

    public void setWebColor(int color) {
        mWebColor = color;
    }

    public void setWebColorInner(int color) {
        mWebColorInner = color;
    }

    public void setWebAlpha(int alpha) {
        mWebAlpha = alpha;
    }

    @Override
    protected void drawChart(Canvas canvas, RectF area) {
        int spokes = 0;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            spokes = Math.max(spokes, mData.set(i).mValues.size());
        }
        if (spokes == 0) {
            return;
        }
        float labelSpace = mXAxis.mEnabled && mXAxis.mDrawLabels ? dp(mXAxis.mTextSize) + dp(mXAxis.mXOffset) : 0;
        float radius = Math.min(area.width(), area.height()) / 2 - labelSpace - dp(5);
        float cx = area.centerX();
        float cy = area.centerY();
        float min = mYAxis.mAxisMinimum != null ? mYAxis.mAxisMinimum : Math.min(0, mData.mYMin);
        float max = mYAxis.mAxisMaximum != null ? mYAxis.mAxisMaximum : mData.mYMax;
        float range = max > min ? max - min : 1;

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(mWebLineWidth));
        mPaint.setColor(withAlpha(mWebColor));
        for (int i = 0; i < spokes; i++) {
            canvas.drawLine(cx, cy, x(cx, radius, i, spokes), y(cy, radius, i, spokes), mPaint);
        }
        mPaint.setStrokeWidth(dp(mInnerWebLineWidth));
        mPaint.setColor(withAlpha(mWebColorInner));
        int rings = mYAxis.mLabelCount - 1;
        for (int ring = 1; ring <= rings; ring++) {
            float r = radius * ring / rings;
            polygon(cx, cy, spokes, i -> r);
            canvas.drawPath(mPath, mPaint);
        }

        for (int s = 0; s < mData.getDataSetCount(); s++) {
            DataSet<?> set = mData.set(s);
            // A set with fewer entries than the longest set gets a corner at the centre on each
            // missing spoke; MPAndroidChart's renderer instead closes each polygon over that set's
            // own entries only.
            polygon(cx, cy, spokes, i -> i < set.mValues.size()
                    ? Math.max(0, (set.mValues.get(i).getY() - min) / range * radius * mPhaseY) : 0);
            if (set.mDrawFilled) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(fillColor(set));
                canvas.drawPath(mPath, mPaint);
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(set.mLineWidth));
            mPaint.setColor(set.mColor);
            canvas.drawPath(mPath, mPaint);
            if (set.mDrawValues) {
                Paint paint = textPaint(set.mValueTextSize, set.mValueTextColor);
                paint.setTextAlign(Paint.Align.CENTER);
                for (int i = 0; i < set.mValues.size(); i++) {
                    float value = set.mValues.get(i).getY();
                    float r = Math.max(0, (value - min) / range * radius * mPhaseY);
                    // Value text comes from the y axis's formatter and is drawn at the corner
                    // itself, while MPAndroidChart formats it with the data set's own value
                    // formatter and lifts it a few dp above the corner.
                    canvas.drawText(mYAxis.mValueFormatter.getFormattedValue(value),
                            x(cx, r, i, spokes), y(cy, r, i, spokes), paint);
                }
            }
        }

        if (mXAxis.mEnabled && mXAxis.mDrawLabels) {
            Paint paint = textPaint(mXAxis.mTextSize, mXAxis.mTextColor);
            paint.setTextAlign(Paint.Align.CENTER);
            float r = radius + labelSpace / 2;
            for (int i = 0; i < spokes; i++) {
                canvas.drawText(mXAxis.mValueFormatter.getAxisLabel(i, mXAxis),
                        x(cx, r, i, spokes), y(cy, r, i, spokes) + paint.getTextSize() / 3, paint);
            }
        }
        if (mYAxis.mEnabled && mYAxis.mDrawLabels) {
            Paint paint = textPaint(mYAxis.mTextSize, mYAxis.mTextColor);
            for (int ring = 0; ring <= rings; ring++) {
                float value = min + range * ring / rings;
                canvas.drawText(mYAxis.mValueFormatter.getAxisLabel(value, mYAxis),
                        cx + dp(mYAxis.mXOffset), cy - radius * ring / rings, paint);
            }
        }
    }

    private interface Radius {
        float of(int spoke);
    }

    /** Builds the polygon whose corner on each spoke is at the given radius. */
    private void polygon(float cx, float cy, int spokes, Radius radius) {
        mPath.reset();
        for (int i = 0; i < spokes; i++) {
            float x = x(cx, radius.of(i), i, spokes);
            float y = y(cy, radius.of(i), i, spokes);
            if (i == 0) {
                mPath.moveTo(x, y);
            } else {
                mPath.lineTo(x, y);
            }
        }
        mPath.close();
    }

    private static double angle(int spoke, int spokes) {
        return Math.toRadians(-90 + 360.0 * spoke / spokes);
    }

    private static float x(float cx, float r, int spoke, int spokes) {
        return (float) (cx + r * Math.cos(angle(spoke, spokes)));
    }

    private static float y(float cy, float r, int spoke, int spokes) {
        return (float) (cy + r * Math.sin(angle(spoke, spokes)));
    }

    private int withAlpha(int color) {
        return (color & 0x00FFFFFF) | (Math.max(0, Math.min(255, mWebAlpha)) << 24);
    }
}
