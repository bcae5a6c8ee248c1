/*
 * Drives a circle screen made of a grid of at most six circles, an auto-scrolling ad banner, a
 * tabbed ViewPager of child fragments and a floating publish button. On start it either reads a
 * cached list in a background task or asks the API for circles. Each circle response is followed
 * by an ads request, and a successful ads response refreshes the banner, sets dataLoaded and
 * writes circles plus ads back to the cache. Circles live in the shared AppContext.circleList,
 * which the grid and the list clicks both read. Tab-strip page callbacks record pendingPosition,
 * which the publish button's alpha and its delayed show check depend on.
 */
package com.melvovo.wcjs.view.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.cache.CacheManager;
import com.melvovo.wcjs.callback.FragmentCallback;
import com.melvovo.wcjs.entity.AdsEntity;
import com.melvovo.wcjs.entity.BaseEntity;
import com.melvovo.wcjs.entity.CircleEntity;
import com.melvovo.wcjs.entity.ListBaseEntity;
import com.melvovo.wcjs.net.ApiClient;
import com.melvovo.wcjs.net.ApiResponse;
import com.melvovo.wcjs.net.ErrorMessages;
import com.melvovo.wcjs.net.RequestType;
import com.melvovo.wcjs.util.ActivityNavigator;
import com.melvovo.wcjs.util.AppConfig;
import com.melvovo.wcjs.util.Logger;
import com.melvovo.wcjs.view.activities.ForumActivity;
import com.melvovo.wcjs.view.activities.ForumLiveActivity;
import com.melvovo.wcjs.view.activities.PostAddNewActivity;
import com.melvovo.wcjs.view.adapter.CircleGridAdapter;
import com.melvovo.wcjs.view.base.BaseFragment;
import com.melvovo.wcjs.view.misc.MyScrollLinearLayout;
import com.melvovo.wcjs.view.misc.NoScrollGridView;
import com.melvovo.wcjs.view.misc.PagerSlidingTabStrip;
import com.melvovo.wcjs.view.misc.infiniteview.InfiniteSlideLayout;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * State sits in fields shared by network callbacks, cache tasks and view listeners; only the
 * tasks' doInBackground runs off the main thread.
 */
@Deprecated
public class CircleNewsFragment1 extends BaseFragment implements FragmentCallback{

    /**
     * True only below API level HONEYCOMB; computed once when the class loads.
     */
    public static final boolean IS_PRE_HONEYCOMB = Build
            .VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB;

    @Bind(R.id.tv_circle_title)
    TextView tvCircleTitle;
    @Bind(R.id.grid_view_circle)
    NoScrollGridView gridViewCircle;
    @Bind(R.id.view_pager_layout)
    InfiniteSlideLayout mAdsBanner;
    /**
     * Starts empty in initAdapter and is replaced by each successful ads response. It feeds both
     * the banner and the saved cache.
     */
    List<AdsEntity> adsList;
    @Bind(R.id.tabs_circle)
    PagerSlidingTabStrip mNoSupSlidingTab;
    @Bind(R.id.tabs_circle_sup)
    PagerSlidingTabStrip mSupSlidingTab;

    @Bind(R.id.layout_circle_news_header)
    View mLayoutHeader;

    @Bind(R.id.layout_circle_container)
    View mLayoutContainer;
    @Bind(R.id.layout_circle_scrollview)
    MyScrollLinearLayout mCircleScrollView;
    @Bind(R.id.viewpager_circle)
    ViewPager mContentViewPager;
    @Bind(R.id.floating_btn_publish)
    FloatingActionButton mBtnPublish;
    /**
     * Its size sets the pager's offscreen limit, and night mode is forwarded to its entries.
     */
    List<BaseFragment> childFragments = new ArrayList<>();
    CircleGridAdapter gridAdapter;
    int adsCount;
    /**
     * Last page index reported by the tab strip. showPublishButton compares it with the grid's
     * visible range.
     */
    int pendingPosition;
    /**
     * Set after the first successful ads response. Until then, failures and empty circle lists
     * reach setLoadResult and the delayed publish checks run.
     */
    boolean dataLoaded;

    /**
     * The cache read in progress, kept so cancelLoadTask can stop it before another starts.
     */
    private AsyncTask<String, Void, ListBaseEntity<BaseEntity>> loadTask;

