/*
 * Runs the circles page: a horizontal list of up to six circles, an ad slider, and a ViewPager
 * with one thread tab per circle, plus pull-to-refresh and a publish button. When the page becomes
 * visible with no circles in AppContext, it loads from the cache if an entry exists and otherwise
 * from the network. The network path asks for circles, then always asks for ads. After a
 * successful ads response it builds the tabs once (guarded by dataLoaded) and saves circles and
 * ads to the cache under one key. AppContext.circles is shared state: the grid, the tab builder
 * and item clicks read it, and both the cache and network loads replace or refill it. A
 * pull-to-refresh is handed to the current tab's CircleThreadFragment.
 */
package com.melvovo.wcjs.view.fragments;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.entity.AdsEntity;
import com.melvovo.wcjs.entity.BaseEntity;
import com.melvovo.wcjs.entity.CircleEntity;
import com.melvovo.wcjs.entity.ListBaseEntity;
import com.melvovo.wcjs.entity.ThreadCommentEntity;
import com.melvovo.wcjs.net.ApiClient;
import com.melvovo.wcjs.net.ApiResponse;
import com.melvovo.wcjs.net.ErrorMessages;
import com.melvovo.wcjs.net.RequestType;
import com.melvovo.wcjs.util.ActivityNavigator;
import com.melvovo.wcjs.util.CacheManager;
import com.melvovo.wcjs.util.Logger;
import com.melvovo.wcjs.view.activities.ForumActivity;
import com.melvovo.wcjs.view.activities.ForumLiveActivity;
import com.melvovo.wcjs.view.activities.LoginActivity;
import com.melvovo.wcjs.view.activities.PostAddNewActivity;
import com.melvovo.wcjs.view.adapter.CircleGridAdapter;
import com.melvovo.wcjs.view.adapter.TabPagerAdapter;
import com.melvovo.wcjs.view.base.BaseFragment;
import com.melvovo.wcjs.view.misc.PagerSlidingTabStrip;
import com.melvovo.wcjs.view.misc.infiniteview.InfiniteSlideLayout;
import com.melvovo.wcjs.view.misc.scrollablelayout.ScrollableLayout;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import it.sephiroth.android.library.widget.AdapterView;
import it.sephiroth.android.library.widget.HListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CircleTabFragment extends BaseFragment implements
        CacheManager.BrandsDataListener,
        PtrHandler,
        AdapterView.OnItemClickListener {

    /**
     * Starts empty in initViews. The cache load appends to it, a network ads response replaces it,
     * and saveToCache stores it together with the circles.
     */
    private List<AdsEntity> adsList;

    private HListView circleListView;
    CircleGridAdapter gridAdapter;

    @Bind(R.id.ptr_list_view) PtrClassicFrameLayout mPtr;

    @Bind(R.id.scrollableLayout) ScrollableLayout mScrollableLayout;
    @Bind(R.id.tv_circle_title) TextView tvCircleTitle;
    @Bind(R.id.view_pager_layout) InfiniteSlideLayout mAdsSlideLayout;
    @Bind(R.id.tabs_circle) PagerSlidingTabStrip mTabStrip;
    @Bind(R.id.viewpager_circle) ViewPager mViewPager;
    @Bind(R.id.floating_btn_publish) FloatingActionButton mBtnPublish;

    /**
     * Starts at 0 and selects which entry of tabFragments gets pull-to-refresh and new-thread
     * results.
     */
    int currentTabIndex;
    /**
     * Set once the tabs are built, from a cache load with both circles and ads or from the network.
     * While false, load errors and empty results are shown on the page.
     */
    private boolean dataLoaded;

    /**
     * Index 0 is always the synthetic recommendation tab, and the following entries are circles in
     * AppContext order.
     */
    List<BaseFragment> tabFragments = new ArrayList<>();

    /**
     * The section number travels in the argument bundle under "section_number".
     */
    public static CircleTabFragment newInstance(int sectionNumber) {
        CircleTabFragment fragment = new CircleTabFragment();
        Bundle args = new Bundle();
        args.putInt("section_number", sectionNumber);
        fragment.b(args);
        return fragment;
    }

    @Override
    public View c(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.bind must run before initViews, because setupPullToRefresh uses mPtr right
        // away.
        View v = inflater.inflate(R.layout.fragment_circle_tab, container, false);
        ButterKnife.bind(this, v);
        initViews(v);
        return v;
    }

    private void initViews(View v) {
        setupPullToRefresh();

        // Uses the AdapterView from the sephiroth library, which is why this class implements that
        // library's OnItemClickListener.
        circleListView = (HListView) v.findViewById(R.id.hlist_view_circle);
        circleListView.setOnItemClickListener(this);

        // Created before any load, so onListLoaded can append ads without a null check.
        adsList = new ArrayList<>();
        gridAdapter = new CircleGridAdapter(c());
        circleListView.setAdapter(gridAdapter);
    }

    private void setupPullToRefresh() {
        // 初始化下拉刷新的头部
        getPtrHelper().initHeader(mPtr);
        mPtr.a(true);
        // Registers this fragment, so checkCanDoRefresh and onRefreshBegin below decide and start
        // each pull.
        mPtr.setPtrHandler(this);
    }

    /**
     * With no ads, the slider is hidden. The first call with ads configures the slider, and the
     * isIndicatorsAdded check sends later calls to the else branch, which only swaps in the new
     * list. Auto-scroll is started on both paths.
     */
    private void updateAdsSlider() {
        if (adsList == null || adsList.isEmpty()) {
            mAdsSlideLayout.setVisibility(View.GONE);
            return;
        }

        if (mAdsSlideLayout == null) return;
        if (!mAdsSlideLayout.isIndicatorsAdded()) {
            mAdsSlideLayout.setAdsList(adsList).initBannerView(4)
                    .setIndicatorPosition(InfiniteSlideLayout.IndicatorPosition.RIGHT_BOTTOM);
            mAdsSlideLayout.setInterval(5000);
            mAdsSlideLayout.setOnSliderClickListener(new SliderClickListener(this));
        } else {
            mAdsSlideLayout.setInfiniteLayoutData(adsList);
        }
        mAdsSlideLayout.startAutoScroll();

    }

    /**
     * Adds the synthetic recommend tab (fid 0, index 0), then one tab per circle, skipping the
     * circle whose short name is 直播. Each tab gets a running index. Example: circles [A, 直播, B]
     * give tabs recommend(0), A(1), B(2), so the live circle takes no index.
     */
    private void setupTabs() {
        // 最新推荐页
        CircleEntity recommendEntity = new CircleEntity();
        recommendEntity.forum_name = "最新推荐";
        recommendEntity.fid = 0;
        CircleThreadFragment recommendFragment = CircleThreadFragment.newInstance(recommendEntity, 0);
        tabFragments.add(recommendFragment);

        // 每个圈子一页，直播除外
        int index = 0;
        for (int i = 0; i < AppContext.circles.size(); i++) {
            CircleEntity e = AppContext.circles.get(i);
            if (e.forum_short.equals("直播")) continue;
            index++;
            CircleThreadFragment fragment = CircleThreadFragment.newInstance(e, index);
            tabFragments.add(fragment);
        }

        // The ViewPager's adapter
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(f(), mViewPager, tabFragments);
        mViewPager.setAdapter(tabPagerAdapter);
        mTabStrip.setViewPager(mViewPager);

        mTabStrip.setSelectedTextColorResource(R.color.color_bg_theme);
        mTabStrip.setTextColorResource(R.color.color_text_tab_normal);
        mTabStrip.setOnPageChangeListener(new TabPageChangeListener(this));

        // 把scrollView设置到第一页的Fragment中
        mScrollableLayout.getHelper().setScrollableContainer(tabFragments.get(0));
        if (tabFragments != null) {
            tabFragments.get(currentTabIndex).c(true);
        }
        // The publish button becomes visible here, once tabs exist.
        mBtnPublish.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // A pull starts a refresh only when the outer layout is scrolled to its top and the
        // default content check also passes. Otherwise the gesture is left to the scrollable
        // layout.
        return mScrollableLayout.isAtTop()
                && PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        refreshCurrentTab();

    }

    private void refreshCurrentTab() {
        // The cast holds because setupTabs adds only CircleThreadFragment instances. mPtr is
        // handed over so that tab can run the refresh it starts.
        CircleThreadFragment f = (CircleThreadFragment) tabFragments.get(currentTabIndex);
        if (f != null && f.g()) {
            f.startRefresh(mPtr);
        }
    }

    @Override
    public void onRefreshFinished() {
        // Resets the outer layout to the top before notifying mPtr.
        mScrollableLayout.scrollTo(0, 0);
        mPtr.d();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Loads data only while no circles are held. Otherwise it posts DelayedShowRunnable on the
        // list with a 500 ms delay.
        if (AppContext.circles == null || AppContext.circles.isEmpty()) {
            loadCircleData();
        } else if (circleListView != null) {
            circleListView.postDelayed(new DelayedShowRunnable(this), 500);
        }
    }

    @Override
    public void reloadCircles() {
        super.reloadCircles();
        // Goes straight to the network and skips the cache check in loadCircleData.
        fetchCircles();
    }

    @Override
    public void pauseAdsSlider() {
        // Null check because this can run before the view is bound or after unbind.
        if (mAdsSlideLayout != null) {
            mAdsSlideLayout.stopAutoScroll();
        }
    }

    @Override
    public void onInvisible() {
        if (mAdsSlideLayout != null) {
            mAdsSlideLayout.stopAutoScroll();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The position indexes AppContext.circles directly. A circle whose short name contains 直播
        // and whose has_children is non-zero opens ForumLiveActivity; every other circle opens
        // ForumActivity. The circle is passed as the "Key_Activity_id" extra.
        CircleEntity circle = AppContext.circles.get(i);
        if (circle == null) return;
        Class activityClass = ForumActivity.class;
        if (circle.forum_short.contains("直播") && circle.has_children != 0) {
            activityClass = ForumLiveActivity.class;
        }
        ActivityNavigator.startActivityWithExtra(c(), activityClass, "Key_Activity_id", circle);
    }

    @OnClick(R.id.floating_btn_publish)
    public void onFabClicked() {
        // Users who are not logged in go to LoginActivity instead of the editor.
        if (!getApp().isLogin()) {
            ActivityNavigator.startActivity(c(), LoginActivity.class);
        } else {
            ActivityNavigator.startActivity(c(), PostAddNewActivity.class);
        }
    }

    @Override
    public void a(int requestCode, int resultCode, Intent data) {
        super.a(requestCode, resultCode, data);
        // Request code 12 with RESULT_OK carries the new thread under "Key_ModifyFlag", and that
        // thread is inserted into the current tab.
        if (requestCode == 12 && resultCode == Activity.RESULT_OK) {
            ThreadCommentEntity threadArg = (ThreadCommentEntity) data.getSerializableExtra("Key_ModifyFlag");
            CircleThreadFragment f = (CircleThreadFragment) tabFragments.get(currentTabIndex);
            if (threadArg != null && f != null) {
                f.insertThread(threadArg);
            }
        }
    }

    private void loadCircleData() {
        String cacheKey = getCacheKey();

        // Cache first: a hit answers through onListLoaded or onCacheLoadFailed.
        if (CacheManager.getInstance().hasCache(cacheKey)) {
            CacheManager.getInstance().loadCache(cacheKey, this);
        } else {
            fetchCircles();
        }
    }

    public void fetchCircles() {
        ApiClient.getCircles(c(), new ResponseHandler(RequestType.GetCircles));
    }

    public void fetchAds() {
        ApiClient.getAds(c(), "forum", new ResponseHandler(RequestType.NewGetAds));
    }

    /**
     * Runs for both requests, switched on the type carried by ResponseHandler.
     */
    private void handleCircleResponse(ApiResponse response, RequestType requestType) {

        switch (requestType) {
            case GetCircles:
                List<CircleEntity> gid = response.getList(CircleEntity.class, "forums");
                // An empty list only shows a message before the first successful load, so content
                // already on screen stays.
                if (gid == null || gid.isEmpty()) {
                    if (!dataLoaded)
                        showLoadState(false, "还没有圈子内容");
                } else {
                    AppContext.circles = gid;
                    // Caps the list at six. Example: 9 circles keep indices 0 to 5. subList is a
                    // view backed by the full response list.
                    if (gid.size() > 6)
                        AppContext.circles = gid.subList(0, 6);
                    gridAdapter.setCircles(AppContext.circles);
                }
                // 继续获取数据
                fetchAds();

                break;
            case NewGetAds:
                // A response that fails isSuccess changes nothing.
                if (response.isSuccess()) {
                    adsList = response.getList(AdsEntity.class, "slides");
                    updateAdsSlider();
                    // Without circles, the tabs, load state and cache are left as they are, so a
                    // failed circles call is never saved.
                    if (AppContext.circles == null) break;
                    // dataLoaded keeps a later refresh from adding a second set of tabs.
                    if (!dataLoaded) {
                        setupTabs();
                        dataLoaded = true;
                    }
                    showLoadState(true, null);
                    saveToCache();
                }

                break;
        }
    }

    private void handleError(int statusCode, Throwable error, RequestType requestType) {
        // Errors after the first load are ignored, so the content already shown stays visible.
        if (!dataLoaded) {
            String errorMsg = ErrorMessages.getMessage(statusCode, error);
            showLoadState(false, errorMsg);
        }
    }

    @Override
    public String getPageTitle(int args) {
        return d().getString(R.string.label_circle);
    }

    @Override
    public void onNightModeChanged(boolean night) {
        super.onNightModeChanged(night);
        // Passing the same list again makes the grid redraw with the new theme colors.
        gridAdapter.setCircles(AppContext.circles);
        tvCircleTitle.setBackgroundResource(night ? R.color.night_colorPrimary : R.color.day_colorPrimary);
        circleListView.setBackgroundResource(!night ? R.color.day_colorPrimary : R.color.night_colorPrimary);
        int color = d().getColor(night ? R.color.night_global_main_color : R.color.day_global_main_color);
        mBtnPublish.setBackgroundTintList(ColorStateList.valueOf(color));

        // Propagates the theme change to the tabs that pass the g() check.
        for (BaseFragment f : tabFragments) {
            if (f != null && f.g())
                f.onNightModeChanged(night);
        }
    }

    @Override
    public void onListLoaded(ListBaseEntity<BaseEntity> posts) {
        // Clears the shared list in place instead of replacing it, so anyone holding that list
        // instance sees the cached circles.
        if (AppContext.circles != null) AppContext.circles.clear();
        else AppContext.circles = new ArrayList<>();
        for (BaseEntity entity : posts.getList()) {
            // The cache holds circles and ads in one list. Non-circle entries go to adsList,
            // appended after anything already in it.
            if (entity instanceof CircleEntity) {
                AppContext.circles.add((CircleEntity) entity);
            } else {
                adsList.add((AdsEntity) entity);
            }
        }

        gridAdapter.setCircles(AppContext.circles);
        // Tabs are built only when both circles and ads were cached. Otherwise dataLoaded stays
        // false, and the network result will show either the page or the error.
        if (adsList.isEmpty() || AppContext.circles.isEmpty()) {
            dataLoaded = false;
        } else {
            updateAdsSlider();
            setupTabs();
            dataLoaded = true;
            showLoadState(true, null);
        }

        // With a network available, a fresh fetch follows even after a good cache load. That
        // refetch is also what refreshes the cache.
        if (ActivityNavigator.isNetworkAvailable(getHostContext())) {
            fetchCircles();
        }

    }

    @Override
    public void onCacheLoadFailed() {
        Logger.debug(getLogTag(), "缓存数据加载失败");

        // Falls back to the network.
        reloadCircles();
    }

    final void saveToCache() {
        ListBaseEntity listBaseEntity = new ListBaseEntity<>();
        // Circles go first and ads after them. onListLoaded splits entries by type, so this order
        // does not matter when reading back. The caller has already checked that
        // AppContext.circles is non-null.
        for (BaseEntity circleEntity : AppContext.circles) {
            listBaseEntity.add2List(circleEntity);
        }
        if (adsList != null) {
            for (BaseEntity baseEntity : adsList) {
                listBaseEntity.add2List(baseEntity);
            }
        }
        String key = getCacheKey();
        CacheManager.getInstance().saveCache(listBaseEntity, key);
    }

    private String getCacheKeyPrefix() {
        return "forum_circle_";
    }

    /**
     * The prefix already ends with an underscore and another one is appended, so a suffix s gives
     * "forum_circle__" + s.
     */
    private String getCacheKey() {
        return new StringBuilder(getCacheKeyPrefix())
                .append("_").append(cacheKeySuffix)
                .toString();
    }

    /**
     * One handler class serves both requests; the stored RequestType tells handleCircleResponse
     * which case applies.
     */
    class ResponseHandler extends JsonHttpResponseHandler {

        private RequestType requestType;

        public ResponseHandler(RequestType requestType) {
            this.requestType = requestType;
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

            Logger.info("成功返回", "json string" + response.toString());
            // Wraps the raw JSON so the handler can read typed lists by key.
            ApiResponse apiResponse = new ApiResponse(response);
            handleCircleResponse(apiResponse, requestType);

        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {

            Logger.info("失败返回", "Throwable = " + throwable);
            handleError(statusCode, throwable, requestType);

        }
    }
}
