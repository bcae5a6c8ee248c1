/*
 * Two pieces of state are kept apart. mCurrentPosition and mCurrentPositionOffset track the scroll
 * under way and drive the indicator and the row's scroll. mSelectedPosition tracks the chosen page
 * and drives the tab colours. setViewPager builds the tabs from the adapter and hooks PageListener
 * into the pager; PageListener then updates that state, moves the row, redraws and passes every
 * call on to the delegate. Tab views exist only after setViewPager, so colour setters called
 * before it just store the colours.
 */
package com.melvovo.common.libs.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of tabs over a ViewPager, one per page titled with the adapter's page title. Tapping a
 * tab turns to its page; the line under the tabs follows the pager as it scrolls and the row
 * scrolls to keep the current tab in view. The selected tab's title takes the selected colour.
 * Tabs narrower together than the row share the spare width.
 * The pager's page changes reach the listener given to setOnPageChangeListener.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    /**
     * Holds one TextView per page in page order; child index equals page index, which
     * updateTabStyles, scrollToChild and onDraw all rely on.
     */
    private final LinearLayout mTabsContainer;
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final PageListener mPageListener = new PageListener();
    private final int mIndicatorHeight;
    private final int mTabPadding;

    private ViewPager mPager;
    private ViewPager.OnPageChangeListener mDelegatePageListener;
    /**
     * The page at the left of the scroll under way and how far (0 to 1) it has moved toward the
     * next; the offset is reset to 0 when the pager goes idle.
     */
    private int mCurrentPosition;
    private float mCurrentPositionOffset;
    /**
     * The page whose tab is coloured as selected; it changes only in setViewPager and
     * onPageSelected, not during drags.
     */
    private int mSelectedPosition;
    private int mTextColor = 0xFF666666;
    private int mSelectedTextColor = 0xFF1E88E5;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fill viewport stretches the container to the row's width when the tabs are narrow, so
        // the weight of 1 on each tab can share the spare width.
        setFillViewport(true);
        // A ViewGroup skips onDraw by default; without this the indicator would never be drawn.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        float density = context.getResources().getDisplayMetrics().density;
        // Sizes are rounded to pixels once: at density 3, 2dp gives (int) 6.5 = 6 and 12dp gives
        // (int) 36.5 = 36.
        mIndicatorHeight = (int) (2 * density + 0.5f);
        mTabPadding = (int) (12 * density + 0.5f);
        mTabsContainer = new LinearLayout(context);
        mTabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager pager) {
        // Detaches from the previous pager so that pager no longer drives this strip.
        if (mPager != null) {
            mPager.removeOnPageChangeListener(mPageListener);
        }
        mPager = pager;
        pager.addOnPageChangeListener(mPageListener);
        // Tabs are rebuilt from scratch; a null adapter leaves an empty row.
        mTabsContainer.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            addTab(i, adapter.getPageTitle(i));
        }
        mCurrentPosition = mSelectedPosition = pager.getCurrentItem();
        mCurrentPositionOffset = 0f;
        updateTabStyles();
        // Posted because tab positions and the row's width are set only by layout; scrolled at
        // once, getLeft and getWidth may not hold their final values yet.
        post(new Runnable() {
            @Override
            public void run() {
                scrollToChild(mCurrentPosition, 0);
            }
        });
    }

    private void addTab(final int position, CharSequence title) {
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine();
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tab.setPadding(mTabPadding, 0, mTabPadding, 0);
        // Each tab captures its own position and turns the pager that is set when it is tapped.
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mPager.setCurrentItem(position);
            }
        });
        // WRAP_CONTENT with weight 1 gives each tab its text width plus an equal share of any
        // spare width; when the tabs overflow there is no spare width and the row scrolls instead.
        mTabsContainer.addView(tab, new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1f));
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mDelegatePageListener = listener;
    }

    public void setTextColorResource(int resId) {
        // The selected colour also paints the indicator in onDraw.
        mTextColor = getResources().getColor(resId);
        updateTabStyles();
    }

    public void setSelectedTextColorResource(int resId) {
        mSelectedTextColor = getResources().getColor(resId);
        updateTabStyles();
    }

    private void updateTabStyles() {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) mTabsContainer.getChildAt(i);
            tab.setTextColor(i == mSelectedPosition ? mSelectedTextColor : mTextColor);
            tab.setSelected(i == mSelectedPosition);
        }
        invalidate();
    }

    /**
     * Scrolls the row so that the tab at position (moved on by offset pixels) stands near the
     * middle.
     */
    private void scrollToChild(int position, int offset) {
        View tab = mTabsContainer.getChildAt(position);
        if (tab == null) {
            return;
        }
        // Centres the tab: for a row 400 wide and a tab at left 500 that is 100 wide, offset 0
        // gives 500 - 150 = 350, placing the tab at 150 to 250 on screen. HorizontalScrollView
        // clamps scrollTo to its range, so tabs near either end stay short of the centre.
        int target = tab.getLeft() + offset - (getWidth() - tab.getWidth()) / 2;
        scrollTo(target, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View current = mTabsContainer.getChildAt(mCurrentPosition);
        if (current == null) {
            return;
        }
        float left = current.getLeft();
        float right = current.getRight();
        // On the last tab next is null, so the indicator stays on the current tab.
        View next = mTabsContainer.getChildAt(mCurrentPosition + 1);
        if (mCurrentPositionOffset > 0f && next != null) {
            // Edges move toward the next tab's edges: at offset 0.5, between a tab spanning 0 to
            // 100 and one spanning 100 to 250, the indicator spans 50 to 175.
            left += (next.getLeft() - left) * mCurrentPositionOffset;
            right += (next.getRight() - right) * mCurrentPositionOffset;
        }
        mIndicatorPaint.setColor(mSelectedTextColor);
        int height = getHeight();
        // Drawn along the bottom edge of the strip.
        canvas.drawRect(left, height - mIndicatorHeight, right, height, mIndicatorPaint);
    }

    private class PageListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            mCurrentPosition = position;
            mCurrentPositionOffset = positionOffset;
            View tab = mTabsContainer.getChildAt(position);
            if (tab != null) {
                // The row moves in step with the pager: at offset 0.5 it targets half the current
                // tab's width past that tab.
                scrollToChild(position, (int) (positionOffset * tab.getWidth()));
            }
            invalidate();
            if (mDelegatePageListener != null) {
                mDelegatePageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            // Only the colours change here; the indicator follows onPageScrolled.
            mSelectedPosition = position;
            updateTabStyles();
            if (mDelegatePageListener != null) {
                mDelegatePageListener.onPageSelected(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                // When the pager settles, the state snaps to its current page, so no half-way
                // indicator or row offset is left over.
                mCurrentPosition = mPager.getCurrentItem();
                mCurrentPositionOffset = 0f;
                scrollToChild(mCurrentPosition, 0);
                invalidate();
            }
            if (mDelegatePageListener != null) {
                mDelegatePageListener.onPageScrollStateChanged(state);
            }
        }
    }
}
