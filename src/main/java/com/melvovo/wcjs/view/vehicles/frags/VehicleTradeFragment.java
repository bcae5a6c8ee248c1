/*
 * Shows the vehicle trading page: an ad slider, a promotion grid and list, a hot-brand grid laid
 * out in pairs, and a cover flow of customer cases whose selection fills three text views. When a
 * cache exists under this page's key, data comes first from CacheManager. Otherwise, or when the
 * cache fails to load, it is requested over the network as a chain: ads arrive, the slider is set
 * up, and only then is the vehicle home data requested. When the home data lands it is bound, the
 * page is marked loaded, and ads plus home model are written back to the cache. Clicks and brand
 * events received over EventBus open the matching activities.
 */
package com.melvovo.wcjs.view.vehicles.frags;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;
import butterknife.OnItemSelected;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.entity.AdsEntity;
import com.melvovo.wcjs.entity.BaseEntity;
import com.melvovo.wcjs.entity.CarBrandEntity;
import com.melvovo.wcjs.entity.ListBaseEntity;
import com.melvovo.wcjs.net.ApiClient;
import com.melvovo.wcjs.net.ApiResponse;
import com.melvovo.wcjs.net.HttpRequester;
import com.melvovo.wcjs.net.RequestType;
import com.melvovo.wcjs.util.ActivityNavigator;
import com.melvovo.wcjs.util.CacheManager;
import com.melvovo.wcjs.util.Logger;
import com.melvovo.wcjs.view.adapter.VehicleFavorableAdapter;
import com.melvovo.wcjs.view.adapter.VehicleOBGridAdapter;
import com.melvovo.wcjs.view.base.BaseFragment2;
import com.melvovo.wcjs.view.misc.NoScrollGridView;
import com.melvovo.wcjs.view.misc.NoScrollListView;
import com.melvovo.wcjs.view.misc.imagecoverflow.FancyCoverFlow;
import com.melvovo.wcjs.view.misc.infiniteview.InfiniteSlideLayout;
import com.melvovo.wcjs.view.promotion.PromotionActivity;
import com.melvovo.wcjs.view.vehicles.VehicleBaseFragmentActivity;
import com.melvovo.wcjs.view.vehicles.VehicleChooseActivity;
import com.melvovo.wcjs.view.vehicles.VehicleDetailActivity;
import com.melvovo.wcjs.view.vehicles.VehicleEnquiryActivity;
import com.melvovo.wcjs.view.vehicles.VehicleFigureActivity;
import com.melvovo.wcjs.view.vehicles.VehicleSearchActivity;
import com.melvovo.wcjs.view.vehicles.adapter.CustomerCaseAdapter;
import com.melvovo.wcjs.view.vehicles.adapter.HotBrandGridAdapter;
import com.melvovo.wcjs.view.vehicles.models.CustomerCase;
import com.melvovo.wcjs.view.vehicles.models.VehicleBrandModel;
import com.melvovo.wcjs.view.vehicles.models.VehicleHomeModel;
import com.melvovo.wcjs.view.vehicles.models.VehicleSuper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click listener and as the CacheManager listener for cached data or a failed
 * cache load.
 */
public class VehicleTradeFragment extends BaseFragment2 implements View.OnClickListener, CacheManager.BrandsDataListener {
    @Bind(R.id.layout_root) View layoutRoot;
    @Bind(R.id.vehicle_vp_layout) InfiniteSlideLayout infiniteSlideLayout;
    @Bind(R.id.tv_search_btn) EditText mSearchView;
    @Bind(R.id.grid_view_special) NoScrollGridView mVehicleGridView;
    @Bind(R.id.list_view_top) NoScrollListView mVehicleListView;
    @Bind(R.id.layout_vehicle_brands) NoScrollGridView mRecommendBrands;
    @Bind(R.id.cover_flow) FancyCoverFlow mCustomerHeadFlow;
    @Bind(R.id.tv_customer_name) TextView mCustomerName;
    @Bind(R.id.tv_customer_info) TextView mCustomerInfo;
    @Bind(R.id.tv_customer_introduce) TextView mCustomerIntro;

