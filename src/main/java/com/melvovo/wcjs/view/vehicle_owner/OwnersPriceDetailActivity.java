/*
 * Shows owner-reported purchase prices for one vehicle style, driven by the presenter's callbacks.
 * setupView reads the intent extras and asks for city data. The first city response that carries
 * cities builds the city tabs, model info, sort spinner and bottom bar, then asks for the style
 * list, which handleOwnersPriceStyle renders. The fields city and sortType are read by every style
 * request. Each tab click, sort change, city-picker event or clear action updates one of them and
 * requests the list again.
 */
package com.melvovo.wcjs.view.vehicle_owner;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintSet;

import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.databinding.ActivityOwnersPriceDetailBinding;
import com.melvovo.wcjs.databinding.ViewVehicleOwnerHeadInfoBinding;
import com.melvovo.wcjs.model.CityChildeBean;
import com.melvovo.wcjs.model.OwnersPriceCityBean;
import com.melvovo.wcjs.model.OwnersPriceModelBean;
import com.melvovo.wcjs.model.OwnersPriceStyleBean;
import com.melvovo.wcjs.utils.CommonUtil;
import com.melvovo.wcjs.utils.Util;
import com.melvovo.wcjs.view.base.BaseLoadingActivity;
import com.melvovo.wcjs.view.vehicle.CitySelectActivity;
import com.melvovo.wcjs.view.vehicle_owner.contract.OwnersPriceContract;
import com.melvovo.wcjs.view.vehicle_owner.presenter.OwnersPricePresenter;
import com.melvovo.wcjs.widget.wcjs.OwnersPriceBottomViewBuilder;
import com.melvovo.wcjs.widget.wcjs.OwnersPriceModelViewBuilder;
import com.melvovo.wcjs.widget.wcjs.OwnersPriceStyleViewBuilder;
import com.zalnevex.autobundle.AutoBundle;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.greenrobot.eventbus.Subscribe;