    /**
     * Guards the one-time setup in the header's pre-draw listener, which fires on every draw pass.
     */
    boolean headerReady;
    View headerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_circle_news1, container, false);
        // Binding must precede initAdapter, which uses gridViewCircle.
        ButterKnife.bind(this, view);
        initAdapter();
        return view;
    }
    private void initAdapter(){
        adsList = new ArrayList<>();
        gridAdapter = new CircleGridAdapter(c());
        gridViewCircle.setAdapter(gridAdapter);
    }

    /**
     * The button becomes visible at once. After 200 ms, show() is called only if pendingPosition
     * lies outside the grid's visible positions. For example, with visible positions 0–5,
     * pendingPosition 2 skips show() and pendingPosition 7 calls it.
     */
    final void showPublishButton(){
        gridViewCircle.postDelayed(new Runnable() {
            @Override
            public void run() {
                int firstVisibleNum = gridViewCircle.getFirstVisiblePosition();
                int maxVisibleNum = gridViewCircle.getLastVisiblePosition();

                boolean needHide = pendingPosition >= firstVisibleNum && pendingPosition <= maxVisibleNum;
                if (!needHide){
                    mBtnPublish.show();
                }
            }
        }, 200);
        mBtnPublish.setVisibility(View.VISIBLE);
    }

    private void setupTabStrip(PagerSlidingTabStrip slidingTabStrip) {
        slidingTabStrip.setViewPager(mContentViewPager);
        slidingTabStrip.setSelectedTextColorResource(R.color.color_bg_theme);
        slidingTabStrip.setTextColorResource(R.color.color_text_tab_normal);
        slidingTabStrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Acts only near the ends of a swipe, with an offset up to 0.1 or from 0.9.
                // Mid-swipe frames leave pendingPosition and alpha as they were.
                if (positionOffset >= 0.0f && (positionOffset <= 0.1f || positionOffset >= 0.9f) ) {
                    pendingPosition = position;
                    // pendingPosition is still recorded after unbind has cleared the button.
                    if (mBtnPublish == null){
                        return ;
                    }
                    // Position 1 with offset 0.95 gives 1.05, so alpha is 1. Position 1 with
                    // offset 0.05 gives -0.95, so alpha is 0. The button is either fully shown or
                    // fully hidden.
                    float alpha = positionOffset >= 0.5f ? position + 1 - positionOffset : positionOffset -position ;
                    alpha = alpha >= 0.5f ? 1 : 0;
                    Logger.d("positionOffset", "" + positionOffset);
                    Logger.d("alpha is ", alpha + "");
                    mBtnPublish.setAlpha(alpha);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // A settled page always restores full opacity, whatever the scroll frames set.
                pendingPosition = position;
                Logger.d(getClass().getSimpleName() + "Selected", "" + pendingPosition);
                mBtnPublish.setAlpha(1.0f);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    final void setupHeaderLayout(){
        // Which header view is used depends on AppConfig.supportTheme.
        headerView = AppConfig.supportTheme ? W().l() : V().l();
        headerView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener is never removed, so this flag makes the body run once, on the
                // first draw, when header and pager exist. Returning true lets that draw go ahead.
                if (!headerReady){
                    mCircleScrollView.setTargetHeader(headerView);
                    // A limit equal to the child count keeps every child page alive.
                    mContentViewPager.setOffscreenPageLimit(childFragments.size());
                    mCircleScrollView.setupScroll(mContentViewPager);
                    // Only the strip matching supportTheme is bound to the pager and shown; the
                    // other is hidden.
                    setupTabStrip(AppConfig.supportTheme ? mSupSlidingTab : mNoSupSlidingTab);
                    mNoSupSlidingTab.setVisibility(!AppConfig.supportTheme ? View.VISIBLE : View.GONE);
                    mSupSlidingTab.setVisibility(AppConfig.supportTheme ? View.VISIBLE : View.GONE);
                    headerReady = true;
                }
                return true;
            }
        });
    }

    final void updateAdsBanner() {
        if (mAdsBanner != null) {
            // The first call builds the banner from adsList, with 4 passed to initBannerView,
            // indicators at bottom right, a 5000 ms interval and a click listener. Once indicators
            // exist, later calls only swap in the new data. Auto-scroll restarts in both cases.
            if (!mAdsBanner.isIndicatorsAdded()){
                mAdsBanner.setAdsList(adsList).initBannerView(4)
                        .setIndicatorPosition(InfiniteSlideLayout.IndicatorPosition.RIGHT_BOTTOM);
                mAdsBanner.setInterval(5000);
                mAdsBanner.setOnSliderClickListener(new InfiniteSlideLayout.OnSliderClickListener() {
                    @Override
                    public void onSliderClick(int position) {
                        if (adsList != null){
                            // Indexes adsList as it is at click time, so replaced lists are seen.
                            // The broadcast action is the package name plus ".action.UPDATE", with
                            // the ad's url as an extra.
                            AdsEntity evt = adsList.get(position);
                            if (evt != null){
                                Intent intent = new Intent(AppContext.getPackageInfo().packageName
                                +".action.UPDATE");
                                intent.putExtra("url", evt.getUrl());
                                c().sendBroadcast(intent);
                            }
                        }
                    }
                });
            }
            else {
                mAdsBanner.setInfiniteLayoutData(adsList);
            }
            mAdsBanner.startAutoScroll();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner scrolls only between onResume and onPause.
        if (mAdsBanner != null){
            mAdsBanner.startAutoScroll();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        if (mAdsBanner != null){
            mAdsBanner.stopAutoScroll();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // With no shared circles yet, data comes from cache or network. Otherwise only the publish
        // check runs after 500 ms, unless dataLoaded is already set.
        if (AppContext.circleList == null || AppContext.circleList.isEmpty()) {
            loadData();
        } else {
            if (gridViewCircle != null) {
                gridViewCircle.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!dataLoaded){
                            showPublishButton();
                    }
                    }
                }, 500);
            }
        }
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Each visibility change refetches circles from the network, separately from the onStart
        // path.
        requestCircles();
    }

    @OnClick(R.id.floating_btn_publish)
    public void onFabClicked(){
        ActivityNavigator.startActivity(c(), PostAddNewActivity.class);
    }

    @OnItemClick(R.id.hlist_view_circle)
    public void onListItemClick(int position) {
        // Position indexes AppContext.circleList, the same trimmed list given to the grid.
        CircleEntity entity = AppContext.circleList.get(position);
        if (entity != null) {
            // ForumLiveActivity is chosen only when forum_short contains the marker text and
            // has_children is non-zero; otherwise ForumActivity. The entity travels under
            // "Key_Activity_id".
            Class<?> clazz = entity.forum_short.contains("直播")
                    && entity.has_children != 0
                    ? ForumLiveActivity.class : ForumActivity.class;
            ActivityNavigator.startActivityWithExtra(c(), clazz, "Key_Activity_id", entity);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    private void loadData() {
        // An existing cache is read in the background; otherwise circles come from the network.
        if (hasCachedCircles()) {
            String key = getCacheKey();
            loadCachedCircles(key);
        } else {
            requestCircles();
        }
    }

    public void requestCircles() {
        ApiClient.getCircles(
                c(),
                new CircleResponseHandler(RequestType.GetCircles));
    }

    public void requestAds() {
        ApiClient.getAds(c(), "forum", new CircleResponseHandler(RequestType.GetAds));
    }

    private void handleResponse(ApiResponse response, RequestType
            requestType) {
        switch (requestType) {
            case GetCircles:
                // Takes the "forums" list from the response.
                List<CircleEntity> circles = response.getList(CircleEntity.class, "forums");
                if (circles != null && !circles.isEmpty()) {
                    AppContext.circleList = circles;
                    if (AppContext.circleList.size() > 6){
                        // Keeps at most six circles. For example, 9 circles become indices 0–5, as
                        // a subList view of the response list.
                        AppContext.circleList = AppContext.circleList.subList(0, 6);
                    }
                    gridAdapter.setCircles(AppContext.circleList);
                }
                else {
                   if (!dataLoaded) {
                       setLoadResult(false, "还没有圈子内容");
                   }
                }
                // Ads are requested whether or not circles arrived, so every circle response leads
                // into the ads step.
                requestAds();
                break;
            case GetAds:
                // Only status 0 is handled; any other status leaves the state unchanged and
                // dataLoaded false.
                if (response.getStatus() == 0) {
                    adsList = response.getDataList(AdsEntity.class);
                    updateAdsBanner();
                    // This runs before dataLoaded is set, so only the first success triggers it.
                    if (!dataLoaded){
                        showPublishButton();
                    }
                    setLoadResult(true, null);
                    dataLoaded = true;
                    saveCircleCache();
                }
                break;
        }
    }

    private void handleFailure(int statusCode, Throwable throwable, RequestType requestType) {
        // Errors are reported only until the first successful load; later failures are silent.
        if (!dataLoaded) {
            setLoadResult(false, ErrorMessages.getMessage(statusCode, throwable));
        }
    }

    /**
     * Carries the RequestType so both requests share one handler and handleResponse can branch on
     * it.
     */
    class CircleResponseHandler extends JsonHttpResponseHandler {

        private RequestType requestType;

        public CircleResponseHandler(RequestType requestType) {
            this.requestType = requestType;
        }

        @Override
        public void onSuccess(int statusCode, Header [] headers,
                              JSONObject response) {
            Logger.d("成功返回", "json string" + response.toString());
            // Wraps the raw JSON so handleResponse reads lists and status through ApiResponse.
            ApiResponse mResponse = new ApiResponse(response);
            handleResponse(mResponse, requestType);
        }

        @Override
        public void onFailure(int statusCode, Header[] headers,
                              Throwable throwable, JSONObject errorResponse) {
            Logger.d("失败返回", "Throwable = " + throwable);
            handleFailure(statusCode, throwable, requestType);
        }
    }


    @Override
    public void onScrollStateChanged(int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount, int position) {
        if (mContentViewPager.getCurrentItem() != position) {
        }
    }


    @Override
    public String getTitle(int position) {
        return d().getString(R.string.label_circle);
    }

    @Override
    public void setNightMode(boolean isNight) {
        super.setNightMode(isNight);
        // Title and grid use the primary colour, and the header uses the window background, for
        // the chosen mode.
        tvCircleTitle.setBackgroundResource(isNight ? R.color.night_colorPrimary :
                R.color.day_colorPrimary);
        gridViewCircle.setBackgroundResource(!isNight ? R.color.day_colorPrimary :
                R.color.night_colorPrimary);
        mLayoutHeader.setBackgroundResource(isNight ? R.color.night_windows_bg :
                R.color.day_windows_bg);
        for (BaseFragment f: childFragments) {
            // Children get the mode only when non-null and f.g() returns true.
            if (f != null && f.g()) {
                f.setNightMode(isNight);
            }
        }
    }

    /**
     * Whether a cached circle list exists.
     */
    private boolean hasCachedCircles() {
        // Same key as the save and load paths, so all three refer to one cache entry.
        String cacheName = getCacheKey();
        return CacheManager.isCacheExist(AppContext.getInstance(), cacheName);
    }

    private void loadCachedCircles(String key) {
        // Stops any earlier read first, so loadTask always points at the single read in progress.
        cancelLoadTask();
        loadTask = new LoadCacheTask(AppContext.getInstance())
                .execute(key);
    }

    private String getCachePrefix() {
        return "forum_circle_";
    }

    private String getCacheKey() {
        // The prefix already ends in "_", so the key has a double underscore, as in forum_circle__
        // followed by cacheId.
        return new StringBuilder(getCachePrefix()).append("_").append(cacheId).toString();
    }

    /**
     * The cache holds what saveCircleCache wrote, a ListBaseEntity. Any other stored type would
     * throw ClassCastException inside doInBackground.
     */
    @SuppressWarnings("unchecked")
    private ListBaseEntity<BaseEntity> castToList(Serializable
                                                          serializable) {
        return (ListBaseEntity<BaseEntity>) serializable;
    }

    private void cancelLoadTask() {
        if (loadTask != null) {
            loadTask.cancel(true);
            loadTask = null;
        }
    }

    /**
     * Packs circles first and then ads into one ListBaseEntity, skipping null lists, and writes it
     * off the main thread under getCacheKey().
     */
    final void saveCircleCache() {
        ListBaseEntity<BaseEntity> entities =
                new ListBaseEntity<BaseEntity>();
        if (AppContext.circleList != null) {
            for (BaseEntity entity :
                    AppContext.circleList) {
                entities.add2List(entity);
            }
        }
        if (adsList != null) {
            for (BaseEntity ad :
                    adsList) {
                entities.add2List(ad);
            }
        }
        new SaveCacheTask(c(), entities, getCacheKey()).execute();
    }

    private class SaveCacheTask extends
            AsyncTask<Void, Void, Void> {

        /**
         * Held weakly so the pending write does not keep the context alive. If it has been
         * collected, null is handed to CacheManager.
         */
        private final WeakReference<Context> contextRef;
        private final Serializable listToSave;
        private final String cacheKey;

        private SaveCacheTask(Context context, Serializable
                listToSave, String cacheKey) {
            contextRef = new WeakReference<Context>(context);
            this.listToSave = listToSave;
            this.cacheKey = cacheKey;
        }


        @Override
        protected Void doInBackground(Void... params) {
            CacheManager.saveObject(contextRef.get(), listToSave, cacheKey);
            return null;
        }
    }

    class LoadCacheTask extends AsyncTask<String, Void, ListBaseEntity<BaseEntity>> {

        private final WeakReference<Context> contextRef;

        private LoadCacheTask(Context context) {
            contextRef = new WeakReference<Context>(context);
        }

        @Override
        protected ListBaseEntity<BaseEntity> doInBackground(String... params) {
            Context context = contextRef.get();
            Serializable result = CacheManager.readObject(context, params[0]);
            // Null means nothing was read under the key. onPostExecute still runs with null.
            if (result == null) {
                return null;
            }
            return castToList(result);
        }

        @Override
        protected void onPostExecute(ListBaseEntity<BaseEntity> tListBaseEntity) {
            showCachedCircles(tListBaseEntity);
        }

        /**
         * The result goes to the base onPostExecute. The visible effect here is the publish check
         * 500 ms later, skipped once dataLoaded is set.
         */
        protected void showCachedCircles(ListBaseEntity<BaseEntity> entities) {
            super.onPostExecute(entities);
            gridViewCircle.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!dataLoaded){
                        showPublishButton();
                    }
                }
            }, 500);
        }
    }
}
