/*
 * Shows the home banner of ads and a set of shortcut buttons. On each show, loadBanner reads the
 * banner ads from the cache if there are any, and otherwise requests them from the server for the
 * "trade" position. A cached result arrives in onLoadSuccess, which posts a BannerLoadTask on the
 * banner view 500 ms later. refreshBanner builds the slide layout the first time and only swaps
 * its data after that. Auto-scroll is started in refreshBanner and stopRefresh, and stopped in
 * onHide and m.
 */
package com.melvovo.wcjs.view.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.entity.AdsEntity;
import com.melvovo.wcjs.entity.BaseEntity;
import com.melvovo.wcjs.entity.ListBaseEntity;
import com.melvovo.wcjs.entity.NewsEntity;
import com.melvovo.wcjs.net.ApiClient;
import com.melvovo.wcjs.util.ActivityNavigator;
import com.melvovo.wcjs.util.AppConfig;
import com.melvovo.wcjs.util.CacheManager;
import com.melvovo.wcjs.view.activities.CarBrandChooseActivity;
import com.melvovo.wcjs.view.activities.CarTradeActivity;
import com.melvovo.wcjs.view.activities.HelpDetailsActivity;
import com.melvovo.wcjs.view.base.BaseFragment;
import com.melvovo.wcjs.view.misc.infiniteview.InfiniteSlideLayout;

import java.util.List;

/**
 * 继承自BaseFragment，为首页置顶视图，显示广告图片以及车子功用的简介
 */
public class VehicleFragment extends BaseFragment implements View.OnClickListener, CacheManager.BrandsDataListener {
    @Bind(R.id.layout_root)
    RelativeLayout layoutRoot;
    @Bind(R.id.home_vp_layout)
    InfiniteSlideLayout infiniteSlideLayout;

    /**
     * refreshBanner and saveBannerCache both read this. saveBannerCache loops over it, so it must
     * not be null when that runs.
     */
    List<AdsEntity> bannerAds; // banner ads
    boolean bannerLoaded;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_vehicle, container, false);
        // Only binding happens here; the banner is set up when refreshBanner first runs.
        ButterKnife.bind(this, root);
        return root;
    }

    final void refreshBanner() {

        if (infiniteSlideLayout != null) {
            int position = 4;
            // On the first call isIndicatorsAdded is false, so the layout is built with the ads,
            // bottom-right indicators, a 5000 ms slide interval and a BannerClickListener. Later
            // calls only replace the data.
            if (!infiniteSlideLayout.isIndicatorsAdded()) {
                infiniteSlideLayout.setAdsList(bannerAds).initBannerView(position)
                        .setIndicatorPosition(InfiniteSlideLayout.IndicatorPosition.RIGHT_BOTTOM);
                infiniteSlideLayout.setInterval(5000L);
                infiniteSlideLayout.setOnSliderClickListener(new BannerClickListener(this));
            } else {
                infiniteSlideLayout.setInfiniteLayoutData(bannerAds);
            }
            // Auto-scroll is restarted on both paths, so fresh data starts moving at once.
            infiniteSlideLayout.startAutoScroll();
        }
    }

    @Override
    public void onShow() {
        // Each time the fragment is shown, the banner is loaded again, from the cache first.
        loadBanner();
    }

    @Override
    public void reload() {
        super.reload();
        // reload skips the cache and goes straight to the server.
        requestBanner();
    }

    @OnClick({R.id.layout_btn_new_car, R.id.layout_btn_buy_car, R.id.layout_btn_hot_car, R.id.layout_btn_buy_car_guide, R.id.layout_btn_service_guide})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 直接进入新车主页(车市中的新车)
            case R.id.layout_btn_new_car:
                // The same extra key carries true here and false for hot cars, so CarTradeActivity
                // tells the two entries apart by that boolean.
                ActivityNavigator.startActivity(c(), CarTradeActivity.class,
                        "Key_CarEntity", true);
                break;
            // 直接进入热销车主页(车市中的热销车)
            case R.id.layout_btn_hot_car:
                ActivityNavigator.startActivity(c(), CarTradeActivity.class,
                        "Key_CarEntity", false);
                break;
            case R.id.layout_btn_buy_car:
                // 进入车型选择页面
                ActivityNavigator.startActivity(c(), CarBrandChooseActivity.class);
                break;
            case R.id.layout_btn_buy_car_guide:
                // 切换到第一个标签页
                if (
                        AppConfig.useNewHome) {
                    getMainTabs().setCurrentTab(0);
                } else {
                    getDefaultTabs().setCurrentTab(0);
                }
                break;
            case R.id.layout_btn_service_guide:
                // 客户服务说明页
                NewsEntity news = new NewsEntity();
                news.news_type = 1;
                news.sourceUrl = "http://m.carnews.example/trade/trade/help_about";
                news.post_title = "about";
                // title多语言化
                ActivityNavigator.startActivity(c(), HelpDetailsActivity.class,
                        "Key_help_title", getResources().getString(R.string.title_about_js),
                        "Key_NewsEntity", news);
                break;
        }
    }

    @Override
    public void stopRefresh() {
        // start auto scroll loop
        if (infiniteSlideLayout != null) {
            // Here stopRefresh does not end a refresh; it restarts the banner's auto-scroll.
            infiniteSlideLayout.startAutoScroll();
        }
    }

    @Override
    public void onHide() {
        // stop auto scroll loop
        if (infiniteSlideLayout != null) {
            // Scrolling stops while the fragment is hidden, and stopRefresh or refreshBanner
            // starts it again.
            infiniteSlideLayout.stopAutoScroll();
        }
    }

    @Override
    public String getPageTitle(int position) {
        return getResources().getString(R.string.label_home);
    }

    @Override
    public void m() {
        super.m();
        if (infiniteSlideLayout != null) {
            // stop auto scroll loop
            infiniteSlideLayout.stopAutoScroll();
        }

    }

    private void loadBanner() {
        String cacheKey = cacheKey();
        if (CacheManager.getInstance().hasCache(cacheKey)) {
            // A cache read reports back through onLoadSuccess, or through onLoadFailed, which
            // falls back to requestBanner.
            CacheManager.getInstance().loadCache(cacheKey, this);
        } else {
            requestBanner();
        }
    }

    final void requestBanner() {
        ApiClient.requestAds(c(), "trade",
                new BannerResponseCallback(this));
    }

    private String cacheKeyPrefix() {
        return "home_ads_";
    }

    private String cacheKey() {
        // The prefix already ends in "_", so section 0 gives "home_ads__0", with two underscores.
        return cacheKeyPrefix() + "_" + sectionIndex;
    }


    @Override
    public void onLoadSuccess(ListBaseEntity<BaseEntity> entity) {
        // infiniteSlideLayout must already be bound here. The banner is filled 500 ms later by
        // BannerLoadTask.
        infiniteSlideLayout.postDelayed(new BannerLoadTask(this, entity), 500L);
    }

    @Override
    public void onLoadFailed() {
        // A failed cache read falls back to a server request.
        requestBanner();
    }

    final void saveBannerCache() {
        ListBaseEntity wrapper = new ListBaseEntity();
        // An empty list saves an empty wrapper. Unlike the news list, no save time is recorded
        // here.
        for (AdsEntity entity : bannerAds) {
            wrapper.add2List(entity);
        }
        CacheManager.getInstance().saveCache(wrapper, cacheKey());
    }

    @Override
    public void applyTheme(boolean isDarkMode) {
        super.applyTheme(isDarkMode);
        getThemeManager().applyTheme(layoutRoot, isDarkMode);
    }
}
