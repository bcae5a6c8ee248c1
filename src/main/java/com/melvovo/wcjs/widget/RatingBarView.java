/*
 * Draws five stars at a fixed size and lets a finger lift set how many are filled. setStar keeps
 * the count within 0 to 5, repaints, and tells the listener only when asked. onTouchEvent turns
 * the x of the lift into a star number and calls setStar with notify on, so each rating made by
 * touch is reported. Without a listener, touches go to the default View handling and the bar only
 * displays a value.
 */
package com.melvovo.wcjs.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Five stars, the first {@code star} of them filled. When a listener is set, touching a star rates
 * it and the listener gets the view's tag and the rating (1 to 5).
 */
public class RatingBarView extends View {

    private static final int STAR_COUNT = 5;

    public interface OnRatingListener {
        void onRating(Object tag, int score);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStarPath = new Path();
    private final int mStarSize;
    private final int mStarSpacing;
    /**
     * Count of filled stars, kept between 0 and STAR_COUNT by setStar; onDraw fills each star
     * whose index is below it.
     */
    private int mStar;
    private OnRatingListener mOnRatingListener;

    public RatingBarView(Context context) {
        this(context, null);
    }

    public RatingBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // Star edge and gap in pixels, from 16dp and 4dp truncated to int; at density 2 they are
        // 32 and 8.
        mStarSize = (int) (16 * density);
        mStarSpacing = (int) (4 * density);
    }

    public void setOnRatingListener(OnRatingListener listener) {
        mOnRatingListener = listener;
    }

    /** Fills the first {@code star} stars; the listener hears of it only when {@code notify} is set. */
    public void setStar(int star, boolean notify) {
        // Out-of-range input is clamped: 7 becomes 5 and -2 becomes 0.
        mStar = Math.max(0, Math.min(STAR_COUNT, star));
        invalidate();
        if (notify && mOnRatingListener != null) {
            mOnRatingListener.onRating(getTag(), mStar);
        }
    }

    public int getStar() {
        return mStar;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Five stars, four gaps and the padding; at density 2 with no padding this is 5*32 + 4*8 =
        // 192 px wide and 32 px high.
        int width = getPaddingLeft() + getPaddingRight() + STAR_COUNT * mStarSize + (STAR_COUNT - 1) * mStarSpacing;
        int height = getPaddingTop() + getPaddingBottom() + mStarSize;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = mStarSize / 2f;
        float cy = getPaddingTop() + r;
        for (int i = 0; i < STAR_COUNT; i++) {
            float cx = getPaddingLeft() + i * (mStarSize + mStarSpacing) + r;
            mStarPath.reset();
            // The ten points alternate between the outer radius (even p) and 0.4 of it (odd p).
            // They are 36 degrees apart and start at -90 degrees, so the first point is straight
            // up.
            for (int p = 0; p < 10; p++) {
                double angle = Math.PI / 5 * p - Math.PI / 2;
                float radius = p % 2 == 0 ? r : r * 0.4f;
                float x = cx + (float) (radius * Math.cos(angle));
                float y = cy + (float) (radius * Math.sin(angle));
                if (p == 0) {
                    mStarPath.moveTo(x, y);
                } else {
                    mStarPath.lineTo(x, y);
                }
            }
            mStarPath.close();
            mPaint.setColor(i < mStar ? Color.parseColor("#FFB300") : Color.parseColor("#DDDDDD"));
            canvas.drawPath(mStarPath, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The true returned below claims the whole gesture so that ACTION_UP arrives here.
        if (mOnRatingListener == null) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Each star plus its gap is one slot. With 40 px slots and no padding, x = 95 gives
            // 95/40 = 2, plus 1, so star 3. A lift past the last star gives more than 5, which
            // setStar clamps. A lift far left of the padding gives 0 or less, which max raises to
            // 1.
            int star = (int) ((event.getX() - getPaddingLeft()) / (mStarSize + mStarSpacing)) + 1;
            setStar(Math.max(1, star), true);
        }
        return true;
    }
}
