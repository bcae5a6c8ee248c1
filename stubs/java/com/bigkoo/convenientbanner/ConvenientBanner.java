/*
 * Stand-in for ConvenientBanner (com.bigkoo.convenientbanner, not served here): a ViewPager of
 * pages made by a Holder per data item, with a row of indicator dots over its bottom, page taps
 * reported by position, and turning to the next page (then back to the first) every few seconds
 * between startTurning and stopTurning.
 */
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages sit in a plain ViewPager, so swiping stops at the first and last page, where the library's
 * looping pager by default wraps past either end.
 */
public class ConvenientBanner<T> extends FrameLayout {
    private final ViewPager mViewPager;
    private final LinearLayout mIndicators;
    private CBViewHolderCreator mHolderCreator;
    private List<T> mDatas = new ArrayList<>();
    private int[] mIndicatorRes;
    private OnItemClickListener mOnItemClickListener;
    private ViewPager.OnPageChangeListener mOnPageChangeListener;
    private long mTurningTime;
    private boolean mTurning;

    private final Runnable mTurn = new Runnable() {
        @Override
        public void run() {
            int count = mDatas.size();
            if (mTurning && count > 1) {
                // Auto-turning wraps by index: with 3 pages, page 2 goes to (2 + 1) % 3 = 0, so
                // the pager scrolls back across every page instead of stepping forward as the
                // library's loop does.
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % count);
                postDelayed(this, mTurningTime);
            }
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        mViewPager.setId(View.generateViewId());
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicators = new LinearLayout(context);
        int margin = (int) (8 * getResources().getDisplayMetrics().density);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = margin;
        addView(mIndicators, lp);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public ConvenientBanner<T> setPages(CBViewHolderCreator holderCreator, List<T> datas) {
        mHolderCreator = holderCreator;
        mDatas = datas == null ? new ArrayList<>() : datas;
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mDatas.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @SuppressWarnings("unchecked")
            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                Holder<T> holder = mHolderCreator.createHolder();
                View view = holder.createView(getContext());
                holder.updateUI(getContext(), position, mDatas.get(position));
                view.setOnClickListener(v -> {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(position);
                    }
                });
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        if (mIndicatorRes != null) {
            setPageIndicator(mIndicatorRes);
        }
        return this;
    }

    /** page_indicatorId: the dot drawable for other pages, then the one for the current page. */
    public ConvenientBanner<T> setPageIndicator(int[] page_indicatorId) {
        mIndicatorRes = page_indicatorId;
        mIndicators.removeAllViews();
        int gap = (int) (3 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < mDatas.size(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setPadding(gap, 0, gap, 0);
            mIndicators.addView(dot);
        }
        showIndicator(mViewPager.getCurrentItem());
        return this;
    }

    private void showIndicator(int position) {
        if (mIndicatorRes == null) {
            return;
        }
        for (int i = 0; i < mIndicators.getChildCount(); i++) {
            ((ImageView) mIndicators.getChildAt(i)).setImageResource(mIndicatorRes[i == position ? 1 : 0]);
        }
    }

    public ConvenientBanner<T> setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
        return this;
    }

    public ConvenientBanner<T> setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        mOnPageChangeListener = onPageChangeListener;
        return this;
    }

    /**
     * Turning goes on while the banner is touched; the library stops it on touch down and starts
     * it again when the touch ends.
     */
    public ConvenientBanner<T> startTurning(long autoTurningTime) {
        stopTurning();
        mTurningTime = autoTurningTime;
        mTurning = true;
        postDelayed(mTurn, autoTurningTime);
        return this;
    }

    public void stopTurning() {
        mTurning = false;
        removeCallbacks(mTurn);
    }
}
