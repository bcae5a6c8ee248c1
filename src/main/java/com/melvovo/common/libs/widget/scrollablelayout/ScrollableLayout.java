package com.melvovo.common.libs.widget.scrollablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.OverScroller;

/**
 * A vertical layout whose first child is a header over paged content (tabs and a ViewPager,
 * say). Dragging up scrolls the header away first and only then the content; dragging down
 * scrolls the content back to its top first and only then brings the header back. The content
 * gets the height of this layout, so with the header gone it fills it. The page in front is
 * known through getHelper().
 */
public class ScrollableLayout extends LinearLayout {

    private static final int MODE_UNDECIDED = 0;
    private static final int MODE_SELF = 1;
    private static final int MODE_CHILD = 2;

    private final ScrollableHelper mHelper = new ScrollableHelper();
    private final OverScroller mScroller;
    private final int mTouchSlop;
    private final int mMinFlingVelocity;
    private final int mMaxFlingVelocity;
    private VelocityTracker mVelocityTracker;

    /** The header's height: how far this layout scrolls. */
    private int mMaxY;
    private float mDownX;
    private float mDownY;
    private float mLastY;
    private int mMode;
    private boolean mFlingUp;

    public ScrollableLayout(Context context) {
        this(context, null);
    }

    public ScrollableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mScroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    public ScrollableHelper getHelper() {
        return mHelper;
    }

    /**
     * True while the header is fully shown and the content is at its top, so a pull down may
     * start a refresh.
     */
    public boolean canPtr() {
        return getScrollY() <= 0 && mHelper.isTop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View header = getChildAt(0);
        if (header == null || header.getVisibility() == GONE) {
            mMaxY = 0;
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        measureChildWithMargins(header, widthMeasureSpec, 0,
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0);
        LayoutParams lp = (LayoutParams) header.getLayoutParams();
        mMaxY = header.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        // Laid out one header taller than shown, so the rest fills the view once it is gone.
        int height = MeasureSpec.getSize(heightMeasureSpec);
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(height + mMaxY, MeasureSpec.EXACTLY));
        setMeasuredDimension(getMeasuredWidth(), height);
        if (getScrollY() > mMaxY) {
            scrollTo(0, mMaxY);
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, Math.max(0, Math.min(y, mMaxY)));
    }

    /**
     * Whether a move by dy (positive: finger going up) is this layout's to take.
     */
    private boolean canScrollSelf(float dy) {
        return dy > 0 ? getScrollY() < mMaxY : dy < 0 && getScrollY() > 0 && mHelper.isTop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        float x = ev.getX();
        float y = ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = x;
                mDownY = y;
                mLastY = y;
                mMode = MODE_UNDECIDED;
                mScroller.abortAnimation();
                if (mVelocityTracker == null) {
                    mVelocityTracker = VelocityTracker.obtain();
                } else {
                    mVelocityTracker.clear();
                }
                mVelocityTracker.addMovement(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                if (mVelocityTracker != null) {
                    mVelocityTracker.addMovement(ev);
                }
                float dy = mLastY - y;
                mLastY = y;
                if (mMode == MODE_UNDECIDED) {
                    float distanceX = Math.abs(x - mDownX);
                    float distanceY = Math.abs(y - mDownY);
                    if (distanceY <= mTouchSlop && distanceX <= mTouchSlop) {
                        break;
                    }
                    // A sideways swipe (the pager's) stays with the children for the whole gesture.
                    if (distanceX > distanceY || !canScrollSelf(y < mDownY ? 1 : -1)) {
                        mMode = MODE_CHILD;
                        break;
                    }
                    mMode = MODE_SELF;
                    dispatchToChildren(ev, MotionEvent.ACTION_CANCEL);
                    dy = mDownY - y;
                } else if (mMode == MODE_CHILD && Math.abs(x - mDownX) <= Math.abs(y - mDownY)
                        && canScrollSelf(dy)) {
                    mMode = MODE_SELF;
                    dispatchToChildren(ev, MotionEvent.ACTION_CANCEL);
                }
                if (mMode == MODE_SELF) {
                    scrollBy(0, Math.round(dy));
                    if (dy != 0 && !canScrollSelf(dy)) {
                        // Header fully away (or back): the content takes the rest of the drag.
                        mMode = MODE_CHILD;
                        mDownX = x;
                        mDownY = y;
                        dispatchToChildren(ev, MotionEvent.ACTION_DOWN);
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mMode == MODE_SELF) {
                    mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
                    int velocityY = (int) -mVelocityTracker.getYVelocity();
                    if (Math.abs(velocityY) > mMinFlingVelocity) {
                        mFlingUp = velocityY > 0;
                        mScroller.fling(0, getScrollY(), 0, velocityY, 0, 0, 0, mMaxY);
                        postInvalidateOnAnimation();
                    }
                    mMode = MODE_UNDECIDED;
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void dispatchToChildren(MotionEvent ev, int action) {
        MotionEvent copy = MotionEvent.obtain(ev);
        copy.setAction(action);
        super.dispatchTouchEvent(copy);
        copy.recycle();
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            int y = mScroller.getCurrY();
            if (mFlingUp && y >= mMaxY) {
                // The header is gone: the content flings on with what speed is left.
                int velocity = (int) mScroller.getCurrVelocity();
                mScroller.abortAnimation();
                scrollTo(0, mMaxY);
                mHelper.fling(velocity);
                return;
            }
            scrollTo(0, y);
            postInvalidateOnAnimation();
        }
    }
}
