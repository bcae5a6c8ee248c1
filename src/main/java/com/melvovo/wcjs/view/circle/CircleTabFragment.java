/*
 * Shows the forum tab: a horizontal row of forum categories, an ad banner, and a tab strip over a
 * pager of forum pages, all inside a ScrollableLayout wrapped by a pull-to-refresh frame.
 * setupView creates the CircleTabPresenter, which reports results back through the ICircleTabView
 * callbacks (cacheDataLoaded, adsDataLoaded, circleDataLoaded, dataLoadError). The flag
 * mIsCacheDataLoaded is shared by those callbacks: it decides whether a load error replaces the
 * content and whether network ads trigger building the pager from AppContext.sCircleData. A pull
 * is allowed only when ScrollableLayout.canPtr() and the content check both pass, and the refresh
 * itself is handed to the forum page that is currently selected.
 */
package com.melvovo.wcjs.view.circle;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.common.libs.widget.PagerSlidingTabStrip;
import com.melvovo.common.libs.widget.scrollablelayout.ScrollableHelper;
import com.melvovo.common.libs.widget.scrollablelayout.ScrollableLayout;
import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.AdsModel;
import com.melvovo.wcjs.model.CircleCategory;
import com.melvovo.wcjs.utils.CommonUtil;
import com.melvovo.wcjs.utils.UrlRedirectChecker;
import com.melvovo.wcjs.view.adapter.FragmentsRetainAdapter;
import com.melvovo.wcjs.view.base.BaseFragment;
import com.melvovo.wcjs.view.base.BaseLoadingFragment;
import com.melvovo.wcjs.view.circle.adapter.CircleGridAdapter;
import com.melvovo.wcjs.view.circle.presenter.CircleTabPresenter;
import com.melvovo.wcjs.view.circle.view.ICircleTabView;
import com.melvovo.wcjs.view.user.LoginActivity;
import com.melvovo.wcjs.widget.infiniteview.BannerPagerAdapter;
import com.melvovo.wcjs.widget.infiniteview.InfiniteSlideLayout;
import com.melvovo.wcjs.widget.recyclerview.RecyclerViewUtils;
import com.fondesa.recyclerviewdivider.DividerBuilder;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.header.MaterialHeader;

import java.util.ArrayList;
import java.util.List;

