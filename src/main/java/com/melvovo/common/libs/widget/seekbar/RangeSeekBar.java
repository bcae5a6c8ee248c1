package com.melvovo.common.libs.widget.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

/**
 * A seek bar with two thumbs that picks a range of numbers (the price filter, in units of
 * 10 000 yuan: 0 to 100 unless set otherwise). Dragging a thumb moves it, never past the other
 * one; when the finger lifts the listener gets the two values picked. Setting the values in code
 * tells no listener.
 *
 * @param <T> the number type of the values; Integer as inflated.
 */
public class RangeSeekBar<T extends Number> extends View {

    public interface OnRangeSeekBarChangeListener<T> {
        void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, T minValue, T maxValue);
    }

    private static final int LINE_COLOR = 0xFFDDDDDD;
    private static final int RANGE_COLOR = 0xFFEB9532;
    private static final int THUMB_COLOR = 0xFFFFFFFF;
    private static final int THUMB_BORDER_COLOR = 0xFFBBBBBB;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mThumbRadius;
    private final float mLineHeight;

    private T mAbsoluteMinValue;
    private T mAbsoluteMaxValue;
    /** The selected values as fractions 0..1 of the absolute range. */
    private double mNormalizedMin = 0d;
    private double mNormalizedMax = 1d;
    /** Which thumb the finger holds: 0 none, 1 the minimum, 2 the maximum. */
    private int mPressedThumb;
    private OnRangeSeekBarChangeListener<T> mListener;

    @SuppressWarnings("unchecked")
    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mAbsoluteMinValue = (T) Integer.valueOf(0);
        mAbsoluteMaxValue = (T) Integer.valueOf(100);
        float density = context.getResources().getDisplayMetrics().density;
        mThumbRadius = 12 * density;
        mLineHeight = 3 * density;
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener<T> listener) {
        mListener = listener;
    }

    public T getAbsoluteMinValue() {
        return mAbsoluteMinValue;
    }

    public T getAbsoluteMaxValue() {
        return mAbsoluteMaxValue;
    }

    public T getSelectedMinValue() {
        return toValue(mNormalizedMin);
    }

    public T getSelectedMaxValue() {
        return toValue(mNormalizedMax);
    }

    /**
     * Clamped to the absolute range and to at most the selected maximum.
     */
    public void setSelectedMinValue(T value) {
        mNormalizedMin = Math.max(0d, Math.min(normalize(value), mNormalizedMax));
        invalidate();
    }

    /**
     * Clamped to the absolute range and to at least the selected minimum.
     */
    public void setSelectedMaxValue(T value) {
        mNormalizedMax = Math.min(1d, Math.max(normalize(value), mNormalizedMin));
        invalidate();
    }

    private double normalize(T value) {
        double min = mAbsoluteMinValue.doubleValue();
        double range = mAbsoluteMaxValue.doubleValue() - min;
        return range == 0 ? 0d : (value.doubleValue() - min) / range;
    }

    /**
     * The absolute range is made of Integers, so the values picked are whole numbers too.
     */
    @SuppressWarnings("unchecked")
    private T toValue(double normalized) {
        double min = mAbsoluteMinValue.doubleValue();
        return (T) Integer.valueOf((int) Math.round(min + normalized * (mAbsoluteMaxValue.doubleValue() - min)));
    }

    private float lineStart() {
        return getPaddingLeft() + mThumbRadius;
    }

    private float lineWidth() {
        return Math.max(1f, getWidth() - getPaddingLeft() - getPaddingRight() - 2 * mThumbRadius);
    }

    private float toX(double normalized) {
        return (float) (lineStart() + normalized * lineWidth());
    }

    private double toNormalized(float x) {
        return Math.max(0d, Math.min(1d, (x - lineStart()) / lineWidth()));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? (int) (mThumbRadius * 16) : MeasureSpec.getSize(widthMeasureSpec);
        int height = (int) (mThumbRadius * 2) + getPaddingTop() + getPaddingBottom();
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float minX = toX(mNormalizedMin);
        float maxX = toX(mNormalizedMax);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(LINE_COLOR);
        canvas.drawRect(lineStart(), centerY - mLineHeight / 2, lineStart() + lineWidth(),
                centerY + mLineHeight / 2, mPaint);
        mPaint.setColor(RANGE_COLOR);
        canvas.drawRect(minX, centerY - mLineHeight / 2, maxX, centerY + mLineHeight / 2, mPaint);
        drawThumb(canvas, minX, centerY, mPressedThumb == 1);
        drawThumb(canvas, maxX, centerY, mPressedThumb == 2);
    }

    private void drawThumb(Canvas canvas, float x, float y, boolean pressed) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(pressed ? RANGE_COLOR : THUMB_COLOR);
        canvas.drawCircle(x, y, mThumbRadius, mPaint);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(THUMB_BORDER_COLOR);
        canvas.drawCircle(x, y, mThumbRadius, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mPressedThumb = thumbAt(x);
                if (mPressedThumb == 0) {
                    return false;
                }
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                setPressed(true);
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                moveThumb(x);
                return true;
            case MotionEvent.ACTION_UP:
                moveThumb(x);
                release();
                if (mListener != null) {
                    mListener.onRangeSeekBarValuesChanged(this, getSelectedMinValue(), getSelectedMaxValue());
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                release();
                return true;
        }
        return true;
    }

    /**
     * The thumb within reach of x, the nearer one if both are; when they lie on each other, the
     * one that can still move (the minimum at the right end, the maximum elsewhere).
     */
    private int thumbAt(float x) {
        float minDistance = Math.abs(x - toX(mNormalizedMin));
        float maxDistance = Math.abs(x - toX(mNormalizedMax));
        float reach = mThumbRadius * 2;
        if (minDistance > reach && maxDistance > reach) {
            return 0;
        }
        if (minDistance == maxDistance) {
            return mNormalizedMax >= 1d ? 1 : 2;
        }
        return minDistance < maxDistance ? 1 : 2;
    }

    private void moveThumb(float x) {
        double normalized = toNormalized(x);
        if (mPressedThumb == 1) {
            mNormalizedMin = Math.min(normalized, mNormalizedMax);
        } else if (mPressedThumb == 2) {
            mNormalizedMax = Math.max(normalized, mNormalizedMin);
        }
        invalidate();
    }

    private void release() {
        mPressedThumb = 0;
        setPressed(false);
        invalidate();
    }
}