public class OwnersPriceDetailActivity extends BaseLoadingActivity
    implements OwnersPriceContract.View {

  /**
   * modelId, styleId and externalCity are package-private so the companion binder can assign them
   * from the intent extras.
   */
  String modelId;
  String styleId;
  String externalCity = "";

  private ActivityOwnersPriceDetailBinding binding;

  private OwnersPriceBottomViewBuilder mBottomViewBuilder;

  private View[] viewCityTabs;
  private TextView[] cityTextViews;
  private TextView[] cityCountTextViews;

  private final OwnersPricePresenter mOwnersPricePresenter = new OwnersPricePresenter(this);

  /**
   * The city sent with each request; an empty string stands for the nationwide tab.
   */
  private String city = "";

  private static final String[] SPINNER1_TEXTS =
      {"购买时间从远到近", "购买时间从近到远", "裸车价格从高到低", "裸车价格从低到高"};
  /**
   * Matched to SPINNER1_TEXTS by index, so picking position 2 (price high to low) sends "2".
   */
  private static final String[] SPINNER1_VALUES = {"4", "3", "2", "1"};
  /**
   * Sent as the sort type when no sort is chosen or the sort has been cleared.
   */
  private static final String DEFAULT_SORT_TYPE = "";
  private String sortType = DEFAULT_SORT_TYPE;


  @Override
  protected int getLayoutId() {
    return R.layout.activity_owners_price_detail;
  }

  @Override
  public boolean registerDataBinding() {
    return true;
  }

  @Override
  public boolean registerEventBus() {
    return true;
  }

  @Override
  public void setupView() {
    setTitle("车主价格");
    // Must run before the externalCity check, because it fills modelId, styleId and externalCity
    // from the intent.
    AutoBundle.bind(this);
    if (!TextUtils.isEmpty(externalCity)) city = externalCity;

    binding = (ActivityOwnersPriceDetailBinding) getDataBinding();

    // Tapping the invoice overlay hides it again; showInvoiceMask is what makes it visible.
    binding.layoutInvoiceMask.setOnClickListener(v -> {
      v.setVisibility(View.GONE);
    });

    // The presenter is created and attached before the first city request so that its callbacks
    // reach this view.
    mOwnersPricePresenter.onCreate();
    mOwnersPricePresenter.attachView(this);
    requestOwnersPriceCity();
  }

  @Override public void handleOwnersPriceModel(List<OwnersPriceModelBean> beans) {

  }

  /**
   * An empty viewCityTabs marks the first call. If that response has no cities, nothing is built
   * and no style request is made, so a later response goes through this first-call path again.
   */
  @Override public void handleOwnersPriceCity(OwnersPriceCityBean bean) {
    OwnersPriceModelBean modelBean = bean.ownersPriceModelBean;
    binding.tvTitle.setText(
        String.format("%s %s %s", bean.brandName, modelBean.year, modelBean.styleName));
    if (ArrayUtils.isEmpty(viewCityTabs)) {
      ViewVehicleOwnerHeadInfoBinding headInfoBinding = binding.includeVehicleOwnerHeadInfo;
      headInfoBinding.setBean(bean);
      if (ArrayUtils.isNotEmpty(bean.citys)) {
        // There are four fixed tab slots; only the first citys.length of them are made visible and
        // clickable.
        viewCityTabs = new View[4];
        viewCityTabs[0] = headInfoBinding.viewCityTab1;
        viewCityTabs[1] = headInfoBinding.viewCityTab2;
        viewCityTabs[2] = headInfoBinding.viewCityTab3;
        viewCityTabs[3] = headInfoBinding.viewCityTab4;
        cityTextViews = new TextView[4];
        cityTextViews[0] = headInfoBinding.tvCity1;
        cityTextViews[1] = headInfoBinding.tvCity2;
        cityTextViews[2] = headInfoBinding.tvCity3;
        cityTextViews[3] = headInfoBinding.tvCity4;
        cityCountTextViews = new TextView[4];
        cityCountTextViews[0] = headInfoBinding.tvCount1;
        cityCountTextViews[1] = headInfoBinding.tvCount2;
        cityCountTextViews[2] = headInfoBinding.tvCount3;
        cityCountTextViews[3] = headInfoBinding.tvCount4;
        for (int i = 0; i < bean.citys.length; i++) {
          viewCityTabs[i].setVisibility(View.VISIBLE);
          viewCityTabs[i].setOnClickListener(this::onCityTabsClick);
        }

        // Selects the first tab and replaces any city taken from externalCity with that tab's
        // name.
        viewCityTabs[0].setSelected(true);
        cityTextViews[0].setSelected(true);
        cityCountTextViews[0].setSelected(true);
        city = bean.citys[0].name;

        setupModelInfo(modelBean);
        setupSpinner();

        binding.tvCity.setOnClickListener(this::onTvCityClick);

        setupBottomLayout(bean);
        // The loading state stays up until handleOwnersPriceStyle switches it to success or empty.
        binding.statusView.showLoading();
        requestOwnersPriceStyle();
      }
    } else {
      // Later responses only refresh the bottom bar and reload the list; the tabs and spinner are
      // kept.
      mBottomViewBuilder.setDataBeanAndRefreshUI(bean); // 刷新UI
      binding.statusView.showLoading();
      requestOwnersPriceStyle();
    }
  }

  /**
   * On an empty or null result the old rows are not removed; they stay behind the empty state.
   */
  @Override public void handleOwnersPriceStyle(List<OwnersPriceStyleBean> resultBeans) {
    binding.statusView.showSuccess();
    if (CollectionUtils.isNotEmpty(resultBeans)) {
      // Clears the old rows first, so each non-empty response replaces the list instead of adding
      // to it.
      binding.layoutList.removeAllViews();
      for (OwnersPriceStyleBean ownersPriceStyleBean : resultBeans) {
        new OwnersPriceStyleViewBuilder(this, binding.layoutList, ownersPriceStyleBean)
            .addViewToViewGroup();
      }
    } else {
      binding.statusView.showEmpty();
    }
  }

  private void onCityTabsClick(View viewTab) {
    // Tapping the tab that is already selected does nothing, so no duplicate request is sent.
    if (viewTab.isSelected()) {
      return;
    }
    int selectIndex = -1;
    int tabLength = viewCityTabs.length;
    // Clears every tab and finds the tapped one by reference, because a tab carries no index.
    for (int i = 0; i < tabLength; i++) {
      View view = viewCityTabs[i];
      view.setSelected(false);
      if (viewTab == view) {
        selectIndex = i;
      }
    }
    for (TextView tv : cityTextViews) tv.setSelected(false);
    for (TextView tv : cityCountTextViews) tv.setSelected(false);

    if (selectIndex != -1) {
      viewCityTabs[selectIndex].setSelected(true);
      cityTextViews[selectIndex].setSelected(true);
      cityCountTextViews[selectIndex].setSelected(true);

      // The city comes from the tab's label. The nationwide label is turned into an empty string
      // before it is sent.
      city = cityTextViews[selectIndex].getText().toString();
      boolean isAllCity = "全国".equals(city);
      if (isAllCity) city = "";

      // the city picker is only offered on the nationwide tab
      binding.ivCity.setVisibility(isAllCity ? View.VISIBLE : View.GONE);
      binding.tvCity.setVisibility(isAllCity ? View.VISIBLE : View.GONE);
      // Resets the picker label and its icon, which drops any city chosen earlier in the picker.
      binding.tvCity.setText(R.string.vehicle_owner_price_city);
      VehicleOwnerUtil.setArrowResAndClearClickListener(binding.ivCity);

      requestOwnersPriceStyle();
    }
  }

  private void setupModelInfo(OwnersPriceModelBean modelBean) {
    OwnersPriceModelViewBuilder mOwnersPriceViewUtil =
        new OwnersPriceModelViewBuilder(this, binding.layoutModel, modelBean, true);
    mOwnersPriceViewUtil.addViewToViewGroup();
  }

  private void setupSpinner() {
    // Passing a clone keeps the list view from writing through into the shared static array.
    binding.spinner1.setItem(Arrays.asList(SPINNER1_TEXTS.clone()));
    binding.spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Each selection turns the spinner icon into a clear button. For example, position 0 sets
        // sortType to "4" and reloads the list.
        VehicleOwnerUtil.setCloseResAndClickListener(binding.ivSpinner1,
            OwnersPriceDetailActivity.this::onIvSpinner1Click);
        binding.tvSpinner1.setText(SPINNER1_TEXTS[position]);
        sortType = SPINNER1_VALUES[position];
        requestOwnersPriceStyle();
      }

      @Override public void onNothingSelected(AdapterView<?> parent) {

      }
    });

    VehicleOwnerUtil.spinnerBindIVRotation(binding.spinner1, binding.ivSpinner1);
  }

  /**
   * Places the bottom bar across the full width of the root layout and pins it to the parent's
   * bottom edge.
   */
  private void setupBottomLayout(OwnersPriceCityBean bean) {
    mBottomViewBuilder =
        new OwnersPriceBottomViewBuilder(this, binding.rootLayout, bean, modelId, styleId);
    // The id returned here is the view that the constraint set targets.
    int rootViewId = mBottomViewBuilder.setupRootViewId();
    ConstraintSet lastConstraintSet = new ConstraintSet();
    lastConstraintSet.constrainWidth(rootViewId, ConstraintSet.MATCH_CONSTRAINT);
    lastConstraintSet.constrainHeight(rootViewId, ConstraintSet.WRAP_CONTENT);
    lastConstraintSet.connect(rootViewId, ConstraintSet.START, ConstraintSet.PARENT_ID,
        ConstraintSet.START);
    lastConstraintSet.connect(rootViewId, ConstraintSet.END, ConstraintSet.PARENT_ID,
        ConstraintSet.END);
    lastConstraintSet.connect(rootViewId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID,
        ConstraintSet.BOTTOM);

    // The view is added before applyTo, so the constraints find it in the layout.
    mBottomViewBuilder.addViewToViewGroup();
    lastConstraintSet.applyTo(binding.rootLayout);
  }

  private void requestOwnersPriceCity() {
    // This local shadows the field and turns a null externalCity into an empty string.
    String externalCity = !TextUtils.isEmpty(this.externalCity) ? this.externalCity : "";
    mOwnersPricePresenter.getOwnersPriceCity(modelId, styleId, AppContext.province, city,
        externalCity);
  }

  private void requestOwnersPriceStyle() {
    // Every list request uses the current city and sortType with the same fixed "1" and "50"
    // arguments.
    mOwnersPricePresenter.getOwnersPriceStyle(styleId, city, sortType, "1", "50");
  }


  /**
   * Clears the spinner, restores its default label and arrow icon, and reloads the list unsorted.
   */
  private void onIvSpinner1Click(View ivSpinner1) {
    binding.spinner1.clearSelection();
    binding.tvSpinner1.setText(R.string.vehicle_owner_price_spinner1);
    VehicleOwnerUtil.setArrowResAndClearClickListener(binding.ivSpinner1);
    sortType = DEFAULT_SORT_TYPE;
    requestOwnersPriceStyle();
  }

  private void onTvCityClick(View v) {
    CommonUtil.startNewActivity(this, CitySelectActivity.class);
  }

  /**
   * Undoes a picked city: it goes back to the empty value and the list is reloaded.
   */
  private void onIvCityClick(View ivCity) {
    city = "";
    binding.tvCity.setText(R.string.vehicle_owner_price_city);
    VehicleOwnerUtil.setArrowResAndClearClickListener(binding.ivCity);
    requestOwnersPriceStyle();
  }

  /**
   * Receives the city chosen in CitySelectActivity. The city icon becomes a clear button wired to
   * onIvCityClick.
   */
  @Subscribe
  public void onEventMainThread(CityChildeBean cityChildeBean) {
    city = cityChildeBean.getMsg();
    binding.tvCity.setText(city);

    VehicleOwnerUtil.setCloseResAndClickListener(binding.ivCity, this::onIvCityClick);

    requestOwnersPriceStyle();
  }

  /**
   * Fills the invoice overlay from one row. The price is scaled by 10000; for example, "12.5"
   * shows as 125000.00, and 125000 is passed on for the Chinese capital amount. A non-numeric
   * price makes the BigDecimal constructor throw NumberFormatException.
   */
  public void showInvoiceMask(OwnersPriceStyleBean bean) {
    ActivityOwnersPriceDetailBinding b = binding;

    b.tvDate.setText(bean.purchaseTime);
    b.tvBrand.setText(getString(R.string.vehicle_owner_price_invoice_brand, bean.brandName));
    BigDecimal sourceBigPrice = new BigDecimal(bean.price);
    BigDecimal priceBigDecimal = sourceBigPrice.multiply(new BigDecimal(10000));
    String priceString =
        priceBigDecimal.setScale(2, RoundingMode.HALF_UP).toPlainString();
    b.tvPrice.setText(getString(R.string.vehicle_owner_price_invoice_price, priceString));
    String chinesePrice = Util.moneyToChinese(priceBigDecimal.setScale(0, RoundingMode.HALF_UP));
    b.tvCapitalPrice.setText(chinesePrice);
    b.layoutInvoiceMask.setVisibility(View.VISIBLE);
  }

}
