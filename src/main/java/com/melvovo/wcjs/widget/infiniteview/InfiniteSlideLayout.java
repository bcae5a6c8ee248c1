/*
 * Builds a banner from ad models: a looping, auto-scrolling pager of slides, or a fixed fallback
 * picture when there are none, with a row of bar indicators laid over it. Callers chain
 * initImagesData, then initBannerView, then initIndicatorGroup, because the banner step reads the
 * stored list and the indicator step needs the pager and its size. The layout registers itself as
 * the pager's page listener only when there are two or more slides. It recolours the indicators
 * from the wrapped position and forwards page events to an optional outside listener.
 * setInfiniteLayoutData later swaps the list in the adapter and rebuilds the indicators.
 */
package com.melvovo.wcjs.widget.infiniteview;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.melvovo.common.libs.utils.DeviceUtil;
import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.AdsModel;
import com.melvovo.wcjs.utils.DensityUtils;
import com.melvovo.wcjs.utils.ScreenUtils;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 无限轮播图
 */
public class InfiniteSlideLayout extends RelativeLayout implements ViewPager.OnPageChangeListener {

    private static final String TAG = "InfiniteSlideLayout";
    /**
     * Fixed heights, treated as pixels where used; in initBannerView the news and vehicle cases
     * replace theirs at once with a dp-based height, so only the home value reaches measurement.
     */
    private static final int HEIGHT_HOME_BANNER = 337;
    private static final int HEIGHT_NEWS_BANNER = 612;
    private static final int HEIGHT_VEHICLE_BANNER = 312;
    private static final int WIDTH_DP_INDICATOR = 14;
    private static final int HEIGHT_DP_INDICATOR = 3;
    private static final int PADDING_DP_INDICATOR = 0;

    private AutoScrollViewPager mBannerPager;
    private Context mContext;
    private LinearLayout mIndicatorGroup;
    private ViewPager.OnPageChangeListener mOnPageChangeListener;
    private BannerPagerAdapter mBannerAdapter;
    private List<AdsModel> imageEntitiesList;
    /**
     * Height the banner is forced to in onMeasure; initBannerView sets it, and it is later
     * replaced by the first child's measured height once that is non-zero.
     */
    private int mViewHeight;
    /**
     * Last raw pager position from onPageSelected, not a slide index; addIndicators reduces it by
     * modulo, while setCurrentItem() passes it back to the pager unchanged.
     */
    private int currentPosition;
    private IndicatorPosition mDefaultPosition = IndicatorPosition.LEFT_BOTTOM;
    /**
     * Becomes true only once a full indicator row has been built, which needs two or more slides.
     */
    private boolean mIsInitComplete;
    private ImageView[] mIndicators;
    private int pagerSize; //轮播view的个数，size=1时不显示指示器
    private int mTypeImageLoading;

    public InfiniteSlideLayout(Context context) {
        super(context);
        init(context);
    }