public class CircleTabFragment extends BaseLoadingFragment
        implements PtrHandler, ICircleTabView, OnItemClickListener {

    @BindView(R.id.ptr_list_view) PtrClassicFrameLayout mPtr;

    @BindView(R.id.scrollableLayout) ScrollableLayout mScrollableLayout;

    @BindView(R.id.view_pager_layout) InfiniteSlideLayout mAdsSlideLayout;

    @BindView(R.id.tabs_circle) PagerSlidingTabStrip mTabStrip;

    @BindView(R.id.viewpager_circle) ViewPager mViewPager;

    @BindView(R.id.floating_btn_publish) FloatingActionButton mBtnPublish;

    /**
     * Pages shown by the pager, in tab order; the position in this list is the pager position that
     * onPageSelected and pullToRefresh use to index it.
     */
    private List<BaseFragment> mFragments = new ArrayList<>();

    @BindView(R.id.rv_circle)
    RecyclerView rv_circle;

    private CircleTabPresenter mPresenter;

    private CircleGridAdapter mAdapter;

    /**
     * Last pager position reported by onPageSelected; it starts at 0, the first page, until the
     * user changes tab.
     */
    private int mCurrentFragmentIndex;

    /**
     * Set only when cached ads and categories were both non-empty and the pager was built from
     * them, so later network callbacks neither show an error over that content nor build the pager
     * a second time.
     */
    private boolean mIsCacheDataLoaded;

    public CircleTabFragment() {
    }

    @Override
    public void setupView() {
        mPresenter = new CircleTabPresenter(getActivity(), this);
        setListViewPtrHeader();

        rv_circle.setLayoutManager(RecyclerViewUtils.horizontalLinearLayout(getActivity()));
        DividerBuilder builder = new DividerBuilder(getActivity());
        // Space dividers are drawn before the first item and after the last as well, so the
        // horizontal row has a gap at both ends as well as between items.
        builder.size(12,1).asSpace().showFirstDivider().showLastDivider();
        builder.build().addTo(rv_circle);
        mAdapter = new CircleGridAdapter();
        mAdapter.setOnItemClickListener(this);
        rv_circle.setAdapter(mAdapter);
    }

    @Override
    public void setupData() {
        super.setupData();
    }

    private void setListViewPtrHeader() {
        getBaseActivity().setListViewPullHeader(mPtr);
        // Horizontal drags on the banner, the category row or the pager do not start a
        // pull-to-refresh.
        mPtr.disableWhenHorizontalMove(true);
        mPtr.setPtrHandler(this);
    }

    /** 初始化广告轮播条
     */
    private void initSlideLayout(List<AdsModel> enties) {
        // 没有广告时隐藏轮播条
        if (mAdsSlideLayout == null)
            return;
        // Null or empty ads hide the banner and skip auto-scroll.
        if (enties == null || enties.isEmpty()) {
            mAdsSlideLayout.setVisibility(View.GONE);
            return;
        }

        // The first call builds the banner, its indicator and its click listener; later calls only
        // replace the images, so the listener is attached once.
        if (!mAdsSlideLayout.isInitComplete()) {
            mAdsSlideLayout.initImagesData(enties).initBannerView(4).initIndicatorGroup();
            mAdsSlideLayout.setInterval(5000L);
            mAdsSlideLayout.setOnSliderClickListener(new BannerPagerAdapter.OnSliderClickListener() {
                @Override
                public void onSliderClick(AdsModel model) {
                    UrlRedirectChecker.doSlideSwitch(getActivity(), model);
                }
            });
        } else {
            mAdsSlideLayout.setInfiniteLayoutData(enties);
        }

        // 开启自动轮播
        mAdsSlideLayout.startAutoScroll();
    }

    /** 初始化TabLayout/ViewPager下的论坛管理页面
     */
    private void initFragments(List<CircleCategory> adapterData) {
        // A made-up category with fid 0 always becomes the first tab, ahead of the real
        // categories.
        CircleCategory category = new CircleCategory();
        category.forum_name = "最新推荐";
        category.fid = 0;
        CircleForumFragment forumFragment = CircleForumFragment.newInstance(category, 0);
        mFragments.add(forumFragment);

        // index counts only pages that are kept, so a skipped category leaves no gap: for
        // categories A, the live one, B, A gets 1 and B gets 2.
        int index = 0;
        for (int i = 0; i < adapterData.size(); i ++) {
            CircleCategory circleCategory = adapterData.get(i);
            if(circleCategory.forum_short.equals("直播")) {
                continue;
            }
            index ++;

            forumFragment = CircleForumFragment.newInstance(circleCategory, index);
            mFragments.add(forumFragment);
        }
        mViewPager.setAdapter(new FragmentsRetainAdapter(getChildFragmentManager(), mViewPager, mFragments));
        mTabStrip.setViewPager(mViewPager);
        mTabStrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mCurrentFragmentIndex = position;
                // The scrollable layout must know which page's scroll position to track; each page
                // is cast, so every page in mFragments has to implement ScrollableContainer.
                mScrollableLayout.getHelper().setCurrentScrollableContainer((ScrollableHelper.ScrollableContainer) mFragments.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // On every scroll state change the current page is marked visible again.
                mFragments.get(mCurrentFragmentIndex).setUserVisibleHint(true);
            }

            @Override
            public void onPageScrolled(int pos, float posOffset, int offsetPix) { }
        });

        // onPageSelected fires only when the page changes, so the first page is registered here by
        // hand.
        mScrollableLayout.getHelper().setCurrentScrollableContainer(mFragments.get(0));
        // 论坛数据加载完成后才显示发帖按钮
        mBtnPublish.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.floating_btn_publish)
    public void onFabClicked() {
        // Publishing needs a login; a user who is not logged in is sent to LoginActivity instead.
        if (!getSharePreference().isLogin()) {
            CommonUtil.startNewActivity(getActivity(), LoginActivity.class);
        } else {
            CommonUtil.startNewActivity(getActivity(), PostAddActivity.class);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_circle_tab;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        CircleCategory item = mAdapter.getItem(position);
        if (item != null) {
            // A category opens in live mode only if its short name contains the live marker and
            // has_children is non-zero; the choice travels as 1 or 0 under Key_fragment_id.
            boolean isLive = item.forum_short.contains("直播") && item.has_children != 0;
            LogUtil.i("url_type"+item.fid);
            CommonUtil.startNewActivity(getActivity(), CircleFragmentActivity.class,
                    "Key_NewsEntity", item, "Key_fragment_id", isLive ? 1 : 0);
        }
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Both checks must pass: the scrollable layout must allow the pull, and the content must
        // be able to be pulled down.
        return mScrollableLayout.canPtr() && PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        pullToRefresh();
    }

    private void pullToRefresh() {
        // The visible forum page runs the refresh and is given mPtr to finish it; with no page yet,
        // or one that is not added, the refresh ends at once.
        CircleForumFragment fragment = mFragments.isEmpty() ? null : (CircleForumFragment) mFragments.get(mCurrentFragmentIndex);
        if (fragment != null && fragment.isAdded()) {
            fragment.pullToRefresh(mPtr);
        } else {
            mPtr.refreshComplete();
        }
    }

    @Override
    public void autoPullToRefreshIfNeed() {
        // Scrolls back to the top first so the header area is in view before the refresh starts.
        mScrollableLayout.scrollTo(0, 0);
        mPtr.autoRefresh();
    }

    @Override
    public boolean requestDataIfViewCreated() {
        return true;
    }

    @Override
    public String getFragmentTitle(int position) {
        return getResources().getString(R.string.label_circle);
    }

    @Override
    public String getCacheKey() {
        // Each section gets its own cache entry, e.g. section 2 uses "forum_circle_2".
        return "forum_circle_" + mSectionNumber;
    }

    @Override
    public void dataLoadError(String errorMsg) {
        // Once cached content is on screen, a later load error is ignored and that content stays
        // visible.
        if (!mIsCacheDataLoaded) {
            setLoadingStatus(false, errorMsg);
        }
    }

    @Override
    public void cacheDataLoaded(List<AdsModel> adsEntities, List<CircleCategory> categories) {
        // 初始化论坛数据
        mAdapter.setList(categories);

        // Both lists must be non-empty: with 3 ads but no categories nothing is built and the flag
        // stays false, leaving adsDataLoaded to build the pager later.
        if (adsEntities.isEmpty() || categories.isEmpty()) {
            mIsCacheDataLoaded = false;
        } else {
            initSlideLayout(adsEntities);
            initFragments(categories);
            mIsCacheDataLoaded = true;
            setLoadingStatus(true, null);
        }
    }

    @Override
    public void adsDataLoaded(List<AdsModel> adsEntities) {
        // Runs whenever ads arrive, replacing the banner images or hiding the banner.
        initSlideLayout(adsEntities);
        // 如果缓存的论坛数据还没有展示，使用获得的动态数据展示
        if (!mIsCacheDataLoaded)
            initFragments(AppContext.sCircleData);
        setLoadingStatus(true, null);
    }

    @Override
    public void circleDataLoaded(List<CircleCategory> enties) {
        // Only the category row is refreshed here; the pages already in the pager are not rebuilt.
        mAdapter.setList(enties);
    }

    @Override
    public void setFragmentTheme(boolean isNightMode) {
        super.setFragmentTheme(isNightMode);
        if (mPtr != null) {
            // The pull header's background follows the day or night primary colour; the header
            // view is cast, so it must be a MaterialHeader.
            int colorId = isNightMode ? R.color.night_colorPrimary : R.color.day_colorPrimary;
            ((MaterialHeader) mPtr.getHeaderView()).setBackgroundColor(getResources().getColor(colorId));
        }
    }
}
