/*
 * Keeps its own scroll listener installed, passes every scroll event on to the listener set from
 * outside, then works out which header to pin. The pinned header is an extra view from the
 * adapter, measured to the list's inner width and never added as a child. dispatchDraw paints it
 * over the rows at the top padding, shifted up by mTranslateY while the next header pushes it out.
 * Changing the adapter drops the copy.
 */
package com.melvovo.wcjs.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A ListView that keeps the header of the section being read pinned at its top; the next header
 * pushes it out as it arrives. The adapter says which view types are section headers.
 */
public class PinnedSectionListView extends ListView {

    public interface PinnedSectionListAdapter extends ListAdapter {
        boolean isItemViewTypePinned(int viewType);
    }

    /**
     * The listener that callers set. It is kept apart so that it cannot replace mScrollListener.
     */
    private OnScrollListener mDelegateScrollListener;
    private View mPinnedView;
    /**
     * Adapter position of the header held in mPinnedView, or -1 when there is none. A new view is
     * made only when this changes.
     */
    private int mPinnedPosition = -1;
    private int mTranslateY;
    private boolean mShadowVisible = true;
    private final GradientDrawable mShadow = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
            new int[] {0x40000000, 0x00000000});
    private final int mShadowHeight;

    private final OnScrollListener mScrollListener = new OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (mDelegateScrollListener != null) {
                mDelegateScrollListener.onScrollStateChanged(view, scrollState);
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            if (mDelegateScrollListener != null) {
                mDelegateScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
            }
            updatePinnedView(firstVisibleItem, visibleItemCount);
        }
    };

    public PinnedSectionListView(Context context) {
        this(context, null);
    }

    public PinnedSectionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // super is called directly because the override below only stores the delegate.
        super.setOnScrollListener(mScrollListener);
        mShadowHeight = (int) (4 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        mDelegateScrollListener = listener;
    }

    public void setShadowVisible(boolean visible) {
        mShadowVisible = visible;
        invalidate();
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // A header made by the old adapter must not be passed back as convertView to the new one.
        mPinnedView = null;
        mPinnedPosition = -1;
        super.setAdapter(adapter);
    }

    private boolean isPinned(ListAdapter adapter, int position) {
        return adapter instanceof PinnedSectionListAdapter
                && ((PinnedSectionListAdapter) adapter).isItemViewTypePinned(adapter.getItemViewType(position));
    }

    private void updatePinnedView(int firstVisibleItem, int visibleItemCount) {
        ListAdapter adapter = getAdapter();
        if (adapter == null || visibleItemCount == 0) {
            mPinnedView = null;
            mPinnedPosition = -1;
            return;
        }
        int section = -1;
        // Walks back from the first visible row to the nearest header at or above it. The min
        // keeps the start inside the adapter when the first position is past the last item.
        for (int i = Math.min(firstVisibleItem, adapter.getCount() - 1); i >= 0; i--) {
            if (isPinned(adapter, i)) {
                section = i;
                break;
            }
        }
        // The header at the very top needs no copy.
        if (section == -1 || (section == firstVisibleItem && getChildAt(0).getTop() >= getPaddingTop())) {
            // Nothing is pinned when no header lies at or above the first row. Nothing is pinned
            // either when that row is the header itself and its top is not yet above the top
            // padding.
            mPinnedView = null;
            mPinnedPosition = -1;
            return;
        }
        if (section != mPinnedPosition) {
            // The previous copy is passed as convertView so the adapter can refill it. It is
            // measured with an unspecified height and laid out at 0,0; its place on screen comes
            // from the canvas translation.
            mPinnedView = adapter.getView(section, mPinnedView, this);
            int widthSpec = MeasureSpec.makeMeasureSpec(getWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
            mPinnedView.measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            mPinnedView.layout(0, 0, mPinnedView.getMeasuredWidth(), mPinnedView.getMeasuredHeight());
            mPinnedPosition = section;
        }
        // Stays zero unless the next header comes close enough to touch the pinned one.
        mTranslateY = 0;
        for (int i = 1; i < visibleItemCount; i++) {
            if (isPinned(adapter, firstVisibleItem + i)) {
                // Child i is adapter position firstVisibleItem + i, because child 0 is the first
                // visible row.
                int nextTop = getChildAt(i).getTop() - getPaddingTop();
                if (nextTop < mPinnedView.getHeight()) {
                    // E.g. a header 60 px tall and the next header's top 40 px below the padding:
                    // mTranslateY is -20, so the copy slides up and ends where the next header
                    // starts.
                    mTranslateY = nextTop - mPinnedView.getHeight();
                }
                // Only the first header below the top counts. The loop stops there whether or not
                // it overlaps.
                break;
            }
        }
        // Redraws on every scroll call, since the shift can change while the same header stays
        // pinned.
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawn after the rows so that the copy covers them.
        super.dispatchDraw(canvas);
        if (mPinnedView != null) {
            canvas.save();
            canvas.translate(getPaddingLeft(), getPaddingTop() + mTranslateY);
            drawChild(canvas, mPinnedView, getDrawingTime());
            if (mShadowVisible) {
                // The shadow is a strip mShadowHeight tall just under the copy, placed in the
                // copy's own coordinates.
                mShadow.setBounds(0, mPinnedView.getHeight(), mPinnedView.getWidth(), mPinnedView.getHeight() + mShadowHeight);
                mShadow.draw(canvas);
            }
            canvas.restore();
        }
    }
}
