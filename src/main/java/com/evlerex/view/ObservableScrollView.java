package com.evlerex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * A ScrollView that reports its scrolling: every scroll change with whether a finger is on it,
 * and the scroll state as AbsListView numbers it (0 idle, 1 touch scroll, 2 fling). A touch
 * makes it 1; after the finger lifts it is 2 while the content still moves and 0 once it stops.
 */
public class ObservableScrollView extends ScrollView {

    public interface OnScrollListener {
        void onScrollStateChanged(ObservableScrollView view, int scrollState);

        void onScroll(ObservableScrollView view, boolean isTouching, int l, int t, int oldl, int oldt);
    }

    private static final int SCROLL_STATE_IDLE = 0;
    private static final int SCROLL_STATE_TOUCH_SCROLL = 1;
    private static final int SCROLL_STATE_FLING = 2;

    /** How often the position is checked, after the finger lifts, to see the scroll stop. */
    private static final long IDLE_CHECK_DELAY = 50;

    private OnScrollListener mListener;
    private int mScrollState = SCROLL_STATE_IDLE;
    private boolean mTouching;
    private int mLastCheckedY;

    private final Runnable mIdleCheck = new Runnable() {
        @Override
        public void run() {
            if (mTouching) {
                return;
            }
            if (getScrollY() == mLastCheckedY) {
                setScrollState(SCROLL_STATE_IDLE);
            } else {
                setScrollState(SCROLL_STATE_FLING);
                mLastCheckedY = getScrollY();
                postDelayed(this, IDLE_CHECK_DELAY);
            }
        }
    };

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        mListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouching = true;
                removeCallbacks(mIdleCheck);
                setScrollState(SCROLL_STATE_TOUCH_SCROLL);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTouching = false;
                mLastCheckedY = getScrollY();
                postDelayed(mIdleCheck, IDLE_CHECK_DELAY);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mListener != null) {
            mListener.onScroll(this, mTouching, l, t, oldl, oldt);
        }
    }

    private void setScrollState(int state) {
        if (mScrollState != state) {
            mScrollState = state;
            if (mListener != null) {
                mListener.onScrollStateChanged(this, state);
            }
        }
    }
}
