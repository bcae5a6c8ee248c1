/*
 * Shows, for one car model passed in as modelId, a horizontal strip of that model's on-sale styles
 * and, below it, a list of dealer price quotes for the selected style in the current city.
 * setupView binds the extras and layout, builds the two-tab sort indicator, attaches both
 * presenters and asks CarModelPresenter for the styles. handleCarStyles selects the first style
 * and triggers the quote request, whose result arrives in handleStyleLocalPrice. The sort and
 * selectCarId fields are shared state read by requestStyleLocalPrice: a tab tap changes sort and a
 * style tap changes selectCarId, and each then re-requests. A city change arrives over EventBus
 * and restarts the chain from the style request.
 */
package com.melvovo.wcjs.view.vehicle;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.databinding.ActivityCutPriceBinding;
import com.melvovo.wcjs.model.CarDetailModel;
import com.melvovo.wcjs.model.CarPropertyBean;
import com.melvovo.wcjs.model.CarRetentionRateBean;
import com.melvovo.wcjs.model.CarStyleBean;
import com.melvovo.wcjs.model.CarStylesBean;
import com.melvovo.wcjs.model.CityChildeBean;
import com.melvovo.wcjs.model.DealerBean;
import com.melvovo.wcjs.model.DealerInfoBean;
import com.melvovo.wcjs.model.StyleDelear;
import com.melvovo.wcjs.model.StyleListData;
import com.melvovo.wcjs.model.UsrInfoModel;
import com.melvovo.wcjs.utils.CommonUtil;
import com.melvovo.wcjs.utils.StartUtils;
import com.melvovo.wcjs.utils.Util;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.vehicle.adapter.CutPriceContentAdapter;
import com.melvovo.wcjs.view.vehicle.adapter.CutPriceHeaderAdapter;
import com.melvovo.wcjs.view.vehicle.contract.CarModelContract;
import com.melvovo.wcjs.view.vehicle.presenter.CarModelPresenter;
import com.melvovo.wcjs.view.vehicle.presenter.FreePresenter;
import com.melvovo.wcjs.view.vehicle.view.FreeView;
import com.melvovo.wcjs.widget.recyclerview.CenterLinearSmoothScroller;
import com.melvovo.wcjs.widget.recyclerview.RecyclerViewUtils;
import com.fondesa.recyclerviewdivider.DividerBuilder;
import com.zalnevex.autobundle.AutoBundle;
import com.zalnevex.autobundle.AutoBundleField;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import java8.util.stream.StreamSupport;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.Subscribe;

public class CutPriceActivity extends BaseActivity implements CarModelContract.View, FreeView {
    private final CarModelPresenter mCarModelPresenter = new CarModelPresenter(this);
    private final FreePresenter mFreePresenter = new FreePresenter(this);
    private final FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();
    /**
     * Tab titles for the indicator. Its callback compares the tapped title with these constants to
     * pick the sort code, so the titles given to the indicator must match them exactly.
     */
    private static final String DISTANCE_TEXT = "距离优先";
    private static final String DISCOUNTS_TEXT = "优惠优先";

    /**
     * These sort codes are sent as the "sort" request parameter. DISTANCE_SORT also makes
     * requestStyleLocalPrice add the coordinates.
     */
    private static final String DISTANCE_SORT = "1";
    private static final String DISCOUNTS_SORT = "2";

    /**
     * Starts as distance, so a quote request made before any tab is tapped uses distance sort.
     */
    private String sort = DISTANCE_SORT;

    private CutPriceHeaderAdapter headerAdapter;
    private CutPriceContentAdapter contentAdapter;

    /**
     * The adapters are built from these lists once. After that, the lists are only cleared and
     * refilled in place and the adapter is notified.
     */
    private List<CarStyleBean> headerList = new ArrayList<>();
    private List<DealerBean.DataBean> contentList = new ArrayList<>();

    /**
     * Kept so that a header item click can smooth-scroll the tapped style to the centre. It stays
     * null until the first non-empty style list arrives.
     */
    private RecyclerView.LayoutManager headerLayoutManager;

