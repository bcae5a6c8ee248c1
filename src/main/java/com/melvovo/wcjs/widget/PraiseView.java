package com.melvovo.wcjs.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The likes of two compared cars as one bar: the left car's share in red from the left, the right
 * car's in blue from the right. With no likes at all the bar is split in half.
 */
public class PraiseView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mLeftNum;
    private int mRightNum;

    public PraiseView(Context context) {
        super(context);
    }

    public PraiseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLeftNum(int leftNum) {
        mLeftNum = leftNum;
    }

    public void setRightNum(int rightNum) {
        mRightNum = rightNum;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int total = mLeftNum + mRightNum;
        float split = total == 0 ? getWidth() / 2f : getWidth() * mLeftNum / (float) total;
        mPaint.setColor(Color.parseColor("#E53935"));
        canvas.drawRect(0, 0, split, getHeight(), mPaint);
        mPaint.setColor(Color.parseColor("#1E88E5"));
        canvas.drawRect(split, 0, getWidth(), getHeight(), mPaint);
    }
}
