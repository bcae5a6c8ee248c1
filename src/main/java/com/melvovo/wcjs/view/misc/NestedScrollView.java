/*
 * Stacks its children vertically and scrolls itself, so that a scrollable top child and a second,
 * bottom child can share one vertical drag. onInterceptTouchEvent uses the drag direction, and
 * whether each child can still scroll, to decide when this view takes over. onTouchEvent then
 * scrolls it and starts flings that computeScroll plays back. Each scroll step this view makes
 * passes through clampScrollDelta, which stops at the top, or where the second child's top reaches
 * the top edge or its bottom reaches the bottom edge. Interception needs at least two children.
 */
package com.melvovo.wcjs.view.misc;

import android.content.Context;
import androidx.core.view.ViewCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

public class NestedScrollView extends ViewGroup {

    public interface ScrollChangeListener {

        public void onScrollChange(int l, int t, int oldl, int oldt);
    }

    private ScrollChangeListener scrollListener;

    private Scroller scroller;

    private int minFlingVelocity;
    private int maxFlingVelocity;
    private int touchSlop;

    // 滑动状态
    private boolean isBeingDragged;
    /**
     * The Y position that the next move is measured from. Intercept updates it only at down and on
     * takeover, so its slop test counts from the touch-down point.
     */
    private int lastMotionY;

    private VelocityTracker velocityTracker;

    // 没有子View时isAtTop()的返回值
    private boolean emptyFallback;

    public NestedScrollView(Context context) {
        super(context);
        initScroller();
    }

