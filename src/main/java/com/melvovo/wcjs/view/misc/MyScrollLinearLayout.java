/*
 * A ScrollView with pull-down handling and a header that appears after scrolling past a threshold.
 * At scroll position 0, a downward drag moves pullView through its top margin by half the finger
 * distance. A release past refreshThreshold holds pullView there and calls onRefresh.
 * onScrollChanged shows or hides headerView and updates the shared isAtTop flag, which
 * onInterceptTouchEvent combines with a gesture detector. setupViews must run before any scroll or
 * touch, since those paths use the views it stores.
 */
package com.melvovo.wcjs.view.misc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.Scroller;

import com.orhanobut.logger.Logger;

public class MyScrollLinearLayout extends ScrollView {

    /**
     * Static, so the value is shared by every instance and by any code that reads it.
     */
    public static boolean isAtTop;
    public static int headerHeight = 0;
    private int headHeight;

    private int scrollY;
    private int refreshThreshold;
    private int scrollThreshold;
    private int bounceBackOffset;
    private int topMargin = 0;

    private View headerView;       // 隐藏的headerView
    private View contentView;
    private View pullView;         // 下拉控件，作为拖动容器
    private boolean refreshingCanMove;
    private boolean touchIntercepted = false;
    private float pullDistance; //当前拖动距离
    private boolean consumeTouch = false;
    private RefreshScrollViewListener refreshListener;
    private GestureDetector gestureDetector;

    private Scroller scroller = null;

    private int lastTouchY = 0;
    /**
     * Measured from the touch-down point rather than the previous move, because lastTouchY is only
     * set on down or when seeded and is cleared on release.
     */
    private int deltaY = 1;            // ACTION_MOVE 时, Y 轴的活动偏移

    private int pendingState = 0;
    private final int STATE_NORMAL = 0;
    private final int STATE_PULLING = 1;
    private final int STATE_REFRESHING = 2;
    private int scrollState = 0;

    // 刷新活动改变监听
    public interface RefreshScrollViewListener {
        void onRefresh();
    }

    public MyScrollLinearLayout(Context context) {
        super(context);
        init(context);
    }

    public MyScrollLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MyScrollLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // All touches would be swallowed while this is set. A release past the refresh threshold
        // clears it.
        if (consumeTouch) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean result = true;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = (int) ev.getRawY();
                break;

            case MotionEvent.ACTION_MOVE:

                if (lastTouchY == 0) {
                    // Seeds lastTouchY when it is 0, meaning no down was seen since the last
                    // release. For example, rawY 500 gives 498, so the first move reads deltaY 2
                    // and pullDistance 1.
                    lastTouchY = (int) ((int) ev.getRawY() - 1.5f); //  初始偏移
                }
                deltaY = (int) (ev.getRawY() - lastTouchY);
                // 只取一半的位移, 模拟拖动阻力
                pullDistance = deltaY * 0.5f;
                // Only a downward pull at scroll position 0 moves pullView, and the event is
                // consumed so ScrollView does not scroll as well. Dragging 300 pixels down gives a
                // top margin of 150.
                if (scrollY == 0 && pullDistance > 0) {
                    onPullMove(pullDistance);
                    //   调整 View 位移
                    setPullOffset(pullDistance);
                    return true;
                }
                // Any other move, including pulling down while already scrolled, is handed to
                // ScrollView as a normal scroll.
                if (scrollY != 0 || pullDistance <= 0) {
                    result = super.onTouchEvent(ev);
                    break;
                }
                // Not reached from a move: every other case breaks above.

            case MotionEvent.ACTION_UP:
                lastTouchY = 0;
                // A release short of the threshold snaps pullView back to margin 0. A release
                // beyond it parks pullView at refreshThreshold, and a release exactly at it leaves
                // the margin unchanged. UP then falls through to ScrollView's own handling.
                if (pullDistance < refreshThreshold) {
                    onPullMove(-bounceBackOffset);
                    setPullOffset(0.0f);
                } else if (pullDistance > refreshThreshold) {
                    onPullMove(refreshThreshold);
                    setPullOffset((float) refreshThreshold);
                    // Touches are never swallowed after this: nothing would clear consumeTouch
                    // once the refresh ends.
                    consumeTouch = false;

                    if (refreshListener != null) {
                        // 下拉高度达到刷新的阈值, 触发刷新行为
                        refreshListener.onRefresh();
                    }
                }
                // 继续交给 ScrollView 处理

