/*
 * Keeps two values in 0..100, with the right one never below the left. It maps them to x positions
 * on a track inset by a thumb radius at each end and draws the track, the chosen span, both thumbs
 * and their labels from that mapping. Touch turns x back into a value with valueAt and moves the
 * thumb picked at the press. setValue clamps values set from code in the same way. The listener
 * hears each touch step and each setValue.
 */
package com.melvovo.wcjs.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A slider with two thumbs that picks a range of 0 to 100 (the price filter, in 万). Each thumb
 * shows its description above it. The listener hears every change, with isFromUser telling a drag
 * from {@link #setValue}.
 */
public class RangeSeekBar extends View {

    private static final float MIN = 0f;
    private static final float MAX = 100f;

    public interface OnRangeChangedListener {
        void onRangeChanged(RangeSeekBar view, float min, float max, boolean isFromUser);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;
    private final float mThumbRadius;
    private float mLeftValue = MIN;
    private float mRightValue = MAX;
    private String mLeftDescription = "";
    private String mRightDescription = "";
    /**
     * Chosen on ACTION_DOWN and kept for the rest of the gesture.
     */
    private boolean mDraggingLeft;
    private OnRangeChangedListener mListener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = context.getResources().getDisplayMetrics().density;
        mThumbRadius = 10 * mDensity;
        mPaint.setTextSize(12 * mDensity);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        mListener = listener;
    }

    public void setValue(float min, float max) {
        // Left is clamped into 0..100 first, then right into left..100. So setValue(30, 10) gives
        // 30 and 30, and setValue(-5, 120) gives 0 and 100.
        mLeftValue = Math.max(MIN, Math.min(min, MAX));
        mRightValue = Math.max(mLeftValue, Math.min(max, MAX));
        invalidate();
        if (mListener != null) {
            // false marks a change made from code. The listener hears it even when the values did
            // not move.
            mListener.onRangeChanged(this, mLeftValue, mRightValue, false);
        }
    }

    public void setLeftProgressDescription(String description) {
        mLeftDescription = description;
        invalidate();
    }

    public void setRightProgressDescription(String description) {
        mRightDescription = description;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wanted height is 44 dp plus padding, and resolveSize lets the parent's spec cap or
        // fix it. The width takes what the parent offers.
        int height = (int) (44 * mDensity) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private float trackLeft() {
        // The track starts and ends a thumb radius inside the padding, so a thumb at 0 or 100 is
        // drawn whole.
        return getPaddingLeft() + mThumbRadius;
    }

    private float trackWidth() {
        // At least 1, so valueAt does not divide by zero on a view narrower than two thumbs.
        return Math.max(1f, getWidth() - getPaddingRight() - mThumbRadius - trackLeft());
    }

    private float xOf(float value) {
        // E.g. density 2 (radius 20), no padding and width 440: the track starts at 20 and is 400
        // wide, so value 25 lands at x 120.
        return trackLeft() + (value - MIN) / (MAX - MIN) * trackWidth();
    }

    private float valueAt(float x) {
        float value = MIN + (x - trackLeft()) / trackWidth() * (MAX - MIN);
        // Touches beyond either end of the track clamp to 0 or 100.
        return Math.max(MIN, Math.min(MAX, value));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The track sits a thumb radius plus 2 dp above the bottom padding, which leaves the space
        // above it for the labels.
        float y = getHeight() - getPaddingBottom() - mThumbRadius - 2 * mDensity;
        mPaint.setStrokeWidth(3 * mDensity);
        mPaint.setColor(Color.parseColor("#DDDDDD"));
        // The full track is drawn first, then the chosen span over it in the thumb colour.
        canvas.drawLine(trackLeft(), y, trackLeft() + trackWidth(), y, mPaint);
        mPaint.setColor(Color.parseColor("#1E88E5"));
        canvas.drawLine(xOf(mLeftValue), y, xOf(mRightValue), y, mPaint);
        for (int i = 0; i < 2; i++) {
            float x = xOf(i == 0 ? mLeftValue : mRightValue);
            mPaint.setColor(Color.WHITE);
            canvas.drawCircle(x, y, mThumbRadius, mPaint);
            mPaint.setColor(Color.parseColor("#1E88E5"));
            canvas.drawCircle(x, y, mThumbRadius / 2, mPaint);
            mPaint.setColor(Color.parseColor("#666666"));
            // The paint is centre-aligned, so each label is centred over its thumb, with its
            // baseline 4 dp above the thumb's top.
            canvas.drawText(i == 0 ? mLeftDescription : mRightDescription, x, y - mThumbRadius - 4 * mDensity, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            // A disabled bar consumes no events.
            return false;
        }
        float value = valueAt(event.getX());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer thumb is taken. A tie goes to the right thumb unless both sit on one
                // value and the press is left of it. E.g. with both at 30, a press at 20 drags the
                // left thumb and one at 40 the right, so stacked thumbs can be pulled apart either
                // way.
                mDraggingLeft = Math.abs(value - mLeftValue) < Math.abs(value - mRightValue)
                        || (mLeftValue == mRightValue && value < mLeftValue);
                if (getParent() != null) {
                    // Stops a scrolling parent from taking over the drag. It is undone on UP or
                    // CANCEL.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // fall through
            case MotionEvent.ACTION_MOVE:
                // Because DOWN falls through, the press itself already moves the chosen thumb to
                // the finger.
                if (mDraggingLeft) {
                    // Clamped against the other thumb so the two never cross.
                    mLeftValue = Math.min(value, mRightValue);
                } else {
                    mRightValue = Math.max(value, mLeftValue);
                }
                invalidate();
                if (mListener != null) {
                    mListener.onRangeChanged(this, mLeftValue, mRightValue, true);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                if (mListener != null) {
                    // The release repeats the last values with isFromUser true, so the final step
                    // is heard twice.
                    mListener.onRangeChanged(this, mLeftValue, mRightValue, true);
                }
                return true;
            default:
                // Other actions, such as a second pointer, get View's default handling.
                return super.onTouchEvent(event);
        }
    }
}
