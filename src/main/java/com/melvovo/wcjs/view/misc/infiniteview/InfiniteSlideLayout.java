/*
 * Shows a swiping banner of ads that loops through pages, plus a row of bar indicators that marks
 * the current ad. A caller sets the list with setAdsList, then calls initBannerView, which fixes
 * the banner height from the screen width and a ratio key and adds either the pager or, for an
 * empty list, a placeholder image. setIndicatorPosition then places and fills the indicator row.
 * The pager index runs far past the list size, so the indicators and the page listener share
 * mCount and reduce the index modulo it. onMeasure pins the layout's height to the computed or
 * measured pager height.
 */
package com.melvovo.wcjs.view.misc.infiniteview;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.util.ActivityNavigator;
import com.melvovo.wcjs.util.Logger;
import com.melvovo.wcjs.entity.AdsEntity;

import java.util.ArrayList;
import java.util.List;

public class InfiniteSlideLayout extends RelativeLayout implements ViewPager.OnPageChangeListener {

    /**
     * Anchor spots for the indicator row. setIndicatorHorizontalPosition turns each constant into
     * RelativeLayout rules by matching the constant itself.
     */
    public enum IndicatorPosition {
        CENTER(0), CENTER_BOTTOM(1), CENTER_TOP(2), LEFT_BOTTOM(3), LEFT_TOP(4), RIGHT_BOTTOM(5), RIGHT_TOP(6);
        private final int value;

        private IndicatorPosition(int value) {
            this.value = value;
        }
    }

    //内部组件
    private AutoScrollViewPager mViewPager;
    private LinearLayout mIndicatorLayout;
    /**
     * Holds one bar per ad, in list order. It is left null when there is exactly one ad, and
     * onPageSelected skips highlighting in that case.
     */
    private ImageView[] mIndicators;
    private BannerPagerAdapter mAdapter;

    //参数
    private Context mContext;
    //指示器位置
    private IndicatorPosition mIndicatorPosition = IndicatorPosition.CENTER_BOTTOM;

    //数据
    private List<AdsEntity> mAdsList;
    /**
     * Number of ads. Every modulo step and the indicator array length depend on it, so it must
     * change whenever the list is replaced.
     */
    private int mCount;
    /**
     * Raw pager index as last selected, not yet reduced by mCount. addIndicators reduces it so
     * that a rebuilt row keeps the same bar focused.
     */
    private int mCurrent;
    //指示器是否被添加
    private boolean isIndicatorsAdded;
    /**
     * Banner height in pixels. It starts as a ratio of the screen width and is later replaced in
     * onMeasure by the pager's measured height.
     */
    private int mViewHeight;
    /**
     * Kept so that setInfiniteLayoutData can build an adapter later with the same ratio.
     */
    private int mRatioKey;

    public InfiniteSlideLayout(Context context) {
        super(context);
        setContext(context);
    }

