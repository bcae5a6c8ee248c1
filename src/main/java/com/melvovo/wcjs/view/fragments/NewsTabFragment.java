/*
 * Hosts the news section. It reads the category list from resource arrays into the shared
 * AppContext.categories, makes one NewsListFragment per category, and puts them into a ViewPager
 * with a sliding tab strip. Only the first category's fragment gets the ad header. currentPage
 * indexes fragments, and stopRefresh, scrollToTopAndRefresh and l forward their work to the
 * fragment at that index. Categories must be loaded before the fragments are built, because each
 * NewsListFragment looks up AppContext.categories by its index.
 */
package com.melvovo.wcjs.view.fragments;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.entity.NewsCateEntity;
import com.melvovo.wcjs.util.ActivityNavigator;
import com.melvovo.wcjs.view.activities.NewsSearchActivity;
import com.melvovo.wcjs.view.adapter.TabPagerAdapter;
import com.melvovo.wcjs.view.base.BaseFragment;
import com.melvovo.wcjs.view.misc.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

/**
 * 继承自BaseFragment，包含了一个PagerSlidingTabStrip实现的滚动标签，用于资讯页面各个板块的切换显示
 */
public class NewsTabFragment extends BaseFragment {
    // 布局下的视图组件
    @Bind(R.id.layout_root)
    protected View layoutRoot;
    @Bind(R.id.tabs_news)
    // 基于ViewPager实现的滚动tab
            PagerSlidingTabStrip mPagerTab;
    // 切换资讯板块的viewpager
    @Bind(R.id.viewpager_news)
    ViewPager mViewPager;

    // 标签--fragment对应的可变列表
    List<BaseFragment> fragments;

    /**
     * This is an index into fragments and starts at 0. It must stay below fragments.size() for the
     * forwarding methods.
     */
    int currentPage;

    public NewsTabFragment() {

    }

    public static NewsTabFragment newInstance(int sectionNumber) {
        NewsTabFragment fragment = new NewsTabFragment();
        Bundle args = new Bundle();
        args.putInt("section_number", sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void e(Bundle savedInstanceState) {
        super.e(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_news_tab, container, false);
        // Binding comes before setupPager, which uses mViewPager and mPagerTab.
        ButterKnife.bind(this, rootView);
        d(false);
        setupPager();
        return rootView;
    }

    /**
     * 初始化pager和tab
     */
    private void setupPager() {
        // This must run first, because the loop below sizes fragments from categories.size().
        loadCategories();

        // 初始化fragment集合，只有第一个板块显示header
        fragments = new ArrayList<>();
        for (int i = 0; i < AppContext.categories.size(); i++) {
            fragments.add(NewsListFragment.newInstance(i, i == 0));
        }
        // 使用viewpager和fragments生成标准适配器
        new TabPagerAdapter(e(), mViewPager, fragments);
        // 将PagerTab绑定到viewpager当中
        mPagerTab.setViewPager(mViewPager);
        mPagerTab.setSelectedTextColorResource(R.color.color_bg_theme);
        mPagerTab.setTextColorResource(R.color.color_text_tab_normal);

        // Page changes are reported to a TabPageChangeListener2 that holds this fragment.
        mPagerTab.setOnPageChangeListener(new TabPageChangeListener2(this));
        c(true);
    }

    /**
     * 当前标签fragment取消刷新
     */
    @Override
    public void stopRefresh() {
        if (fragments != null) {
            // Only the fragment at currentPage is stopped; the other tabs are left alone.
            fragments.get(currentPage).stopRefresh();
        }
    }

    /**
     * 恢复时处理当前显示的标签fragment
     */
    @Override
    public void l() {
        super.l();
        // Nothing is forwarded before setupPager has run, or while visible is false.
        if (fragments != null && visible) {
            fragments.get(currentPage).c(true);
        }
    }

    public void selectCategory(NewsCateEntity category) {
        for (int i = 0; i < AppContext.categories.size(); i++) {
            // Categories are matched by term_id with equals. The first match wins, and an id that
            // is not found leaves the pager where it is.
            if (AppContext.categories.get(i).term_id.equals(category.term_id)) {
                if (mViewPager != null) {
                    mViewPager.a(i, false);
                }
                break;
            }
        }
    }

    /**
     * 如果fragment处于激活状态，滚动到顶部并刷新
     */
    @Override
    public void scrollToTopAndRefresh() {
        BaseFragment fragment = fragments.get(currentPage);
        // The call is skipped for a null fragment or when its g() check fails.
        if (fragment != null && fragment.g()) {
            fragment.scrollToTopAndRefresh();
        }
    }

    @Override
    public String getPageTitle(int position) {
        // The title is always label_news, whatever the position.
        return getResources().getString(R.string.label_news);
    }

    @OnClick(R.id.iv_btn_news_search)
    public void onSearchBtnClick() {
        ActivityNavigator.startActivity(c(), NewsSearchActivity.class);
    }

    /**
     * 修改主题：需要修改标签fragment的主题标记
     *
     * @param isDarkMode 是否是夜间模式
     */
    @Override
    public void applyTheme(boolean isDarkMode) {
        super.applyTheme(isDarkMode);
        getThemeManager().applyTheme(layoutRoot, isDarkMode);
        // 只更新第一个符合条件的标签fragment
        for (BaseFragment fragment : fragments) {
            if (fragment != null && fragment.g()) {
                fragment.applyTheme(isDarkMode);
                break;
            }
        }
    }

    /**
     * 配制类别(从资源文件中读取)
     */
    public void loadCategories() {
        // The list is cleared first, so calling this again replaces the categories instead of
        // adding duplicates.
        AppContext.categories.clear();
        // 获取资源数目
        String[] size = getResources().getStringArray(R.array.size);
        // The first entry of R.array.size gives the count. Example: "3" loads the arrays
        // category1, category2 and category3.
        int count = Integer.parseInt(size[0]);
        for (int i = 0; i < count; i++) {
            // If no array has that name, getIdentifier returns 0 and getStringArray then throws
            // Resources.NotFoundException.
            int id = getResources().getIdentifier("category" + (i + 1), "array",
                    ActivityNavigator.getAppInfo(getActivity()).packageName);
            String[] data = getResources().getStringArray(id);
            NewsCateEntity entity = new NewsCateEntity();
            entity.name = data[0];
            // Entry 0 of each array is the display name, and entry 1 must parse as an int or
            // parseInt throws NumberFormatException.
            entity.term_id = Integer.parseInt(data[1]);
            AppContext.categories.add(entity);
        }
    }


}
