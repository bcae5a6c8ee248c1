/*
 * Copies its horizontal scroll position onto a partner view after each scroll change, then
 * notifies the listener.
 */
package com.melvovo.wcjs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

/**
 * A HorizontalScrollView that drags a partner view along (a table's header and its body scroll
 * together) and reports its scrolling to a listener.
 */
public class SyncHorizontalScrollView extends HorizontalScrollView {

    public interface ScrollViewListener {
        void onScrollChanged(SyncHorizontalScrollView scrollView, int x, int y, int oldx, int oldy);
    }

    private View mScrollView;
    private ScrollViewListener mScrollViewListener;

    public SyncHorizontalScrollView(Context context) {
        super(context);
    }

    public SyncHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollView(View view) {
        mScrollView = view;
    }

    public void setScrollViewListener(ScrollViewListener listener) {
        mScrollViewListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // If two of these views are each other's partner, the second one finds its partner already
        // at l and does not scroll back, so the calls do not loop. This view's vertical offset t
        // is passed along too.
        if (mScrollView != null && mScrollView.getScrollX() != l) {
            mScrollView.scrollTo(l, t);
        }
        if (mScrollViewListener != null) {
            mScrollViewListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }
}