    public NestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScroller();
    }

    public NestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initScroller();
    }

    private void initScroller() {
        // 去掉滑到边缘时的效果
        setOverScrollMode(View.OVER_SCROLL_NEVER);

        this.scroller = new Scroller(this.getContext());
        final ViewConfiguration configuration = ViewConfiguration.get(getContext());
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    public void scrollToBottomChild() {
        // Example: starting from scroll 0, with the second child at top 800, bottom 2000 and a
        // view height of 1200, the clamp allows min(800, 800) = 800. The second child then ends at
        // the top edge.
        View child = getChildAt(1);
        if (child != null && child.getBottom() > getHeight()) {
            scrollTo(
                    0,
                    clampScrollDelta(child.getTop())
            );
        }
    }

    public void setOnScrollListener(ScrollChangeListener mScrollListener) {
        this.scrollListener = mScrollListener;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();

        int childLeft;
        int childTop;

        int parentLeft = this.getPaddingLeft();
        int parentTop = this.getPaddingTop();

        // 子View依次向下排列，被隐藏的child不占空间
        for (int i = 0; i < childCount; i++) {
            View childView = this.getChildAt(i);
            if (childView.getVisibility() != View.GONE) {
                MarginLayoutParams mlp = (MarginLayoutParams) childView.getLayoutParams();
                final int childWidth = childView.getMeasuredWidth();
                final int childHeigth = childView.getMeasuredHeight();

                childLeft = parentLeft + mlp.leftMargin;
                childTop = parentTop + mlp.topMargin;

                childView.layout(childLeft, childTop, childLeft + childWidth, childTop + childHeigth);

                // The next child starts below this child's bottom margin.
                parentTop = childTop + childHeigth + mlp.bottomMargin;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = this.getChildAt(i);
            // Children are measured against the full parent spec with nothing used, so each may be
            // as tall as this view. super then sizes this view from the specs, not from the
            // children's total.
            measureChildWithMargins(childView, widthMeasureSpec, 0, heightMeasureSpec, 0);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        if (scrollListener != null) {
            scrollListener.onScrollChange(l, t, oldl, oldt);
        }
        super.onScrollChanged(l, t, oldl, oldt);
    }

    @Override
    public void computeScroll() {
        // While a fling runs, each frame scrolls by the scroller's step clamped to the allowed
        // range. It then asks for another frame unless awakenScrollBars already invalidated.
        if (this.scroller.computeScrollOffset()) {
            int prevScrollX = getScrollX();
            int prevScrollY = getScrollY();
            int x = scroller.getCurrX();
            int y = scroller.getCurrY();

            if (prevScrollX != x || prevScrollY != y) {
                scrollBy(
                        x - prevScrollX,
                        clampScrollDelta(y - prevScrollY)
                );
            }

            // 滚动条未触发重绘时，手动请求重绘
            if (!awakenScrollBars()) {
                ViewCompat.postInvalidateOnAnimation(this);
            }
        }
        super.computeScroll();
    }

    @Override
    protected int computeVerticalScrollRange() {
        // 第二个子View的底部
        View childView = getChildAt(1);
        return childView != null ? childView.getBottom() : super.computeVerticalScrollRange();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        ensureVelocityTracker();
        velocityTracker.addMovement(ev);

        switch (ev.getAction() & MotionEvent.ACTION_MASK) {

            case MotionEvent.ACTION_DOWN:
                // A touch during a fling stops it and counts as a drag, so the finger catches the
                // moving content.
                isBeingDragged = !scroller.isFinished();
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                lastMotionY = (int) ev.getY();
                break;

            case MotionEvent.ACTION_MOVE:
                if (isBeingDragged) {
                    int moveY = (int) ev.getY(0);
                    // A finger moving up 30 pixels gives dy 30, which scrolls the content up
                    // within the clamp.
                    int dy = -(moveY - lastMotionY); // 手指上移时dy大于0

                    int clampedy = clampScrollDelta(dy);
                    if (clampedy != 0) {
                        scrollBy(0, clampedy);
                    }
                    lastMotionY = moveY;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                recycleVelocityTracker();
                break;
            case MotionEvent.ACTION_UP:
                if (isBeingDragged) {
                    // Velocity is in pixels per second, capped at maxFlingVelocity. It is negated
                    // because an upward finger gives a negative velocity but must scroll forward.
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    int yVelocity = (int) velocityTracker.getYVelocity(0);
                    if (Math.abs(yVelocity) > minFlingVelocity) {
                        fling(-yVelocity);
                    }
                    recycleVelocityTracker();
                }
                break;
        }

        // 消费所有触摸事件
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int childCount = getChildCount();
        if (childCount < 2) {
            // 至少需要两个子View
            return false;
        }

        View topView = getChildAt(0);
        View bottomView = getChildAt(1);

        // Only intercept touch event if touch's on any of the child
        if (!isTouchInView(topView, ev) && !isTouchInView(bottomView, ev)) {
            return false;
        }

        switch (ev.getAction() & MotionEvent.ACTION_MASK) {

            case MotionEvent.ACTION_DOWN:
                lastMotionY = (int) ev.getY();

                resetVelocityTracker();
                velocityTracker.addMovement(ev);

                // Only a running fling makes the down itself intercepted; otherwise children keep
                // the touch until a move passes touchSlop.
                isBeingDragged = !scroller.isFinished();
                break;

            case MotionEvent.ACTION_MOVE:
                int moveY = (int) ev.getY();
                int dy = moveY - lastMotionY;
                if (Math.abs(dy) > touchSlop) {
                    ensureVelocityTracker();
                    velocityTracker.addMovement(ev);

                    // On an upward drag over the top child, take over once that child cannot
                    // scroll further and this view still can. Over the bottom child, take over
                    // whenever this view can still scroll, so this view reaches its end first. A
                    // downward drag mirrors this: over the top child, take over whenever this view
                    // is scrolled at all; over the bottom child, only once that child is at its
                    // own top.
                    if (dy < 0) {
                        // 手指上移
                        if (isTouchInView(topView, ev)) {
                            if (!ViewCompat.canScrollVertically(topView, 1) && ViewCompat.canScrollVertically(this, 1)) {
                                // topView已无法继续滚动，由本View接管滑动
                                lastMotionY = (int) ev.getY();
                                isBeingDragged = true;
                            }
                        } else if (isTouchInView(bottomView, ev)) {
                            if (ViewCompat.canScrollVertically(this, 1)) {
                                // 本View还能继续滚动时拦截事件
                                isBeingDragged = true;
                            }
                        } else {
                            isBeingDragged = false;
                            lastMotionY = moveY;
                        }
                    } else if (dy > 0) {
                        // 手指下移
                        if (isTouchInView(topView, ev)) {
                            if (ViewCompat.canScrollVertically(this, -1)) {
                                // 本View未到最顶端时拦截事件
                                isBeingDragged = true;
                            }
                        } else if (isTouchInView(bottomView, ev)) {
                            if (!ViewCompat.canScrollVertically(bottomView, -1) && ViewCompat.canScrollVertically(this, -1)) {
                                // bottomView已到顶端，由本View接管滑动
                                lastMotionY = moveY;
                                isBeingDragged = true;
                            }
                        } else {
                            isBeingDragged = false;
                        }
                    }

                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isBeingDragged = false;
                recycleVelocityTracker();
                break;
        }

        // Once this returns true, the rest of the gesture goes to onTouchEvent; UP and CANCEL
        // clear it and release the tracker.
        return isBeingDragged;
    }

    public boolean isAtTop() {
        boolean result;
        View topView = getChildAt(0);
        if (topView != null) {
            // Checks the top child's own scroll offset, not this view's; with no children it
            // returns emptyFallback.
            result = topView.getScrollY() <= 0;
        } else {
            result = this.emptyFallback;
        }
        return result;
    }

    private int clampScrollDelta(int delta) {
        int consumed = 0;

        int absdelta = Math.abs(delta);

        if (delta > 0) {
            View childView = getChildAt(1);
            if (childView != null) {
                // The room left is the smaller of two distances: until the second child's top
                // reaches the top edge, and until its bottom reaches the bottom edge. With top
                // 800, bottom 2000, height 1200 and scroll 500, that is min(300, 300) = 300, so a
                // delta of 1000 is cut to 300. Without a second child, forward scrolling returns
                // 0.
                int remaining = Math.min(
                                        childView.getTop() - this.getScrollY(),
                                        childView.getBottom() - this.getScrollY() - this.getHeight()
                                    );
                consumed = Math.min(remaining, absdelta);
            }
        } else if (delta < 0) {
            // Scrolling back is limited to the current offset: scroll 120 with delta -200 gives
            // -120.
            consumed = -Math.min(absdelta, getScrollY()); // 最多滚回顶端
        }
        return consumed;
    }

    public void fling(int velocityY) {
        // The vertical bound is the second child's bottom, wider than the clamp allows, so
        // computeScroll's clamping sets the real stop point.
        scroller.fling(getScrollX(), getScrollY(),
                0, velocityY,
                0, computeHorizontalScrollRange(), // x方向移动范围
                0, computeVerticalScrollRange() // y方向移动范围
        );
        ViewCompat.postInvalidateOnAnimation(this);
    }

    private boolean isTouchInView(View view, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();

        // 减去已滚动的距离
        int scrollHeight = this.getScrollY();

        // Child bounds are in content coordinates, so the scroll offset is subtracted: a child at
        // top 800 with scroll 300 is hit from y 500. X is not adjusted.
        return (y >= view.getTop() - scrollHeight && y < view.getBottom() - scrollHeight) &&
                (x >= view.getLeft() && x < view.getRight());
    }

    /**
     * Called at ACTION_DOWN, so a new gesture's velocity never mixes with an old one.
     */
    private void resetVelocityTracker() {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        } else {
            velocityTracker.clear();
        }
    }

    private void ensureVelocityTracker() {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
    }

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // When a child asks not to be intercepted, this view drops its velocity data, since
        // intercept will not see that gesture's moves.
        if (disallowIntercept) {
            recycleVelocityTracker();
        }
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // onLayout and measureChildWithMargins need MarginLayoutParams. These overrides supply
        // them for inflated children, converted params and children added without params.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

}
