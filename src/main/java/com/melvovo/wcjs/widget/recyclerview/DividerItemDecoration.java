/*
 * getItemOffsets reserves mSize pixels after each item from mStartChildIndex on, and onDraw fills
 * that space with a grey rect for each attached child that passes the same position test.
 * Orientation is compared only with LinearLayoutManager.VERTICAL; any other value is drawn
 * horizontally.
 */
package com.melvovo.wcjs.widget.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A 1dp line after each item (below it in a VERTICAL list, right of it in a HORIZONTAL one),
 * starting at adapter position {@link #setStartChildIndex}, so header rows can go without.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint mPaint = new Paint();
    private final int mOrientation;
    private final int mSize;
    /**
     * Defaults to 0, so every item gets a line until this is set. A child with no adapter position
     * (-1) is below any start of 0 or more and gets none.
     */
    private int mStartChildIndex;

    public DividerItemDecoration(Context context, int orientation) {
        mOrientation = orientation;
        // The int cast truncates density: 1.5 gives 1 and 2.75 gives 2. Below 1, for example 0.75,
        // the cast gives 0 and max raises it to 1px.
        mSize = Math.max(1, (int) context.getResources().getDisplayMetrics().density);
        mPaint.setColor(0xFFEEEEEE);
    }

    public void setStartChildIndex(int startChildIndex) {
        mStartChildIndex = startChildIndex;
    }

    private boolean hasDivider(RecyclerView parent, View child) {
        return parent.getChildAdapterPosition(child) >= mStartChildIndex;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!hasDivider(parent, view)) {
            // Zeroed explicitly, so items before the start index get no space.
            outRect.set(0, 0, 0, 0);
        } else if (mOrientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, mSize);
        } else {
            outRect.set(0, 0, mSize, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(parent, child)) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == LinearLayoutManager.VERTICAL) {
                // The line begins below the child's bottom margin, is mSize tall and spans only
                // the child's own width.
                int top = child.getBottom() + lp.bottomMargin;
                c.drawRect(child.getLeft(), top, child.getRight(), top + mSize, mPaint);
            } else {
                int left = child.getRight() + lp.rightMargin;
                c.drawRect(left, child.getTop(), left + mSize, child.getBottom(), mPaint);
            }
        }
    }
}