    public InfiniteSlideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setContext(context);
    }

    public InfiniteSlideLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setContext(context);
    }

    private void setContext(Context context) {
        mContext = context;
    }

    public InfiniteSlideLayout setAdsList(List<AdsEntity> adsList) {
        mAdsList = adsList;
        if (mAdsList == null) {
            mAdsList = new ArrayList<>();
        }
        return this;
    }

    /**
     * 初始化ViewPager及其数据（如果数据不为null）
     * 并根据屏幕宽度计算 锁定view的高度
     *
     * @param ratioKey a key to show banner with what kind of ratio
     * @return this instance
     */
    public InfiniteSlideLayout initBannerView(int ratioKey) {
        // The context must be an Activity, because the cast on the next line reads the display
        // size from its window manager.
        mRatioKey = ratioKey;
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(dm);
        //按屏幕宽度和比例计算高度
        int width = dm.widthPixels;
        int height;
        // Picks the height the banner would have on a 1080-pixel-wide screen. For example, on a
        // 720-pixel screen, key 3 gives 720*512/1080 = 341 pixels, and any other key except 9
        // gives 224.
        switch (ratioKey){
            case 3:
                height = 512;
                break;
            case 9:
                height = 312;
                break;
            default:
                height = 337;
                break;
        }
        // Integer division rounds down. The multiplication comes first so the ratio is not lost to
        // truncation.
        mViewHeight = width * height / 1080;
        //初始化viewpager
        mViewPager = new AutoScrollViewPager(mContext);
        mViewPager.setAutoScrollDurationFactor(2);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        mViewPager.setLayoutParams(lp);
        // The pager is always added first, because onMeasure reads child 0 as the pager.
        addView(mViewPager);

        //给viewpager加上适配器
        if (mAdsList == null) {
            mCount = 0;
        } else {
            mCount = mAdsList.size();
        }

        // With no ads, a clickable placeholder image of the computed height is shown, and no
        // adapter is created.
        if (mCount == 0) {
            //没有数据的时候展示一张图片并且添加到View容器中
            ImageView bgIv = new ImageView(mContext);
            ViewGroup.LayoutParams lp2 = new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, mViewHeight);
            bgIv.setAdjustViewBounds(true);
            bgIv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            bgIv.setImageResource(R.drawable.img_home_viewpager_bg_s);
            bgIv.setClickable(true);
            addView(bgIv, lp2);
        } else {
            mAdapter = new BannerPagerAdapter(mContext, mAdsList, ratioKey);
            mAdapter.setInfiniteLoop(true);
            mViewPager.setAdapter(mAdapter);
            //将viewpager当前item 设置到Integer.MAX_VALUE / 2附近且为数据个数整数倍的位置
            mViewPager.setCurrentItem(Integer.MAX_VALUE / 2 - Integer.MAX_VALUE / 2 % mCount);
            if (mCount == 1) {
                // With a single ad, the pager gets setScanScroll(false).
                mViewPager.setScanScroll(false);
            }
        }
        Logger.log("InfiniteSlideLayout", "initBannerView");
        return this;
    }

    public int getViewHeight() {
        return mViewHeight;
    }

    /**
     * 设置指示器位置
     *
     * @param position enum IndicatorPosition
     * @return this instance
     */

    public InfiniteSlideLayout setIndicatorPosition(IndicatorPosition position) {
        setIndicatorHorizontalPosition(position);
        return this;
    }

    /**
     * Call only after initBannerView, since addIndicators reads mCount and mViewPager. Each call
     * builds and adds a new indicator row.
     */
    public void setIndicatorHorizontalPosition(IndicatorPosition position) {
        Logger.log("InfiniteSlideLayout", "setIndicatorHorizontalPosition");
        //首先构造一个horizontalLayout用来存放indicators
        mIndicatorLayout = new LinearLayout(mContext);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        int padding = ActivityNavigator.dpToPx(mContext, 8);
        mIndicatorLayout.setPadding(padding, padding, padding, padding);
        switch (position) {
            case CENTER:
                lp.addRule(CENTER_IN_PARENT, TRUE);
                break;
            case CENTER_TOP:
                lp.addRule(CENTER_HORIZONTAL, TRUE);
                lp.addRule(ALIGN_PARENT_TOP, TRUE);
                break;
            case CENTER_BOTTOM:
                lp.addRule(CENTER_HORIZONTAL, TRUE);
                lp.addRule(ALIGN_PARENT_BOTTOM, TRUE);
                break;
            case RIGHT_BOTTOM:
                lp.addRule(ALIGN_PARENT_RIGHT, TRUE);
                lp.addRule(ALIGN_PARENT_BOTTOM, TRUE);
                break;
            case RIGHT_TOP:
                lp.addRule(ALIGN_PARENT_RIGHT, TRUE);
                lp.addRule(ALIGN_PARENT_TOP, TRUE);
                break;
            case LEFT_TOP:
                lp.addRule(ALIGN_PARENT_LEFT, TRUE);
                lp.addRule(ALIGN_PARENT_TOP, TRUE);
                break;
            case LEFT_BOTTOM:
                lp.addRule(ALIGN_PARENT_LEFT, TRUE);
                lp.addRule(ALIGN_PARENT_BOTTOM, TRUE);
                break;
            default:
                lp.addRule(CENTER_HORIZONTAL, TRUE);
                lp.addRule(ALIGN_PARENT_BOTTOM, TRUE);
                break;
        }
        addView(mIndicatorLayout, lp);
        addIndicators();
    }

    /**
     * Rebuilds the indicator bars from mCount and mCurrent. Bars are 14dp by 2dp, with 5 raw
     * pixels of margin on each side.
     */
    private void addIndicators() {
        Logger.log("InfiniteSlideLayout", "addIndicators");
        if (mIndicatorLayout != null) {
            mIndicatorLayout.removeAllViews();
            mIndicators = null;
        }

        //如果只有一项数据的时候 不显示指示器
        if (mCount == 1) {
            return;
        }
        //初始化指示器的数组
        mIndicators = new ImageView[mCount];
        for (int i = 0; i < mCount; i++) {
            //指示器的样式定义在drawable文件夹下
            ImageView imageView = new ImageView(mContext);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ActivityNavigator.dpToPx(mContext, 14), ActivityNavigator.dpToPx(mContext, 2));
            lp.setMargins(5, 0, 5, 0);
            imageView.setLayoutParams(lp);
            mIndicators[i] = imageView;
            // Highlights the bar for the page currently shown, using the same modulo rule as
            // onPageSelected.
            if (i == mCurrent % mCount) {
                //当前
                mIndicators[i].setBackgroundResource(R.drawable.ic_indicator_focused);
            } else {
                //其它
                mIndicators[i].setBackgroundResource(R.drawable.ic_indicator_normal);
            }
            mIndicatorLayout.addView(mIndicators[i]);
        }
        mViewPager.a(this);
        isIndicatorsAdded = true;
    }

    /**
     * 设置带数据的viewpager
     *
     * @param list the data used to load images
     */

    public void setInfiniteLayoutData(List<AdsEntity> list) {
        // Auto-scroll is stopped here and is not restarted, so the caller must call
        // startAutoScroll again.
        mViewPager.stopAutoScroll();
        mAdsList = list;
        if (mAdsList == null) {
            mAdsList = new ArrayList<>();
        } else {
            Logger.log("InfiniteSlideLayout", "setInfiniteLayoutData size " + mAdsList.size());
            //更新数据个数
            mCount = mAdsList.size();
            //设置数据源
            if (mAdapter == null) {
                // Happens when initBannerView saw no ads, so no adapter existed yet.
                mAdapter = new BannerPagerAdapter(mContext, mAdsList, mRatioKey);
                mAdapter.setInfiniteLoop(true);
                mViewPager.setAdapter(mAdapter);
            } else {
                mAdapter.setData(mAdsList);
            }
            // Rebuilds the bars to match the new count. This relies on mIndicatorLayout having
            // been created by setIndicatorPosition.
            addIndicators();
        }
    }

    /**
     * Has effect only once an adapter exists, so it should come after data has been set.
     */
    public void setOnSliderClickListener(BannerPagerAdapter.OnSliderClickListener listener) {
        if (mAdapter != null) {
            mAdapter.setOnSliderClickListener(listener);
        }
    }

    /**
     * 设置view pager当前选中的 item
     *
     * @param item selected item
     */
    public void setCurrentItem(int item) {
        if (mViewPager != null) {
            // Jumps without animation. The item is a raw pager index, so values near the middle
            // keep the loop going in both directions.
            mViewPager.setCurrentItem(item, false);
        }
    }

    /**
     * 设置view pager scrolling interval
     *
     * @param interval scrolling interval
     */
    public void setInterval(long interval) {
        if (mViewPager != null) {
            mViewPager.setInterval(interval);
        }
    }

    /**
     * get indicators added
     *
     * @return true if added, else false
     */

    public boolean isIndicatorsAdded() {
        return isIndicatorsAdded;
    }

    /**
     * start auto scrolling when there is more than one item
     */

    public void startAutoScroll() {
        // Only more than one ad starts scrolling. mAdsList must already be set by setAdsList or
        // setInfiniteLayoutData.
        if (mViewPager != null && mAdsList.size() > 1) {
            mViewPager.startAutoScroll();
        }
    }

    /**
     * stop auto scrolling when there is more than one item
     */

    public void stopAutoScroll() {
        if (mViewPager != null && mAdsList.size() > 1) {
            mViewPager.stopAutoScroll();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Before the first measure pass the pager's measured height is 0, so the height computed
        // from the screen ratio is used. After that, the pager's own measured height replaces it.
        View child = getChildAt(0);
        if (child == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            int childHeight = child.getMeasuredHeight();
            if (childHeight != 0) {
                mViewHeight = childHeight;
            }
            // EXACTLY forces the layout to that height whatever the parent offers, so both the
            // pager and the indicators fit inside it.
            int newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(mViewHeight, MeasureSpec.EXACTLY);
            super.onMeasure(widthMeasureSpec, newHeightMeasureSpec);
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageSelected(int i) {
        mCurrent = i;
        if (mIndicators == null) {
            return;
        }
        // Maps the large pager index back to a list index. For example, 1073741821 % 4 = 1 focuses
        // the second bar.
        int realPosition = i % mCount;

        for (int index = 0; index < mCount; index++) {
            if (realPosition == index) {
                mIndicators[index].setBackgroundResource(R.drawable.ic_indicator_focused);
            } else {
                mIndicators[index].setBackgroundResource(R.drawable.ic_indicator_normal);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
