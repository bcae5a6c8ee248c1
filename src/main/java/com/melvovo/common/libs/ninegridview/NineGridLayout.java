package com.melvovo.common.libs.ninegridview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays out one to nine images as square cells, three to a row (four images as two rows of two),
 * with a small gap between cells. With the stick-top flag a single image takes a cell two
 * columns wide. A tap on a cell reports the view and its position.
 */
public class NineGridLayout extends ViewGroup {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private static final int MAX_COUNT = 9;
    private static final int COLUMNS = 3;
    private static final int GAP_DP = 4;

    private final int mGap;
    private OnItemClickListener mOnItemClickListener;
    private boolean mStickTop;

    public NineGridLayout(Context context) {
        this(context, null);
    }

    public NineGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGap = (int) (GAP_DP * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * A lone image is shown large when set; the adapters set it for posts with exactly one.
     */
    public void setStickTopFlag(boolean stickTop) {
        mStickTop = stickTop;
        requestLayout();
    }

    public void setOnItemClickListerner(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Shows the adapter's first nine items; the views of the previous adapter are offered back
     * for reuse cell by cell.
     */
    public void setAdapter(NineGridAdapter adapter) {
        int count = Math.min(adapter.getCount(), MAX_COUNT);
        for (int i = 0; i < count; i++) {
            View old = getChildAt(i);
            View view = adapter.getView(i, old);
            if (view != old) {
                if (old != null) {
                    removeViewAt(i);
                }
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                addView(view, i, generateDefaultLayoutParams());
            }
            final int position = i;
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });
        }
        if (getChildCount() > count) {
            removeViews(count, getChildCount() - count);
        }
        requestLayout();
    }

    private int columns() {
        return getChildCount() == 4 ? 2 : COLUMNS;
    }

    private boolean isBigSingle() {
        return mStickTop && getChildCount() == 1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        int inner = width - getPaddingLeft() - getPaddingRight();
        int cell = Math.max(0, (inner - mGap * (COLUMNS - 1)) / COLUMNS);
        int height = 0;
        if (count > 0) {
            int size = isBigSingle() ? cell * 2 + mGap : cell;
            int rows = (count + columns() - 1) / columns();
            height = rows * size + (rows - 1) * mGap;
            int spec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
            for (int i = 0; i < count; i++) {
                getChildAt(i).measure(spec, spec);
            }
        }
        setMeasuredDimension(width, height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int columns = columns();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int size = child.getMeasuredWidth();
            int left = getPaddingLeft() + (i % columns) * (size + mGap);
            int top = getPaddingTop() + (i / columns) * (size + mGap);
            child.layout(left, top, left + size, top + size);
        }
    }
}
