package com.melvovo.wcjs.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A red dot that flies along a curve from the tapped button to the cart count, then removes
 * itself. Both points are window coordinates; the view is added to the decor view first.
 */
public class ShoppingCartAnimationView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mRadius;
    private Point mStart;
    private Point mEnd;

    public ShoppingCartAnimationView(Context context) {
        super(context);
        mPaint.setColor(Color.RED);
        mRadius = (int) (8 * context.getResources().getDisplayMetrics().density);
        setLayoutParams(new FrameLayout.LayoutParams(mRadius * 2, mRadius * 2));
    }

    public void setStartPosition(Point start) {
        mStart = start;
        setX(start.x);
        setY(start.y);
    }

    public void setEndPosition(Point end) {
        mEnd = end;
    }

    /** Moves along the quadratic Bezier curve whose control point is above the middle of the way. */
    public void startBeizerAnimation() {
        final float controlX = (mStart.x + mEnd.x) / 2f;
        final float controlY = Math.min(mStart.y, mEnd.y) - 200;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(600);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float t = (float) animation.getAnimatedValue();
                float u = 1 - t;
                setX(u * u * mStart.x + 2 * t * u * controlX + t * t * mEnd.x);
                setY(u * u * mStart.y + 2 * t * u * controlY + t * t * mEnd.y);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (getParent() instanceof ViewGroup) {
                    ((ViewGroup) getParent()).removeView(ShoppingCartAnimationView.this);
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawCircle(mRadius, mRadius, mRadius, mPaint);
    }
}