    /**
     * Required extra, filled by AutoBundle.bind in setupView. It is used for the styles request
     * and is passed on when a dealer row is tapped.
     */
    @AutoBundleField
    String modelId;
    private ActivityCutPriceBinding binding;
    /**
     * Id of the highlighted style. It is null until handleCarStyles runs, and
     * requestStyleLocalPrice does nothing while it is empty.
     */
    private String selectCarId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cut_price;
    }

    @Override
    public boolean registerEventBus() {
        return true;
    }

    @Override
    public boolean registerDataBinding() {
        return true;
    }

    @Override
    public void setupView() {
        // Must run first so that modelId is set before requestCarStyles, at the end of this
        // method, reads it.
        AutoBundle.bind(this);
        // The cast relies on getLayoutId returning activity_cut_price, whose data-binding class is
        // ActivityCutPriceBinding.
        binding = (ActivityCutPriceBinding) getDataBinding();
        setupIndicator();
        binding.vctvCity.setText(AppContext.city);
        binding.vctvCity.setOnClickListener(this::onCityClick);

        // Each presenter is created and given this view before any request is made. onDestroy
        // stops both.
        mCarModelPresenter.onCreate();
        mCarModelPresenter.attachView(this);

        mFreePresenter.onCreate();
        mFreePresenter.attachView(this);

        requestCarStyles();
    }

    @Override
    protected void onDestroy() {
        mCarModelPresenter.onStop();
        mFreePresenter.onStop();
        super.onDestroy();
    }

    private void setupIndicator() {
        List<String> list = new ArrayList<>();
        list.add(DISTANCE_TEXT);
        list.add(DISCOUNTS_TEXT);
        // The callback moves the helper's page state, maps the tapped title to a sort code, then
        // re-requests quotes for the current style. A title matching neither constant leaves sort
        // unchanged.
        Util.initMagicIndicator3(this, binding.indicator, list.toArray(new String[0]), (magicIndicator, position, title) -> {
            mFragmentContainerHelper.handlePageSelected(position);
            if (DISTANCE_TEXT.equals(title)) {
                sort = DISTANCE_SORT;
            }
            if (DISCOUNTS_TEXT.equals(title)) {
                sort = DISCOUNTS_SORT;
            }
            requestStyleLocalPrice();
        });
        // Attaching lets the handlePageSelected calls above update this indicator.
        mFragmentContainerHelper.attachMagicIndicator(binding.indicator);
    }

    void onCityClick(View view) {
        // No result is read from this launch. A city change reaches this screen through
        // onEventMainThread.
        CommonUtil.startNewActivity(this, CitySelectActivity.class);
    }

    private void requestCarStyles() {
        // Reads AppContext.city at call time, not the text of the city label.
        String city = AppContext.city;
        mCarModelPresenter.getCarStyles(city, modelId);
    }

    private void requestStyleLocalPrice() {
        // Before handleCarStyles picks a style, tab taps have no style to query and are ignored.
        if (TextUtils.isEmpty(selectCarId)) return;
        String city = AppContext.city;
        // Concatenating with an empty string turns each coordinate into its text form for the
        // parameter map.
        String latitude = AppContext.latitude + "";
        String longitude = AppContext.longitude + "";
        Map<String, String> params = new HashMap<>();
        params.put("city_name", city);
        // Always asks for page 1 with a page size of 10. No later pages are requested from this
        // screen.
        params.put("page_size", "10");
        params.put("p", "1");
        params.put("sort", sort);
        params.put("style_id", selectCarId);
        // Coordinates are sent only for distance sort. Discount sort sends neither.
        if (DISTANCE_SORT.equals(sort)) {
            params.put("latitude", latitude);
            params.put("longitude", longitude);
        }

        mFreePresenter.getStyleLocalPrice(params);
    }

    @Override
    public void handleCarStyles(CarStylesBean stylesBean) {
        // If the on-sale list is null or empty, nothing here runs: no selection, no quote request,
        // and the status view is left as it was.
        List<CarStyleBean> selling = stylesBean.selling;
        if (CollectionUtils.isNotEmpty(selling)) {
            // Clears any earlier selection flags, then marks the first style. This keeps exactly
            // one header item highlighted, and selectCarId matches it.
            StreamSupport.stream(selling).forEachOrdered(carStyleBean -> carStyleBean.isSelect = false);
            selling.get(0).isSelect = true;
            this.selectCarId = selling.get(0).id;
            //set头部数据并且刷新
            headerList.clear();
            headerList.addAll(selling);
            // The layout manager, adapter, click listener and divider are set up only once. Later
            // style lists, such as after a city change, only notify the existing adapter, so
            // divider decorations do not stack.
            if (headerAdapter == null) {
                headerLayoutManager = RecyclerViewUtils.horizontalLinearLayout(this);
                binding.recyclerViewHeader.setLayoutManager(headerLayoutManager);
                headerAdapter = new CutPriceHeaderAdapter(headerList);
                // Header click: centres the tapped item, moves the single selection flag to it,
                // and re-requests quotes with the current sort. For example, tapping position 2
                // sets isSelect true only at index 2 and sets selectCarId to that style's id.
                headerAdapter.setOnItemClickListener((baseQuickAdapter, view, integer) -> {
                    final RecyclerView.SmoothScroller smoothScroller;
                    if (headerLayoutManager != null) {
                        smoothScroller = new CenterLinearSmoothScroller(this);
                        smoothScroller.setTargetPosition(integer);
                        headerLayoutManager.startSmoothScroll(smoothScroller);
                    }
                    for (int i = 0; i < headerList.size(); i++) {
                        headerList.get(i).isSelect = i == integer;
                    }
                    baseQuickAdapter.notifyDataSetChanged();
                    this.selectCarId = headerList.get(integer).id;
                    requestStyleLocalPrice();
                });
                binding.recyclerViewHeader.setAdapter(headerAdapter);

                DividerBuilder builder = new DividerBuilder(this);
                // The side, first and last dividers also put a gap at both ends of the horizontal
                // strip.
                builder.size(8, 1).colorRes(R.color.app_gray2).showSideDividers()
                        .showFirstDivider().showLastDivider();
                builder.build().addTo(binding.recyclerViewHeader);
            } else {
                headerAdapter.notifyDataSetChanged();
            }

            // Loading is shown before the quote request. It is replaced by handleStyleLocalPrice
            // or by onError.
            binding.statusView.showLoading();
            //根据车型ID动态获取本地报价
            requestStyleLocalPrice();
        }
    }

    /**
     * The property and retention-rate callbacks of CarModelContract.View have nothing to show on
     * this screen.
     */
    @Override
    public void handleCarProperty(CarPropertyBean carPropertyBean) {

    }

    @Override
    public void handleCarRetentionRate(List<CarRetentionRateBean> data) {

    }

    @Override
    public void onError(String message) {
        // An error from either presenter shows the empty state plus a toast with the message.
        binding.statusView.showEmpty();
        showToastShort(message);
    }

    @Override
    public void handleStyleLocalPrice(List<DealerBean.DataBean> dataBeans) {
        // Success is shown first. It is then replaced by the empty state when the result is null
        // or empty.
        binding.statusView.showSuccess();
        if (CollectionUtils.isNotEmpty(dataBeans)) {
            //设置数据并且更新
            contentList.clear();
            contentList.addAll(dataBeans);
            // Same one-time setup pattern as the header: later results only notify the existing
            // adapter.
            if (contentAdapter == null) {
                binding.recyclerViewContent.setLayoutManager(RecyclerViewUtils.verticalLinearLayout(this));
                contentAdapter = new CutPriceContentAdapter(contentList);
                // A child click in any dealer row opens the detail screen for the model and the
                // currently selected style. The row position is not used.
                contentAdapter.setOnItemChildClickListener((baseQuickAdapter, view, integer) ->
                        StartUtils.carDetailFree(this, modelId, selectCarId));
                binding.recyclerViewContent.setAdapter(contentAdapter);

                DividerBuilder builder = new DividerBuilder(this);
                builder.size(1, 1).colorRes(R.color.app_gray2)
                        .showFirstDivider().showLastDivider();
                builder.build().addTo(binding.recyclerViewContent);
            } else {
                contentAdapter.notifyDataSetChanged();
            }
        } else {
            binding.statusView.showEmpty();
        }
    }

    /**
     * These FreeView callbacks are not used by this screen.
     */
    @Override
    public void getStyleList(StyleListData styleListData) {

    }

    @Override
    public void getCarDetailData(CarDetailModel carDetailModel) {

    }

    @Override
    public void getUserInfoModel(UsrInfoModel usrInfoModel) {

    }

    @Override
    public void getDealerList(DealerBean dealerBean) {

    }

    @Override
    public void getDealerInfo(DealerInfoBean dealerInfoBean) {

    }

    @Override
    public void getOrderPost(String isSuccess) {

    }

    @Override
    public void getStyleData(StyleDelear styleDelear) {

    }

    @Subscribe
    public void onEventMainThread(CityChildeBean bean) {
        // Shows the event's text as the city, then reloads the styles. That reload in turn selects
        // the first style and reloads the quotes.
        binding.vctvCity.setText(bean.getMsg());
        requestCarStyles();
    }
}