    public InfiniteSlideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public InfiniteSlideLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
    }

    /**
     * Stores the list that initBannerView reads, so it must run first; null becomes an empty list,
     * which lets later size checks skip a null guard.
     */
    public InfiniteSlideLayout initImagesData(List<AdsModel> imageEntitiesList) {
        this.imageEntitiesList = imageEntitiesList;
        if (imageEntitiesList == null) {
            this.imageEntitiesList = new ArrayList<AdsModel>();
        }
        return this;
    }

    /**
     * 初始化轮播图 viewpager
     */
    public InfiniteSlideLayout initBannerView(int imageType) {
        // The cast requires the context to be an Activity, otherwise a ClassCastException is
        // thrown here.
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay()
                .getMetrics(metrics);
        int width = metrics.widthPixels;
        // Types 3 and 9 get heights of 220dp and 170dp converted to pixels; any other type uses
        // the home height. The same type is passed to the adapter to pick its placeholder.
        switch (imageType) {
            case 3:
                mViewHeight = HEIGHT_NEWS_BANNER;
                mViewHeight= DensityUtils.dp2px(mContext, 220);
                break;
            case 9:
                mViewHeight = HEIGHT_VEHICLE_BANNER;
                mViewHeight = DensityUtils.dp2px(mContext, 170);
                break;
            default:
                mViewHeight = HEIGHT_HOME_BANNER;
        }
        Logger.d("mViewHeight:%s", mViewHeight);

        mBannerPager = new AutoScrollViewPager(mContext);
        mBannerPager.setAutoScrollDurationFactor(2.0);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        mBannerPager.setLayoutParams(lp);

        // The pager is added as the first child, which onMeasure reads to size the whole layout.
        addView(mBannerPager);

        int size = (null == imageEntitiesList) ? 0 : imageEntitiesList.size();
        pagerSize = size;

        // With no slides, a fixed picture at the banner height is added over the empty pager and
        // no adapter is created, so setOnSliderClickListener later returns without doing anything.
        if (size == 0) {
            //设置为默认的显示图片
            ImageView iv = new ImageView(mContext);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, mViewHeight);
            iv.setAdjustViewBounds(true);
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            iv.setImageResource(R.drawable.img_home_viewpager_bg_s);
            iv.setClickable(true);
            addView(iv, params);

        } else {
            mBannerAdapter = new BannerPagerAdapter(mContext, imageEntitiesList, imageType);
            mBannerAdapter.setInfiniteLoop(true);
            mBannerPager.setAdapter(mBannerAdapter);
            // Starts near the middle of the huge page range so the user can swipe far in both
            // directions, rounded down to a multiple of the size so that slide 0 shows first.
            // Example: with 4 slides, 1073741823 % 4 is 3, so the pager starts at 1073741820,
            // which maps to slide 0.
            mBannerPager.setCurrentItem((1073741823 - (1073741823 % size)));
            if (pagerSize == 1) {
                mBannerPager.setScanScroll(false);
            }
        }
        LogUtil.i(TAG, "initBannerView");
        return this;
    }

    /**
     * 初始化指示器
     */
    public InfiniteSlideLayout initIndicatorGroup() {
        setIndicatorHorizontalPosition(mDefaultPosition);
        return this;
    }

    public int getViewHeight() {
        return mViewHeight;
    }

    /**
     * 设置显示位置
     */
    public InfiniteSlideLayout initIndicatorGroup(IndicatorPosition indicatorPosition) {
        setIndicatorHorizontalPosition(indicatorPosition);
        return this;
    }

    /**
     * Needs initBannerView to have run first, because addIndicators uses the pager and pagerSize.
     */
    public void setIndicatorHorizontalPosition(IndicatorPosition indicatorPosition) {
        LogUtil.i(TAG, "setIndicatorHorizontalPosition");
        mIndicatorGroup = new LinearLayout(mContext);
        LayoutParams layoutParam = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        int padding = DeviceUtil.dp2px(mContext, PADDING_DP_INDICATOR);
        mIndicatorGroup.setPadding(padding, padding, padding, padding);

        // Every placement except CENTER_BOTTOM has its own case; CENTER_BOTTOM falls to the
        // default, which centres the row at the bottom.
        switch (indicatorPosition) {
            case LEFT_TOP:
                layoutParam.addRule(ALIGN_PARENT_LEFT, TRUE);
                layoutParam.addRule(ALIGN_PARENT_TOP, TRUE);
                break;
            case LEFT_BOTTOM:
                layoutParam.addRule(ALIGN_PARENT_LEFT, TRUE);
                layoutParam.addRule(ALIGN_PARENT_BOTTOM, TRUE);
                break;
            case RIGHT_BOTTOM:
                layoutParam.addRule(ALIGN_PARENT_RIGHT, TRUE);
                layoutParam.addRule(ALIGN_PARENT_BOTTOM, TRUE);
                break;
            case RIGHT_TOP:
                layoutParam.addRule(ALIGN_PARENT_RIGHT, TRUE);
                layoutParam.addRule(ALIGN_PARENT_TOP, TRUE);
                break;
            case CENTER:
                layoutParam.addRule(CENTER_IN_PARENT, TRUE);
                break;
            case CENTER_TOP:
                layoutParam.addRule(CENTER_HORIZONTAL, TRUE);
                layoutParam.addRule(ALIGN_PARENT_TOP, TRUE);
                break;
            default:
                layoutParam.addRule(CENTER_HORIZONTAL, TRUE);
                layoutParam.addRule(ALIGN_PARENT_BOTTOM, TRUE);
                break;
        }

        addView(mIndicatorGroup, layoutParam);
        addIndicators();
    }

    public void setIndicatorGroupVisibility(int visibility) {
        // Only usable after an initIndicatorGroup call has created the container.
        mIndicatorGroup.setVisibility(visibility);
    }

    private void addIndicators() {
        // Indicators share the full screen width. Example: 1080px over 4 slides gives 270px each.
        // With no slides the width is unused and left at 0.
        int indicatorWidth = pagerSize == 0 ? 0 : ScreenUtils.getScreenWidth(mContext)/pagerSize;


        LogUtil.i(TAG, "addIndicators");
        // Clearing first lets this run again after a data change without stacking old bars.
        if (mIndicatorGroup != null) {
            mIndicatorGroup.removeAllViews();
            mIndicators = null;
        }
        // Zero or one slide gets no indicators and no page listener. mIndicators stays null, and
        // onPageSelected never runs against it.
        if (pagerSize <= 1) {
            mBannerPager.removeOnPageChangeListener(this);
            return;
        }
        mIndicators = new ImageView[pagerSize];
        for (int i = 0; i < pagerSize; ++i) {
            ImageView imageView = new ImageView(mContext);
            imageView.setLayoutParams(new LinearLayout.LayoutParams(indicatorWidth, DeviceUtil.dp2px(mContext, HEIGHT_DP_INDICATOR)));
            mIndicators[i] = imageView;
            // The focused bar follows the last selected raw position. Example: with 3 slides and
            // currentPosition 1073741824, the remainder is 1, so the second bar is focused.
            if (i == currentPosition % pagerSize) {
                mIndicators[i].setBackgroundResource(R.drawable.ic_indicator_focused);
            } else {
                mIndicators[i].setBackgroundResource(R.drawable.ic_indicator_normal);
            }
            mIndicatorGroup.addView(mIndicators[i]);
        }
        // Removing before adding keeps this layout registered only once, however often the
        // indicators are rebuilt.
        mBannerPager.removeOnPageChangeListener(this);
        mBannerPager.addOnPageChangeListener(this);
        mIsInitComplete = true;
    }

    public void setInfiniteLayoutData(List<AdsModel> imageEntitiesList) {
        // Scrolling is stopped before the swap, and nothing here restarts it; startAutoScroll does
        // that.
        mBannerPager.stopAutoScroll();
        this.imageEntitiesList = imageEntitiesList;
        // A null list is stored as empty, but the adapter and the indicators keep showing the old
        // slides.
        if (imageEntitiesList == null) {
            this.imageEntitiesList = new ArrayList<AdsModel>();
            return;
        }
        LogUtil.i(TAG, "setInfiniteLayoutData " + "size " + this.imageEntitiesList.size());
        // pagerSize is updated before addIndicators, which takes the bar count and bar width from
        // it.
        pagerSize = this.imageEntitiesList.size();
        mBannerAdapter.updatePager(this.imageEntitiesList);
        addIndicators();
    }

    private void clearView() {
        if (mBannerPager != null) {
            mBannerPager.stopAutoScroll();
            mBannerPager.addOnPageChangeListener(null);
            mBannerPager = null;
        }
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        mOnPageChangeListener = onPageChangeListener;
    }


    public void setOnSliderClickListener(BannerPagerAdapter.OnSliderClickListener listener) {
        if (mBannerAdapter == null)
            return;
        mBannerAdapter.setOnSliderClickListener(listener);
    }

    public void setCurrentItem(int item) {
        if (mBannerPager != null)
            mBannerPager.setCurrentItem(item, false);
    }

    public void setCurrentItem() {
        setCurrentItem(currentPosition);
    }

    public void setInterval(long interval) {
        if (mBannerPager != null)
            mBannerPager.setInterval(interval);
    }

    public boolean isInitComplete() {
        return mIsInitComplete;
    }

    public void startAutoScroll() {
        // Zero or one slide never auto-scrolls; the same size check guards stopAutoScroll.
        if (mBannerPager != null && imageEntitiesList.size() > 1)
            mBannerPager.startAutoScroll();
    }

    public void stopAutoScroll() {
        if (mBannerPager != null && imageEntitiesList.size() > 1)
            mBannerPager.stopAutoScroll();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height comes from the first child, the pager. Its measured height is from the
        // previous pass, so on the first pass it is 0 and the stored mViewHeight is used; after
        // that the pager's own height wins. The layout is then measured at exactly that height.
        View view = getChildAt(0);
        if (view == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int viewHeight = view.getMeasuredHeight();
        if (viewHeight != 0) {
            mViewHeight = viewHeight;
        }
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(mViewHeight, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
        int newPosition = position % pagerSize;
        for (int i = 0; i < pagerSize; ++i) {
            if (newPosition != i) {
                mIndicators[i].setBackgroundResource(R.drawable.ic_indicator_normal);
            } else {
                mIndicators[newPosition].setBackgroundResource(R.drawable.ic_indicator_focused);
            }
        }

        if (mOnPageChangeListener != null) {
            mOnPageChangeListener.onPageSelected(newPosition);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Scroll events pass the raw pager position through unchanged, unlike onPageSelected.
        if (mOnPageChangeListener != null) {
            mOnPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mOnPageChangeListener != null) {
            mOnPageChangeListener.onPageScrollStateChanged(state);
        }
    }

    public enum IndicatorPosition {
        CENTER(0),
        CENTER_BOTTOM(1),
        CENTER_TOP(2),
        LEFT_BOTTOM(3),
        LEFT_TOP(4),
        RIGHT_BOTTOM(5),
        RIGHT_TOP(6);

        /**
         * Numeric code for each placement; setIndicatorHorizontalPosition switches on the
         * constants themselves, not on this value.
         */
        private final int position;

        IndicatorPosition(int position) {
            this.position = position;
        }
    }
}
