/*
 * Hosts the news tabs: a ViewPager of NewsListFragment pages under a sliding tab strip. setupView
 * asks IndexBarPresenter for category data, and getBarData fills the shared
 * AppContext.sNewsCategoryData list and builds one page per category in the same order. An index
 * into that list is therefore also an index into mFragments and into the pager. setCategoryArray
 * fills the same list from resources instead, and showSelectedFragment and setFragmentTheme act on
 * pages once they exist.
 */
package com.melvovo.wcjs.view.news;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvovo.common.libs.utils.DeviceUtil;
import com.melvovo.common.libs.widget.PagerSlidingTabStrip;
import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.NewsCategory;
import com.melvovo.wcjs.utils.CommonUtil;
import com.melvovo.wcjs.view.adapter.FragmentsRetainAdapter;
import com.melvovo.wcjs.view.base.BaseFragment;
import com.melvovo.wcjs.view.main.entity.TabBarBean;
import com.melvovo.wcjs.view.main.presenter.IndexBarPresenter;
import com.melvovo.wcjs.view.main.view.IndexBarView;

import java.util.ArrayList;
import java.util.List;

public class NewsTabFragment extends BaseFragment implements IndexBarView {

    @BindView(R.id.tabs_news)
    protected PagerSlidingTabStrip mTabLayout;
    @BindView(R.id.viewpager_news)
    protected ViewPager mViewPager;

    private List<BaseFragment> mFragments;
    /**
     * Set in onPageSelected; starts at 0, the first page.
     */
    private int currentFragmentIndex; // 当前fragment的index

    private IndexBarPresenter mPresenter = new IndexBarPresenter(getActivity(), this);

    @Override
    public void setupView() {
        mPresenter.getBarData();
        mFragments = new ArrayList<>();
    }

    /**
     * 从资源中读取栏目分类
     */
    public void setCategoryArray() {
        // Cleared first so entries from an earlier load do not pile up.
        AppContext.sNewsCategoryData.clear();
        // The count is the first item of the "size" array; for example "3" reads arrays category1
        // to category3. Each array holds the name at index 0 and a numeric term id at index 1, and
        // parseInt throws on a non-numeric value.
        int length = Integer.parseInt(getResources().getStringArray(R.array.size)[0]);
        for (int i = 0; i < length; i++) {
            // Each category array is resolved by name at run time, using the app's package name.
            int id = getResources().getIdentifier("category" + (i + 1), "array",
                    DeviceUtil.getPackageInfo(getAppContext()).packageName);
            String[] category = getResources().getStringArray(id);
            NewsCategory newsCategory = new NewsCategory();
            newsCategory.name = category[0];
            newsCategory.term_id = Integer.parseInt(category[1]);
            AppContext.sNewsCategoryData.add(newsCategory);
        }
    }

    /**
     * 切换到指定栏目的fragment
     */
    public void showSelectedFragment(NewsCategory newsCategory) {
        // Looks up the first category whose term_id equals the given one and returns at that
        // match, even if the pager is not bound. The same index is used for mFragments, which
        // relies on getBarData having built the pages in list order.
        for (int i = 0; i < AppContext.sNewsCategoryData.size(); i++) {
            if (AppContext.sNewsCategoryData.get(i).term_id.equals(newsCategory.term_id)) {
                if (null != mViewPager) {
                    mViewPager.setCurrentItem(i, false);
                    mFragments.get(i).setUserVisibleHint(true);
                }
                return;
            }
        }
    }

    @Override
    public void setFragmentTheme(boolean isNightMode) {
        super.setFragmentTheme(isNightMode);
        // Only pages attached to the fragment manager get the theme.
        for (BaseFragment fragment : mFragments) {
            if (null != fragment && fragment.isAdded()) {
                fragment.setFragmentTheme(isNightMode);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news_tab;
    }

    @OnClick(R.id.iv_btn_news_search)
    public void onSearchBtnClick() {
        CommonUtil.startNewActivity(getActivity(), NewsSearchActivity.class);
    }

    @Override
    public void getBarData(TabBarBean indexBarData) {
        AppContext.sNewsCategoryData.clear();
        for (int i = 0; i < indexBarData.getList().size(); i++) {
            TabBarBean.ListBean listBean = indexBarData.getList().get(i);
            NewsCategory newsCategory = new NewsCategory();
            newsCategory.name = listBean.getName();
            // The term id arrives as a string and is parsed; a non-numeric value throws.
            newsCategory.term_id = Integer.parseInt(listBean.getTerm_id());
            AppContext.sNewsCategoryData.add(newsCategory);
        }

        for (int i = 0; i < AppContext.sNewsCategoryData.size(); i++) {
            // The second argument is true only for the first page.
            mFragments.add(NewsListFragment.newInstance(i, i == 0));
        }
        // ViewPager和Tabs绑定
        FragmentsRetainAdapter adapter = new FragmentsRetainAdapter(getChildFragmentManager(),
                mViewPager, mFragments);
        mViewPager.setAdapter(adapter);
        mTabLayout.setViewPager(mViewPager);
        mTabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentFragmentIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Once scrolling settles, the page recorded by onPageSelected is marked visible.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    mFragments.get(currentFragmentIndex).setUserVisibleHint(true);
                }
            }
        });
    }

    /**
     * Load errors from the presenter are ignored here.
     */
    @Override
    public void dataLoadError(String text) {

    }
}
