/*
 * Shows one vehicle's detail page: a banner slider, title, price and deposit lines, and a
 * three-tab pager of info fragments inside a scrollable layout. setupView reads the vehicle passed
 * in the intent and creates the presenter; setupData and refreshRequestData ask the presenter to
 * load, which answers through dataLoaded or dataLoadError. dataLoaded fills the header text,
 * rebuilds the slider and tabs from the loaded detail, and then ends the loading state. The
 * enquiry button opens a promotion order screen for the presenter's vehicle id.
 */
package com.melvovo.wcjs.view.vehicle;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvovo.common.libs.widget.PagerSlidingTabStrip;
import com.melvovo.common.libs.widget.scrollablelayout.ScrollableHelper;
import com.melvovo.common.libs.widget.scrollablelayout.ScrollableLayout;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.VehicleDetail;
import com.melvovo.wcjs.model.VehicleSuper;
import com.melvovo.wcjs.utils.CommonUtil;
import com.melvovo.wcjs.view.adapter.FragmentsRetainAdapter;
import com.melvovo.wcjs.view.base.BaseFragment;
import com.melvovo.wcjs.view.base.BaseLoadingActivity;
import com.melvovo.wcjs.view.promotion.PromotionOrderActivity;
import com.melvovo.wcjs.view.vehicle.fragment.VehicleInfoNewFragment;
import com.melvovo.wcjs.view.vehicle.presenter.VehicleDetailPresenter;
import com.melvovo.wcjs.view.vehicle.view.IVehicleDetailView;
import com.melvovo.wcjs.widget.infiniteview.InfiniteSlideLayout;

import java.util.ArrayList;
import java.util.List;

public class VehicleDetailActivity extends BaseLoadingActivity implements IVehicleDetailView {
    @BindView(R.id.scrollableLayout)
    ScrollableLayout mScrollableLayout;

    @BindView(R.id.view_pager_layout)
    InfiniteSlideLayout infiniteSlideLayout;
    @BindView(R.id.tabs_vehicle_detail)
    PagerSlidingTabStrip mSlidingTab;
    @BindView(R.id.viewpager_detail)
    ViewPager mViewPager;
    @BindView(R.id.tv_vehicle_title)
    TextView mVehicleTitle;
    @BindView(R.id.tv_vehicle_guide_price)
    TextView mVehiclePrice;
    @BindView(R.id.tv_vehicle_deposit)
    TextView mVehicleDeposit;

    private List<BaseFragment> mFragments;
    private VehicleDetailPresenter mPresenter;
    /**
     * Comes from the "Key_CarEntity" serializable extra; getTypeId reads its id, so the extra must
     * be present.
     */
    private VehicleSuper mVehicleSuper;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ui_vehicle_detail;
    }

    @Override
    public void setupView() {
        setTitle(R.string.title_vehicle_detail);
        // Created in setupView because setupData, refreshRequestData and the enquiry click all use
        // it.
        mPresenter = new VehicleDetailPresenter(this, this);
        mVehicleSuper = (VehicleSuper) getIntent().getSerializableExtra("Key_CarEntity");
    }

    @Override
    public void setupData() {
        super.setupData();
        // Runs after the base setup; the result arrives through dataLoaded or dataLoadError.
        mPresenter.requestData();
    }

    @Override
    public void refreshRequestData() {
        super.refreshRequestData();
        mPresenter.requestData();
    }

    @OnClick(R.id.tv_btn_enquiry)
    public void onEnquiryClicked() {
        // Passes the presenter's vehicle id, not mVehicleSuper.id, under the "Key_Activity_id"
        // extra.
        CommonUtil.startNewActivity(this, PromotionOrderActivity.class,
                "Key_Activity_id", mPresenter.getVehicleId());
    }

    @Override
    public int getTypeId() {
        return mVehicleSuper.id;
    }

    @Override
    public void dataLoaded(VehicleDetail vehicleDetail, List<VehicleSuper> discountList) {
        // discountList is not used here; getDiscountData reads the list back from the presenter
        // instead.
        updateView(vehicleDetail);
        // Called after the views are filled, so the loading state ends with the content already in
        // place.
        setLoadingStatus(true, null);
    }

    @Override
    public void dataLoadError(String errorMsg) {
        setLoadingStatus(false, errorMsg);
    }

    private void updateView(VehicleDetail detail) {
        mVehicleTitle.setText(detail.item_title);
        String priceText = getString(R.string.text_vehicle_discount_price);
        // An exact string match: "0.00" selects the market-price template, while any other text,
        // such as "1.50" or even "0", keeps the discount template.
        if ("0.00".equals(detail.item_price_off)) {
            priceText = getString(R.string.text_vehicle_market_price);
        }
        // Both templates receive the same two arguments, price then price off, so each template
        // decides which ones to show.
        mVehiclePrice.setText(String.format(priceText, detail.item_price, detail.item_price_off));
        String depositText = getString(R.string.text_vehicle_deposit);
        mVehicleDeposit.setText(String.format(depositText, detail.act_deposit));
        initSlideLayout(detail);
        initConfigTab(detail);
    }

    private void initConfigTab(VehicleDetail detail) {
        // A fresh list and adapter on every load, so a refresh replaces the three pages rather
        // than adding to them.
        mFragments = new ArrayList<>();
        for (int i = 0; i < 3; i ++) {
            mFragments.add(VehicleInfoNewFragment.newInstance(i, detail));
        }
        mViewPager.setAdapter(new FragmentsRetainAdapter(
        getSupportFragmentManager(), mViewPager, mFragments));
        mSlidingTab.setViewPager(mViewPager);
        mSlidingTab.setSelectedTextColorResource(R.color.color_bg_theme);
        mSlidingTab.setTextColorResource(R.color.color_text_tab_normal);
        mSlidingTab.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Points the scrollable layout at the newly shown page so vertical scrolling
                // follows that page; each fragment in mFragments must be a ScrollableContainer or
                // this cast throws.
                mScrollableLayout.getHelper().setCurrentScrollableContainer(
                        (ScrollableHelper.ScrollableContainer) mFragments.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Set directly because the listener is not called for the page shown at the start, index
        // 0.
        mScrollableLayout.getHelper().setCurrentScrollableContainer(mFragments.get(0));
    }

    private void initSlideLayout(VehicleDetail detail) {
        // With no slide URL the slider is left as it was, including any earlier data.
        if (detail.slide_url == null) {
            return;
        }
        // The first load builds the slider with 3 passed to initBannerView, adds its indicator and
        // sets a 5000 interval; later loads only replace the data.
        if (infiniteSlideLayout.isInitComplete()) {
            infiniteSlideLayout.setInfiniteLayoutData(detail.getAdsList());
        }else {
            infiniteSlideLayout.initImagesData(detail.getAdsList())
                    .initBannerView(3)
                    .initIndicatorGroup();
            infiniteSlideLayout.setInterval(5000);
        }

    }

    public List<VehicleSuper> getDiscountData() {
        return mPresenter.getDiscountList();
    }
}
