/*
 * Draws a light grey track over the whole arc, then each section in list order, clipped to the
 * fill fraction mSpeed / mMaxSpeed, in that section's colour. speedTo animates mSpeed from its
 * current value to the target and invalidates on each frame; changes to sections or the maximum
 * redraw at once. The arc sits in the largest square centred in the view, inset by half the stroke
 * width so the stroke is not cut off.
 */
package com.melvovo.wcjs.widget.speedometer;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.anastr.speedviewlib.components.Section;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The score dial of a Professor-100 review: a 270 degree arc coloured by its sections (offsets 0
 * to 1 of the arc), filled from the start up to the score out of the maximum. speedTo moves the
 * fill there in a short animation.
 */
public class Prof100Speedometer extends View {

    /**
     * Canvas angles run clockwise from 3 o'clock, so the arc starts at the lower left (135) and
     * ends at the lower right (405, that is 45), leaving the gap at the bottom.
     */
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mArcRect = new RectF();
    private final List<Section> mSections = new ArrayList<Section>();
    private int mMaxSpeed = 100;
    private float mSpeed;

    public Prof100Speedometer(Context context) {
        this(context, null);
    }

    public Prof100Speedometer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.BUTT);
        mPaint.setStrokeWidth(6 * context.getResources().getDisplayMetrics().density);
    }

    public void clearSections() {
        mSections.clear();
        invalidate();
    }

    public void addSections(Section... sections) {
        Collections.addAll(mSections, sections);
        invalidate();
    }

    public void setMaxSpeed(int maxSpeed) {
        mMaxSpeed = maxSpeed;
        invalidate();
    }

    public float getSpeed() {
        return mSpeed;
    }

    public void speedTo(int speed) {
        // The target is clamped to 0..max: with a maximum of 100, 130 becomes 100 and -5 becomes
        // 0.
        float target = Math.max(0, Math.min(speed, mMaxSpeed));
        // The animation starts from the current mSpeed, so a call made mid-animation continues
        // from where the fill is.
        ValueAnimator animator = ValueAnimator.ofFloat(mSpeed, target);
        animator.setDuration(800);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mSpeed = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Prefers a 100dp square; resolveSize takes the parent's size instead when the measure
        // spec is exact, and no more than the parent's size when it is at most.
        int size = (int) (100 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = mPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        mArcRect.set(inset, inset, size - inset, size - inset);
        // Centres the square in a non-square view: for 300×200 the side is 200 and the square
        // shifts 50px right.
        mArcRect.offset((getWidth() - size) / 2, (getHeight() - size) / 2);
        mPaint.setColor(Color.parseColor("#EEEEEE"));
        canvas.drawArc(mArcRect, START_ANGLE, SWEEP_ANGLE, false, mPaint);
        // A maximum of 0 or less shows no fill instead of dividing by it.
        float filled = mMaxSpeed <= 0 ? 0 : mSpeed / mMaxSpeed;
        for (Section section : mSections) {
            float start = section.getStartOffset();
            // With sections 0–0.5 and 0.5–1 and a score of 70/100 (0.7), the first section draws
            // from 135 for 135 degrees and the second from 270 for 54 degrees.
            float end = Math.min(section.getEndOffset(), filled);
            if (end > start) {
                mPaint.setColor(section.getColor());
                canvas.drawArc(mArcRect, START_ANGLE + SWEEP_ANGLE * start, SWEEP_ANGLE * (end - start), false, mPaint);
            }
        }
    }
}
