/*
 * Builds two views over the same subTerms list. A ViewPager gets a FragmentsVideoAdapter, which is
 * given this fragment as its TextProvider for the page count and page names. A MagicIndicator
 * strip gets a navigator that draws one ColorTransitionPagerTitleView per sub-term.
 * ViewPagerHelper.bind ties the strip to the pager, so a swipe moves the selected title, and a tap
 * on a title selects its page.
 */
package com.melvovo.wcjs.view.news;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.base.BaseFragment;
import com.melvovo.wcjs.view.main.entity.TabBarBean;
import com.melvovo.wcjs.view.main.view.TextProvider;
import com.melvovo.wcjs.view.news.adapter.FragmentsVideoAdapter;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频: one page of videos for each sub-term of the "视频" channel in AppContext.tabsMap, under a
 * strip of their names.
 */
public class VideoListFragment extends BaseFragment implements TextProvider {

    /**
     * Key of the channel in AppContext.tabsMap whose sub-terms are the video categories;
     * VideoChildFragment looks the channel up by the same key.
     */
    static final String VIDEO = "视频";

    /**
     * Filled in setupView before either adapter is set, so getCount and getTextForPosition see the
     * whole list.
     */
    private List<TabBarBean.SubIermsBean> subTerms = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video;
    }

    @Override
    public boolean setupViewNeedRoot() {
        return true;
    }

    @Override
    public void setupView(View rootView) {
        // The 视频 channel must be in AppContext.tabsMap with its sub-terms set, or this line
        // throws.
        subTerms.addAll(AppContext.tabsMap.get(VIDEO).getSub_terms());
        ViewPager viewPager = rootView.findViewById(R.id.view_pager);
        MagicIndicator magicIndicator = rootView.findViewById(R.id.magic_indicator);
        viewPager.setAdapter(new FragmentsVideoAdapter(getChildFragmentManager(), this));
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return subTerms.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setText(subTerms.get(index).getName());
                titleView.setNormalColor(Color.parseColor("#666666"));
                // The selected title takes the app's main color, and ColorTransitionPagerTitleView
                // blends between the two colors during a swipe.
                titleView.setSelectedColor(getResources().getColor(R.color.main));
                titleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator line is drawn under the titles.
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    public String getTextForPosition(int index) {
        // Indexes the same list as the title strip, so the page and the title at one index name
        // the same sub-term.
        return subTerms.get(index).getName();
    }

    @Override
    public int getCount() {
        return subTerms.size();
    }
}
