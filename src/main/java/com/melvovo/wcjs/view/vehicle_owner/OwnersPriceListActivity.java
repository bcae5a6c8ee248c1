/*
 * Shows owner-reported purchase prices for one vehicle model, filtered by city, model year and
 * sort order. setupView binds the launch extras, attaches the presenter and asks for city data.
 * The first city response builds the city tabs, both spinners and the bottom bar, then requests
 * the model list; later city responses only refresh the bottom bar and re-request models. The
 * filter fields city, year and sortType are shared by every handler, and each change re-runs
 * requestOwnersPriceModel, whose result rebuilds the list rows. A city chosen on another screen
 * arrives through EventBus.
 */
package com.melvovo.wcjs.view.vehicle_owner;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintSet;

import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.databinding.ActivityOwnersPriceListBinding;
import com.melvovo.wcjs.databinding.ViewVehicleOwnerHeadInfoBinding;
import com.melvovo.wcjs.model.CityChildeBean;
import com.melvovo.wcjs.model.OwnersPriceCityBean;
import com.melvovo.wcjs.model.OwnersPriceModelBean;
import com.melvovo.wcjs.model.OwnersPriceStyleBean;
import com.melvovo.wcjs.utils.CommonUtil;
import com.melvovo.wcjs.view.base.BaseLoadingActivity;
import com.melvovo.wcjs.view.vehicle.CitySelectActivity;
import com.melvovo.wcjs.view.vehicle_owner.contract.OwnersPriceContract;
import com.melvovo.wcjs.view.vehicle_owner.presenter.OwnersPricePresenter;
import com.melvovo.wcjs.widget.wcjs.OwnersPriceBottomViewBuilder;
import com.melvovo.wcjs.widget.wcjs.OwnersPriceModelViewBuilder;
import com.zalnevex.autobundle.AutoBundle;

import java.util.Arrays;
import java.util.List;

import java8.util.J8Arrays;
import java8.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.greenrobot.eventbus.Subscribe;

@SuppressLint("DefaultLocale")
@SuppressWarnings("ConstantConditions")
public class OwnersPriceListActivity extends BaseLoadingActivity implements OwnersPriceContract.View {
    /**
     * Created with this view at field initialisation; setupView calls onCreate and then attachView
     * before the first request is sent.
     */
    private final OwnersPricePresenter mOwnersPricePresenter = new OwnersPricePresenter(this);
    private ActivityOwnersPriceListBinding binding;
    private OwnersPriceBottomViewBuilder mBottomViewBuilder;
    private View[] viewCityTabs;
    private TextView[] cityTextViews;
    private TextView[] cityCountTextViews;
    /**
     * Read from AppContext.city once, when the activity is constructed; an empty string means no
     * city filter, as the "全国" tab and onIvCityClick both set it.
     */
    private String city = AppContext.city;
    /**
     * Sentinel values: year "" means any year, and sortType "-1" means unsorted, which
     * requestOwnersPriceModel sends as "".
     */
    private String year = DEFAULT_YEAR;
    private String sortType = DEFAULT_SORT_TYPE;
    private String[] yearValues;
    private List<String> yearTextList;
    /**
     * Index-aligned with SPINNER1_VALUES, so picking position 2 ("发布人数从低到高") sets sortType to "3".
     */
    private static final String[] SPINNER1_TEXTS =
        {"车主购车均价由低到高", "车主购车均价由高到低", "发布人数从低到高", "发布人数从高到低"};
    private static final String[] SPINNER1_VALUES =
        {"1", "2", "3", "4"};
    private static final String DEFAULT_SORT_TYPE = "-1";
    private static final String DEFAULT_YEAR = "";

    @Override
    public void setupView() {
        setTitle("车主价格");
        // Fills modelId and styleId from the intent extras; this must happen before
        // requestOwnersPriceCity, which sends modelId.
        AutoBundle.bind(this);

        binding = (ActivityOwnersPriceListBinding) getDataBinding();
        mOwnersPricePresenter.onCreate();
        mOwnersPricePresenter.attachView(this);

        requestOwnersPriceCity();
    }

