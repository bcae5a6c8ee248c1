/*
 * Loads and shows one vehicle's detail page. The summary from "Key_CarEntity" supplies the id for
 * a detail request. Its response sets vehicleDetail and only then triggers the discount request,
 * whose response stores the discount list, fills the title, price and deposit texts, the banner
 * and the three-tab pager, and reports success through setRequestResult. reloadData repeats the
 * same two-step chain, and fragments can read the stored list through getDiscounts.
 */
package com.melvovo.wcjs.view.vehicles;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.net.ApiResponse;
import com.melvovo.wcjs.net.HttpRequester;
import com.melvovo.wcjs.net.RequestType;
import com.melvovo.wcjs.util.ActivityNavigator;
import com.melvovo.wcjs.view.adapter.TabPagerAdapter;
import com.melvovo.wcjs.view.base.BaseFragment;
import com.melvovo.wcjs.view.base.BaseRequestActivity;
import com.melvovo.wcjs.view.misc.PagerSlidingTabStrip;
import com.melvovo.wcjs.view.misc.infiniteview.InfiniteSlideLayout;
import com.melvovo.wcjs.view.misc.scrollablelayout.ScrollableLayout;
import com.melvovo.wcjs.view.promotion.PromotionOrderNewActivity;
import com.melvovo.wcjs.view.vehicles.frags.VehicleInfoNewFragment;
import com.melvovo.wcjs.view.vehicles.models.VehicleDetail;
import com.melvovo.wcjs.view.vehicles.models.VehicleSuper;

import java.util.ArrayList;
import java.util.List;

public class VehicleDetailActivity extends BaseRequestActivity {

    @Bind(R.id.scrollableLayout)
    ScrollableLayout mScrollableLayout;
    @Bind(R.id.tabs_vehicle_detail)
    PagerSlidingTabStrip mSlidingTab;
    @Bind(R.id.viewpager_detail)
    ViewPager mViewPager;
    @Bind(R.id.tv_vehicle_title)
    TextView mVehicleTitle;
    @Bind(R.id.tv_vehicle_guide_price)
    TextView mVehiclePrice;
    @Bind(R.id.tv_vehicle_deposit)
    TextView mVehicleDeposit;
    @Bind(R.id.view_pager_layout)
    InfiniteSlideLayout infiniteSlideLayout;

    /**
     * Null until the discount response arrives; getDiscounts returns it as is.
     */
    private List<VehicleSuper> discounts;
    private VehicleSuper vehicleSummary;
    private VehicleDetail vehicleDetail;
    List<BaseFragment> fragments;

    @Override
    public void initContent(Bundle savedInstanceState) {
        setContentLayout(R.layout.activity_ui_vehicle_detail, true);
        ButterKnife.bind(this);
        readIntent();
        requestDetail();
    }

    /**
     * Must run before requestDetail, which reads vehicleSummary.id.
     */
    private void readIntent() {
        Intent intent = getIntent();
        vehicleSummary = (VehicleSuper) intent.getSerializableExtra("Key_CarEntity");
    }

    private void setupViewPager() {
        fragments = new ArrayList<BaseFragment>();
        // Three pages, indexes 0 to 2, each given the same vehicleDetail; the first becomes the
        // scrollable layout's current container, so scrolling starts linked to tab 0.
        for (int i = 0; i < 3; i++) {
            fragments.add(VehicleInfoNewFragment.newInstance(i, vehicleDetail));
        }

        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(f(), mViewPager,
                fragments);
        mViewPager.setAdapter(tabPagerAdapter);
        mSlidingTab.setViewPager(mViewPager);
        mSlidingTab.setSelectedTextColorResource(R.color.color_bg_theme);
        mSlidingTab.setTextColorResource(R.color.color_text_tab_normal);
        mSlidingTab.setOnPageChangeListener(new PageChangeListener(this));
        mScrollableLayout.getHelper().setCurrentScrollableContainer(fragments.get(0));
    }

    private void setupBanner() {
        // No banner is shown when slide_url is null. Once indicators exist, as after a reload,
        // only the slide data is replaced. The first time, the banner is built with
        // initBannerView(3), indicators at the bottom right and a 5000 ms slide interval.
        if (vehicleDetail.slide_url != null) {
            if (infiniteSlideLayout.isIndicatorsAdded()) {
                infiniteSlideLayout.setInfiniteLayoutData(vehicleDetail.getAdsList());
            } else {
                infiniteSlideLayout
                        .setAdsList(vehicleDetail.getAdsList())
                        .initBannerView(3)
                        .setIndicatorPosition(
                                InfiniteSlideLayout.IndicatorPosition.RIGHT_BOTTOM);
                infiniteSlideLayout.setInterval(5000L);
            }
        }
    }

    @OnClick(R.id.tv_btn_enquiry)
    public void onEnquiryClicked() {
        ActivityNavigator.open(this, PromotionOrderNewActivity.class,
                "Key_Activity_id", String.valueOf(vehicleDetail.id));
    }

    @Override
    public void reloadData() {
        super.reloadData();
        requestDetail();
    }

    private void requestDetail() {
        HttpRequester.getVehicleDetail(this, vehicleSummary.id,
                new RequestResponseHandler(RequestType.VehicleDetail));
    }

    private void requestDiscount() {
        HttpRequester.getVehicleDiscount(this,
                new RequestResponseHandler(RequestType.VehicleDiscount));
    }

    @Override
    protected void handleResponse(ApiResponse response, RequestType type) {
        switch (type) {
            // The discount request waits for this response, so bindDetailData never runs before
            // vehicleDetail is set.
            case VehicleDetail:
                vehicleDetail = response.parseObject(VehicleDetail.class, "car_detail");
                requestDiscount();
                break;
            case VehicleDiscount:
                discounts = response.parseList(VehicleSuper.class, "discount");
                bindDetailData();
                setRequestResult(true, null);
                break;

            default:
                break;
        }
    }

    private void bindDetailData() {
        mVehicleTitle.setText(vehicleDetail.item_title);

        String discountPriceText = getString(R.string.text_vehicle_discount_price);
        // Only the exact text "0.00" picks the market-price format; "0" or "0.0" would pick the
        // discount format. Both formats receive item_price and then item_price_off, and
        // String.format ignores any argument the chosen format does not use.
        String priceFormat = "0.00".equals(vehicleDetail.item_price_off) ? getString(R.string.text_vehicle_market_price)
                : discountPriceText;
        mVehiclePrice.setText(String.format(priceFormat,
                vehicleDetail.item_price, vehicleDetail.item_price_off));


        String depositFormat = getString(R.string.text_vehicle_deposit);
        mVehicleDeposit.setText(String.format(depositFormat,
                vehicleDetail.act_deposit));

        setupBanner();
        setupViewPager();

    }

    public List<VehicleSuper> getDiscounts() {
        return discounts;
    }

}