            default:
                result = super.onTouchEvent(ev);
                break;

        }
        return result;
    }

    //   设置拖动位移
    private void setPullOffset(float offset) {

        // The offset is truncated to whole pixels, and pullView's layout params must be
        // FrameLayout params for this cast to hold.
        int ty = (int) offset;
        // 调整 View 位移
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) pullView.getLayoutParams();
        params.topMargin = ty;
        topMargin = ty;
        pullView.setLayoutParams(params);
    }

    //   下拉刷新过程中, ScrollView 是否可以滚动
    public boolean getRefreshingCanMove() {
        return refreshingCanMove;
    }

    public void setRefreshingCanMove(boolean canMove) {
        refreshingCanMove = canMove;

    }

    private void onPullMove(float distance) {

    }

    private void init(Context context) {
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(getContext(), new GestureListener());
        setFadingEdgeLength(0);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        Logger.d("滑动距离------" + t);
        scrollY = t;

        resetTopMargin(t);


        // With scrollThreshold 200, the header shows from t = 198 on and isAtTop becomes false.
        // Below that, the header is hidden and isAtTop is true.
        if (t >= scrollThreshold - 2) {
            headerView.setVisibility(View.VISIBLE);
            if (t >= scrollThreshold - 2) {
                isAtTop = false;
            } else {
                isAtTop = true;
            }
        } else {
            headerView.setVisibility(View.GONE);
            isAtTop = true;
        }

        super.onScrollChanged(l, t, oldl, oldt);
    }

    //   滚动距离为 0 时, 重置 topMargin
    private void resetTopMargin(int t) {

        // Back at the top, any leftover pull margin is removed; a new layout is requested only
        // when the margin actually changes.
        if (t == 0) {
            FrameLayout.LayoutParams headParams = (FrameLayout.LayoutParams) pullView.getLayoutParams();
            if (headParams.topMargin != 0) {
                headParams.topMargin = 0;
                pullView.setLayoutParams(headParams);
            }
        }
    }

    private class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2,
                                float distanceX, float distanceY) {
            // Reports a scroll only for moves at least as vertical as they are horizontal, which
            // is what lets onInterceptTouchEvent take vertical drags.
            if (Math.abs(distanceY) >= Math.abs(distanceX)) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean result = false;
        boolean superIntercept = super.onInterceptTouchEvent(ev);
        // ScrollView's own intercept decision replaces isAtTop only while contentView sits just
        // below its parent's top, within headerHeight minus 2.
        if (contentView.getTop() > 0 && contentView.getTop() <= (headerHeight - 2)) {
            isAtTop = superIntercept;
        }

        Logger.d("super.onInterceptTouchEvent(ev)=" + superIntercept);

        // Intercepts only while isAtTop holds and the detector sees a mostly vertical scroll;
        // otherwise children keep the touch.
        if (isAtTop && gestureDetector.onTouchEvent(ev)) {
            result = true;
        }
        return result;
    }

    public void setupViews(int totalHeadHeight, View headView,
                           View scrollContent, View refreshView) {
        headHeight = totalHeadHeight;
        Logger.i("设置滚动view", "总head height = " + headHeight);
        headerView = headView;
        contentView = scrollContent;
        pullView = refreshView;
        // Measured with zero specs, which mean UNSPECIFIED, so the header reports its natural
        // size.
        headerView.measure(0, 0);
        // contentView must already be measured. A head height of 600 and a content height of 400
        // give a threshold of 200.
        scrollThreshold = totalHeadHeight - contentView.getMeasuredHeight();
    }

    public void setOnRefreshScrollViewListener(RefreshScrollViewListener l) {
        refreshListener = l;
    }
}