    private void setupSpinner() {
        // Arrays.asList is backed by the array it wraps, so passing a clone keeps the spinner's
        // list apart from the shared constant.
        binding.spinner1.setItem(Arrays.asList(SPINNER1_TEXTS.clone()));
        binding.spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Once a sort is picked, the arrow becomes a close icon whose click
                // (onIvSpinner1Click) restores the default sort.
                VehicleOwnerUtil.setCloseResAndClickListener(binding.ivSpinner1,
                    OwnersPriceListActivity.this::onIvSpinner1Click);
                binding.tvSpinner1.setText(SPINNER1_TEXTS[position]);
                sortType = SPINNER1_VALUES[position];
                requestOwnersPriceModel();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        VehicleOwnerUtil.spinnerBindIVRotation(binding.spinner1, binding.ivSpinner1);


        // Built in the same order as yearValues, so a spinner position indexes both lists; for
        // example "2020" is shown as "2020款" and sent as "2020".
        yearTextList = J8Arrays.stream(yearValues).map(s -> s + "款").collect(Collectors.toList());
        binding.spinner2.setItem(yearTextList);
        binding.spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                VehicleOwnerUtil.setCloseResAndClickListener(binding.ivSpinner2,
                    OwnersPriceListActivity.this::onIvSpinner2Click);
                binding.tvSpinner2.setText(yearTextList.get(position));
                year = yearValues[position];
                requestOwnersPriceModel();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        VehicleOwnerUtil.spinnerBindIVRotation(binding.spinner2, binding.ivSpinner2);
    }

