/*
 * Stand-in for MPAndroidChart's Chart base (com.github.mikephil.charting, not served here): a View
 * that draws its data (or the no-data text), the legend and the description, and animates its
 * build-up (phaseX, phaseY from 0 to 1).
 */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public abstract class Chart<D extends ChartData<?>> extends View {
    protected D mData;
    protected final XAxis mXAxis = new XAxis();
    private final Legend mLegend = new Legend();
    private Description mDescription = new Description();
    private String mNoDataText = "No chart data available.";
    private int mNoDataTextColor = Color.rgb(247, 189, 51);
    protected boolean mTouchEnabled = true;
    protected OnChartValueSelectedListener mSelectionListener;
    protected Highlight mHighlight;
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mArea = new RectF();

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(D data) {
        mData = data;
        mHighlight = null;
        notifyDataSetChanged();
    }

    public D getData() {
        return mData;
    }

    /** Recomputes the data's range; the next draw uses it. */
    public void notifyDataSetChanged() {
        if (mData != null) {
            mData.notifyDataChanged();
        }
        invalidate();
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setDescription(Description desc) {
        mDescription = desc;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setNoDataTextColor(int color) {
        mNoDataTextColor = color;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        mSelectionListener = l;
    }

    /** The first highlight is shown; null clears it. */
    public void highlightValues(Highlight[] highs) {
        mHighlight = highs == null || highs.length == 0 ? null : highs[0];
        invalidate();
    }

    public void animateXY(int durationMillisX, int durationMillisY, Easing.EasingFunction easing) {
        ValueAnimator x = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillisX);
        x.setInterpolator(easing);
        x.addUpdateListener(a -> {
            mPhaseX = (float) a.getAnimatedValue();
            invalidate();
        });
        ValueAnimator y = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillisY);
        y.setInterpolator(easing);
        y.addUpdateListener(a -> {
            mPhaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        x.start();
        y.start();
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /** Sets the shared paint up for text of sizeDp in color. */
    protected Paint textPaint(float sizeDp, int color) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setPathEffect(null);
        mPaint.setTextSize(dp(sizeDp));
        mPaint.setColor(color);
        mPaint.setTextAlign(Paint.Align.LEFT);
        return mPaint;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null || mData.isEmpty()) {
            Paint paint = textPaint(12f, mNoDataTextColor);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        float legendHeight = mLegend.mEnabled ? dp(mLegend.mTextSize) + dp(mLegend.mYOffset) * 2 : 0;
        mArea.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom() - legendHeight);
        drawChart(canvas, mArea);
        if (mLegend.mEnabled) {
            drawLegend(canvas, mArea.bottom + legendHeight - dp(mLegend.mYOffset));
        }
        if (mDescription.mEnabled && mDescription.mText != null && !mDescription.mText.isEmpty()) {
            Paint paint = textPaint(mDescription.mTextSize, mDescription.mTextColor);
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription.mText, getWidth() - getPaddingRight() - dp(mDescription.mXOffset),
                    getHeight() - getPaddingBottom() - dp(mDescription.mYOffset), paint);
        }
    }

    private void drawLegend(Canvas canvas, float baseline) {
        float x = getPaddingLeft() + dp(mLegend.mXOffset);
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            DataSet<?> set = mData.set(i);
            if (set.mLabel == null || set.mLabel.isEmpty()) {
                continue;
            }
            float size = dp(set instanceof LineDataSet ? ((LineDataSet) set).mFormSize : 8f);
            if (mLegend.mForm != Legend.LegendForm.EMPTY) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.mColor);
                canvas.drawRect(x, baseline - size, x + size, baseline, mPaint);
            }
            x += size + dp(4);
            Paint paint = textPaint(mLegend.mTextSize, mLegend.mTextColor);
            canvas.drawText(set.mLabel, x, baseline, paint);
            x += paint.measureText(set.mLabel) + dp(10);
        }
    }

    /** Draws the data, its axes and its values within area. */
    protected abstract void drawChart(Canvas canvas, RectF area);

    /** The fill colour with the set's fill alpha. */
    protected static int fillColor(DataSet<?> set) {
        return (set.mFillColor & 0x00FFFFFF) | (Math.max(0, Math.min(255, set.mFillAlpha)) << 24);
    }
}