    /**
     * Set to true only after vehicle home data has been bound; onRequestError reads it so that
     * content already shown is not replaced by an error state.
     */
    boolean dataLoaded;
    /**
     * Slides from the latest ads response; saveHomeToCache writes them ahead of homeModel.
     */
    List<AdsEntity> adsList;
    /**
     * Parsed vehicle home data, read by bindHomeData and showCustomerCase, so both need it set
     * first.
     */
    VehicleHomeModel homeModel;
    private VehicleOBGridAdapter gridAdapter;
    private VehicleFavorableAdapter favorableAdapter;
    private HotBrandGridAdapter brandAdapter;

    /**
     * Stores the section number in the argument bundle under "section_number"; nothing in this
     * class reads it back.
     */
    public static VehicleTradeFragment newInstance(int sectionNumber) {
        VehicleTradeFragment fragment = new VehicleTradeFragment();
        Bundle args = new Bundle();
        args.putInt("section_number", sectionNumber);
        fragment.b(args);
        return fragment;
    }

    @Override
    public View c(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_trade_vehicle, container, false);
        // Binding has to come before initAdapters, which dereferences the bound views.
        ButterKnife.bind(this, rootView);

        initAdapters();

        // Registers for the CarBrandEntity events handled by onEventMainThread; the matching
        // unregister is in o().
        EventBus.getDefault().register(this);
        return rootView;
    }

    /**
     * The adapters are attached here and filled later by bindHomeData, so the lists exist before
     * any data arrives.
     */
    private void initAdapters() {
        mSearchView.setHint(R.string.msg_vehicle_search_hint);
        gridAdapter = new VehicleOBGridAdapter(c());
        favorableAdapter = new VehicleFavorableAdapter(c());
        brandAdapter = new HotBrandGridAdapter(c());

        mVehicleGridView.setAdapter(gridAdapter);
        mVehicleListView.setAdapter(favorableAdapter);
        mRecommendBrands.setAdapter(brandAdapter);
    }

    // 广告栏设定
    final void setupSlider() {
        // Indicators already present mean an earlier call did the full setup, so a refresh only
        // swaps the data; otherwise this is the first setup, which builds the banner, places the
        // indicators, sets the interval and click handler, and starts scrolling.
        if (infiniteSlideLayout.isIndicatorsAdded()) {
            infiniteSlideLayout.setInfiniteLayoutData(adsList);
        } else {
            infiniteSlideLayout
                    .setAdsList(adsList)
                    .initBannerView(3)
                    .setIndicatorPosition(InfiniteSlideLayout.IndicatorPosition.RIGHT_BOTTOM);

            infiniteSlideLayout.setInterval(5000);
            infiniteSlideLayout.setOnSliderClickListener(new SliderClickListener(this));
            infiniteSlideLayout.startAutoScroll();
        }
    }

    final void bindHomeData() {
        gridAdapter.setVehicles(homeModel.super_promotion);
        favorableAdapter.setTimePromotions(homeModel.time_promotion);
        mCustomerHeadFlow.setAdapter(new CustomerCaseAdapter(c(), homeModel.cases));
        mCustomerHeadFlow.setSelection(1);       // 默认选择中间的显示在中央

        // 合并brand
        List<VehicleBrandModel> brands = new ArrayList<>();
        // Packs the brands two per row: entries i and i+1 fill slots 1 and 2, so the list must
        // hold an even count; six brands, for example, give the rows (0,1), (2,3) and (4,5).
        for (int i = 0; i < homeModel.brands.size(); i += 2) {
            CarBrandEntity entity = homeModel.brands.get(i);
            VehicleBrandModel vehicleBrandModel = new VehicleBrandModel();
            vehicleBrandModel.brand_name1 = entity.brand_name;
            vehicleBrandModel.id1 = entity.id;
            vehicleBrandModel.thumb1 = entity.thumb;

            CarBrandEntity entity1 = homeModel.brands.get(i + 1);
            vehicleBrandModel.brand_name2 = entity1.brand_name;
            vehicleBrandModel.id2 = entity1.id;
            vehicleBrandModel.thumb2 = entity1.thumb;

            brands.add(vehicleBrandModel);
        }

        // The closing row has id -1 in both slots and the "更多品牌" label, which onEventMainThread
        // matches by prefix to open the full brand chooser.
        VehicleBrandModel brandModel = new VehicleBrandModel();
        brandModel.id1 = brandModel.id2 = -1;
        brandModel.brand_name1 = brandModel.brand_name2 = "更多品牌 〉";
        brands.add(brandModel);
        brandAdapter.setBrands(brands);
    }

    @Override
    public void loadData() {
        // 先加载cache数据
        loadHomeCache();
    }

    @Override
    public void reloadAds() {
        // Runs the base reload first and then goes straight to the network; onCacheLoadFailed also
        // ends up here.
        super.reloadAds();
        // 不加载cache数据
        fetchAds();
    }

    @Override
    @OnClick({R.id.tv_search_btn, R.id.layout_vehicle_brand_choose, R.id.layout_vehicle_config_choose, R.id.layout_vehicle_ask_price,
                    R.id.layout_vehicle_figure, R.id.layout_vehicle_compare})
    public void onClick(View v) {
        // Brand choice and configuration choice open the same chooser and are told apart by
        // Key_CategoryFlag 0 or 1; an id with no case here does nothing.
        switch (v.getId()) {
            case R.id.tv_search_btn:
                // 车型搜索
                ActivityNavigator.launch(c(), VehicleSearchActivity.class);
                break;
            case R.id.layout_vehicle_brand_choose:
                ActivityNavigator.launch(c(), VehicleChooseActivity.class, "Key_CategoryFlag", 0);
                break;
            case R.id.layout_vehicle_config_choose:
                ActivityNavigator.launch(c(), VehicleChooseActivity.class, "Key_CategoryFlag", 1);
                break;
            case R.id.layout_vehicle_ask_price:
                // 询问车型
                ActivityNavigator.launch(c(), VehicleEnquiryActivity.class);
                break;
            case R.id.layout_vehicle_figure:
                ActivityNavigator.launch(c(), VehicleFigureActivity.class);
                break;
        }
    }

    @OnItemClick(R.id.grid_view_special)
    public void onGridItemClick(int position) {
        // 车型详情
        VehicleSuper vehicle = gridAdapter.getVehicle(position);
        // Nothing is launched when the adapter returns null for the position.
        if (vehicle != null) {
            ActivityNavigator.launch(c(), VehicleDetailActivity.class, "Key_CarEntity", vehicle);
        }
    }

    @Subscribe
    public void onEventMainThread(CarBrandEntity brandEntity) {
        // 选择的品牌
        if (brandEntity != null) {
            // The trailing row built in bindHomeData carries this prefix, so it opens the chooser
            // with flag 0, like the brand-choose button; any other brand opens
            // VehicleBaseFragmentActivity with fragment id 3 and the brand itself.
            if (brandEntity.brand_name.startsWith("更多品牌")) {
                ActivityNavigator.launch(c(), VehicleChooseActivity.class, "Key_CategoryFlag", 0);
            } else {
                ActivityNavigator.launch(c(), VehicleBaseFragmentActivity.class,
                        "Key_fragment_id", 3,
                        "Key_CarEntity", brandEntity);
            }
        }
    }

    @OnItemClick(R.id.list_view_top)
    public void onListItemClick(int position) {
        AdsEntity ads = favorableAdapter.getAd(position);
        // Nothing is launched when the adapter returns null for the position.
        if (ads != null) {
            ActivityNavigator.launch(c(), PromotionActivity.class, "Key_AdsEntity", ads);
        }
    }

    @OnItemSelected(R.id.cover_flow)
    public void onItemSelected(int position) {
        showCustomerCase(position);
    }

    private void showCustomerCase(int position) {
        // The position indexes homeModel.cases directly; it lines up because the cover flow's
        // adapter was built from that same list in bindHomeData.
        CustomerCase customerCase = homeModel.cases.get(position);
        if (customerCase != null) {
            mCustomerName.setText(customerCase.customer_name);
            String infoFormat = b_(R.string.text_vehicle_customer_info);
            // The format string receives job, age and car model in that order, so its placeholders
            // must follow the same order.
            mCustomerInfo.setText(String.format(infoFormat, customerCase.customer_job, customerCase.customer_age, customerCase.car_model));
            mCustomerIntro.setText(customerCase.case_introduction);
        }
    }

    @Override
    public void startSlider() {
        // The null check covers calls made while the views are unbound, since unbind clears this
        // field.
        if (infiniteSlideLayout != null) {
            infiniteSlideLayout.startAutoScroll();
        }
    }


    @Override
    public void stopSlider() {
        if (infiniteSlideLayout != null) {
            infiniteSlideLayout.stopAutoScroll();
        }
    }

    @Override
    public String getPageTitle(int position) {
        // Returns the same title for every position.
        return d().getString(R.string.label_home);
    }

    @Override
    public void m() {
        super.m();
        // After the base call, auto-scroll is stopped, with the same null guard as stopSlider.
        if (infiniteSlideLayout != null) {
            infiniteSlideLayout.stopAutoScroll();
        }
    }

    private void loadHomeCache() {
        String cacheKey = getCacheKey();
        // With a cache, this fragment is passed as the listener, and its onDataReceived or
        // onCacheLoadFailed handles the result; without a cache, the network chain starts at once.
        if (CacheManager.getInstance().hasCache(cacheKey)) {
            CacheManager.getInstance().loadCache(cacheKey, this);
        } else {
            fetchAds();
        }
    }

    final void fetchAds() {
        BaseRequest r = new BaseRequest(RequestType.NewGetAds);
        // Requests the ads for "trade"; the NewGetAds case in onResponse handles the reply.
        ApiClient.getAds(c(), "trade", r);
    }

    private void fetchVehicleHome() {
        BaseRequest request = new BaseRequest(RequestType.GetVehicleHome);
        HttpRequester.getVehicleHome(c(), request);
    }

    @Override
    protected void onResponse(ApiResponse response, RequestType requestType) {
        // The two responses come in sequence: the NewGetAds branch starts the GetVehicleHome
        // request, so if the ads call fails, home data is never requested.
        switch (requestType) {
            case NewGetAds:
                adsList = response.parseList(AdsEntity.class, "slides");
                setupSlider();
                fetchVehicleHome();
                break;

            case GetVehicleHome:
                homeModel = response.parseEntity(VehicleHomeModel.class, false);
                bindHomeData();
                dataLoaded = true;
                showLoadState(true, null);
                // Caching happens only after both responses, so the saved entry holds the current
                // ads together with the home model.
                saveHomeToCache();
                break;
        }
    }

    @Override
    protected void onRequestError(String msg, RequestType requestType) {
        // 没请求到数据
        if (!dataLoaded) {
            // Reached only before the first successful home load; later failures leave the content
            // already shown in place.
            showLoadState(false, msg);
        }
    }

    @Override
    public void onCacheLoadFailed() {
        Logger.d(getLogTag(), "缓存数据加载失败");
        // Falls back to a network load that skips the cache.
        reloadAds();
    }

    @Override
    public void onDataReceived(ListBaseEntity<BaseEntity> entity) {
        // Handling of the cached entity is deferred by 500 ms on the slider's message queue
        // through InfiniteDataTask.
        infiniteSlideLayout.postDelayed(new InfiniteDataTask(this, entity), 500);
    }

    private String getCacheKeyPrefix() {
        return "home_ads_";
    }

    private String getCacheKey() {
        // Joins the prefix, an underscore and cacheTag; with cacheTag "x" the key is
        // "home_ads__x", with two underscores because the prefix already ends in one.
        return new StringBuilder(getCacheKeyPrefix()).append("_").append(cacheTag).toString();
    }

    private void saveHomeToCache() {
        // Entries are stored ads first and home model last, and either part is skipped when null,
        // so an entry can hold ads alone.
        ListBaseEntity entity = new ListBaseEntity();
        if (adsList != null) {
            for (BaseEntity entity1 : adsList) {
                entity.add2List(entity1);
            }
        }
        if (homeModel != null) {
            entity.add2List(homeModel);
        }
        CacheManager.getInstance().saveCache(entity, getCacheKey());
    }

    @Override
    public void applyTheme(boolean night) {
        // The search box and the promotion grid get the day or night window color, and the theme
        // helper handles the rest of the tree under layoutRoot.
        int bgRes = (night ? R.color.night_windows_bg : R.color.day_windows_bg);
        mSearchView.setBackgroundResource(bgRes);
        mVehicleGridView.setBackgroundResource(bgRes);
        getThemeHelper().applyNightMode(layoutRoot, night);
    }

    @Override
    public void o() {
        super.o();
        // Unbinding clears the view fields, so later calls to startSlider or stopSlider see null
        // and do nothing; unregistering stops brand events from reaching this instance.
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }
}