    /**
     * The bottom bar is built from the city bean plus modelId and styleId, then constrained full
     * width to the parent's bottom. The view is added before applyTo so that rootLayout already
     * holds a child with that id when the constraints are applied.
     */
    private void setupBottomLayout(OwnersPriceCityBean dataBean) {
        mBottomViewBuilder = new OwnersPriceBottomViewBuilder(this,
            binding.rootLayout, dataBean, modelId, styleId);
        int viewId = mBottomViewBuilder.setupRootViewId();
        ConstraintSet set = new ConstraintSet();
        set.constrainWidth(viewId, ViewGroup.LayoutParams.MATCH_PARENT);
        set.constrainHeight(viewId, ConstraintSet.WRAP_CONTENT);
        set.connect(viewId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
        set.connect(viewId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
        set.connect(viewId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
        mBottomViewBuilder.addViewToViewGroup();
        set.applyTo(binding.rootLayout);
    }

    private void requestOwnersPriceCity() {
        // The response is delivered to handleOwnersPriceCity.
        mOwnersPricePresenter.getOwnersPriceCity(AppContext.province, city, modelId);
    }

    private void requestOwnersPriceModel() {
        // Maps the "-1" sentinel to an empty sort parameter.
        String sort = DEFAULT_SORT_TYPE.equals(sortType) ? "" : sortType;

        mOwnersPricePresenter.getOwnersPriceModel(
            modelId, city, year, sort, "1", "50");
    }

    @Override
    public void handleOwnersPriceCity(OwnersPriceCityBean dataBean) {
        binding.tvTitle.setText(String.format("%s-%s", dataBean.brandName, dataBean.modelName));
        // viewCityTabs is null until the tabs are built, so this branch runs on the first response
        // that carries cities. A response with no cities builds nothing, and the next response
        // lands here again.
        if (ArrayUtils.isEmpty(this.viewCityTabs)) {
            ViewVehicleOwnerHeadInfoBinding infoBinding = binding.includeVehicleOwnerHeadInfo;
            infoBinding.setBean(dataBean);
            if (ArrayUtils.isNotEmpty(dataBean.citys)) {
                viewCityTabs = new View[4];
                viewCityTabs[0] = infoBinding.viewCityTab1;
                viewCityTabs[1] = infoBinding.viewCityTab2;
                viewCityTabs[2] = infoBinding.viewCityTab3;
                viewCityTabs[3] = infoBinding.viewCityTab4;

                cityTextViews = new TextView[4];
                cityTextViews[0] = infoBinding.tvCity1;
                cityTextViews[1] = infoBinding.tvCity2;
                cityTextViews[2] = infoBinding.tvCity3;
                cityTextViews[3] = infoBinding.tvCity4;

                cityCountTextViews = new TextView[4];
                cityCountTextViews[0] = infoBinding.tvCount1;
                cityCountTextViews[1] = infoBinding.tvCount2;
                cityCountTextViews[2] = infoBinding.tvCount3;
                cityCountTextViews[3] = infoBinding.tvCount4;

                // Only the first citys.length tabs are made visible and given the click handler.
                for (int i = 0; i < dataBean.citys.length; ++i) {
                    viewCityTabs[i].setVisibility(View.VISIBLE);
                    viewCityTabs[i].setOnClickListener(this::onCityTabsClick);
                }

                // 默认选择第一个
                viewCityTabs[0].setSelected(true);
                cityTextViews[0].setSelected(true);
                cityCountTextViews[0].setSelected(true);

                // yearValues must be assigned before setupSpinner, which streams it into the year
                // spinner.
                this.yearValues = dataBean.years;
                setupSpinner();

                binding.tvCity.setOnClickListener(OwnersPriceListActivity.this::onTvCityClick);
                setupBottomLayout(dataBean);

                // The first model request is sent only after the spinners and bottom bar exist.
                requestOwnersPriceModel();
            }
        } else {
            // 重新设置底部配置
            mBottomViewBuilder.setDataBeanAndRefreshUI(dataBean);
            // 重新获取Model
            requestOwnersPriceModel();
        }
    }

    @Override
    public void handleOwnersPriceStyle(List<OwnersPriceStyleBean> list) {

    }

    @Override
    public void handleOwnersPriceModel(List<OwnersPriceModelBean> list) {
        // A null or empty result leaves the previous rows on screen; otherwise the rows are
        // cleared and one row is appended per bean, in list order.
        if (CollectionUtils.isNotEmpty(list)) {
            binding.layoutList.removeAllViews();
            for (OwnersPriceModelBean modelBean : list) {
                new OwnersPriceModelViewBuilder(OwnersPriceListActivity.this,
                    binding.layoutList, modelBean, false).addViewToViewGroup();
            }
        }
    }

    private void onCityTabsClick(View view) {
        // A click on the already selected tab does nothing.
        if (!view.isSelected()) {
            int len = viewCityTabs.length;
            // Stays -1 if the clicked view is not one of the tabs, in which case all selections
            // are cleared and nothing is reselected.
            int tmpIndex = -1; // 临时变量

            for (int i = 0; i < len; i++) {
                View tab = viewCityTabs[i];
                tab.setSelected(false);

                if (view == tab) {
                    tmpIndex = i;
                }
            }
            for (TextView textView : cityTextViews) {
                textView.setSelected(false);
            }
            for (TextView textView : cityCountTextViews) {
                textView.setSelected(false);
            }

            if (tmpIndex != -1) {
                viewCityTabs[tmpIndex].setSelected(true);
                cityTextViews[tmpIndex].setSelected(true);
                cityCountTextViews[tmpIndex].setSelected(true);

                // The tab label is used as the city. "全国" clears the filter and shows the city
                // picker; any other label hides the picker. City data is then requested again, and
                // its response re-requests models through the else branch.
                String title = cityTextViews[tmpIndex].getText().toString();
                boolean isNation = "全国".equals(title);
                city = isNation ? "" : title;
                binding.ivCity.setVisibility(isNation ? View.VISIBLE : View.GONE);
                binding.tvCity.setVisibility(isNation ? View.VISIBLE : View.GONE);
                binding.tvCity.setText(R.string.vehicle_owner_price_city);
                VehicleOwnerUtil.setArrowResAndClearClickListener(binding.ivCity);

                requestOwnersPriceCity();
            }
        }
    }

    /**
     * Resets the sort spinner, its label and icon to their defaults and reloads the models.
     */
    private void onIvSpinner1Click(View view) {
        binding.spinner1.clearSelection();
        binding.tvSpinner1.setText(R.string.vehicle_owner_price_spinner1);
        VehicleOwnerUtil.setArrowResAndClearClickListener(binding.ivSpinner1);
        sortType = DEFAULT_SORT_TYPE;
        requestOwnersPriceModel();
    }

    /**
     * Same as the sort reset, but for the year filter.
     */
    private void onIvSpinner2Click(View view) {
        binding.spinner2.clearSelection();
        binding.tvSpinner2.setText(R.string.vehicle_owner_price_spinner2);
        VehicleOwnerUtil.setArrowResAndClearClickListener(binding.ivSpinner2);
        year = DEFAULT_YEAR;
        requestOwnersPriceModel();
    }

    private void onTvCityClick(View view) {
        CommonUtil.startNewActivity(this, CitySelectActivity.class);
    }

    /**
     * Attached only after a city arrives through the event; clears that city and reloads the
     * models without requesting city data again.
     */
    private void onIvCityClick(View view) {
        city = "";
        binding.tvCity.setText(R.string.vehicle_owner_price_city);
        VehicleOwnerUtil.setArrowResAndClearClickListener(binding.ivCity);
        requestOwnersPriceModel();
    }

    @Override
    public boolean registerEventBus() {
        return true;
    }

    @Subscribe
    public void onEventMainThread(CityChildeBean event) {
        // Delivered because registerEventBus returns true. The chosen city is shown and its close
        // icon is enabled, and only the model list is reloaded.
        city = event.getMsg();
        binding.tvCity.setText(city);
        VehicleOwnerUtil.setCloseResAndClickListener(binding.ivCity, this::onIvCityClick);
        requestOwnersPriceModel();
    }

    @Override
    public boolean registerDataBinding() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_owners_price_list;
    }

    /**
     * Package-private so that OwnersPriceListActivityAutoBundle can assign it directly.
     */
    @SuppressWarnings("WeakerAccess")
    String modelId;

    @SuppressWarnings("WeakerAccess")
    String styleId;


    /**
     * Opens the detail screen for the tapped model with the current city filter; an empty string
     * there means no city.
     */
    public void gotoDetailActivity(OwnersPriceModelBean bean) {
        startActivity(
            OwnersPriceDetailActivityAutoBundle.builder(modelId, bean.id)
                .externalCity(city)
                .build(this));
    }
}
