/*
 * Screen titled 浏览记录 with three tabs, 文章, 视频 and 车系, shown through a MagicIndicator above a
 * NoScrollViewPager. The activity is itself the TextProvider: getTextForPosition and getCount read
 * titleStr, and BrowserRetainAdapter receives this to build its pages. setupView sets the pager
 * adapter, then initMagicIndicator builds a CommonNavigator whose adapter also counts titleStr, so
 * the tab strip has one title per entry. ViewPagerHelper.bind keeps the indicator in step with
 * page scrolls, and tapping a title moves the pager to that index.
 */
package com.melvovo.wcjs.view.me;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import butterknife.BindView;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.utils.DensityUtils;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.main.view.TextProvider;
import com.melvovo.wcjs.view.me.adapter.BrowserRetainAdapter;
import com.melvovo.wcjs.widget.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class BrowserActivity extends BaseActivity implements TextProvider{
    /**
     * The array order is the tab order; index 0 is 文章. Both getCount here and the navigator
     * adapter read its length, so one added title adds one tab.
     */
    private String[] titleStr = {"文章", "视频","车系"};
    private BrowserRetainAdapter browserRetainAdapter;
    private CommonNavigator commonNavigator;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;

    @BindView(R.id.view_pager)
    NoScrollViewPager mViewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_browser;
    }

    @Override
    public void setupView() {
        setTitle("浏览记录");
        browserRetainAdapter = new BrowserRetainAdapter(getSupportFragmentManager(),this);
        mViewPager.setAdapter(browserRetainAdapter);
        initMagicIndicator();
    }


    private void initMagicIndicator() {
        magicIndicator.setBackgroundColor(Color.WHITE);
        commonNavigator = new CommonNavigator(this);
        // Scroll pivot and adjust mode are set before the adapter, so the navigator has them when
        // it lays out its titles.
        commonNavigator.setScrollPivotX(0.8f);
        // In adjust mode the titles share the navigator's width according to getTitleWeight
        // instead of scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleStr.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {

                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titleStr[index]);
                simplePagerTitleView.setNormalColor(Color.BLACK);
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.main));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The line height is 1 dp turned into pixels by screen density, for example 3 px
                // on a density-3 screen.
                indicator.setLineHeight(DensityUtils.dp2px(BrowserActivity.this, 1f));
                // MODE_WRAP_CONTENT makes the line as wide as the title content rather than the
                // whole tab.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(getResources().getColor(R.color.main));
                // The 3 dp Y offset is converted with the library's UIUtil, not DensityUtils.
                indicator.setYOffset(UIUtil.dip2px(context, 3));
                return indicator;
            }
            @Override
            public float getTitleWeight(Context context, int index) {
                // Both branches return 1.0, so each of the three titles gets one third of the
                // width.
                if (index == 0) {
                    return 1.0f;
                }
                return 1.0f;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    @Override
    public String getTextForPosition(int position) {
        // position has no bounds check; a value outside 0 to 2 throws
        // ArrayIndexOutOfBoundsException.
        return titleStr[position];
    }

    @Override
    public int getCount() {
        return titleStr.length  ;
    }
}
