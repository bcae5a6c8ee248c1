/*
 * Shows one car style's configuration, read from the "styleId" and "styleIds" extras and the
 * current city. setupView creates CarStylePresenter and asks it for the style detail. Its callback
 * getCarStyleDetailData rebuilds the parameter sections in ll_car_style and, when a model is
 * present, asks for nearby dealers, which getNewDealerListData puts into ll_car_style2. A two-tab
 * indicator switches between those two containers. A CityChildeBean event with a new city repeats
 * the detail request, and the enquiry and price-notice actions first check login.
 */
package com.melvovo.wcjs.view.vehicle;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.CarConfigureModel;
import com.melvovo.wcjs.model.CarStyleDetailModel;
import com.melvovo.wcjs.model.CityChildeBean;
import com.melvovo.wcjs.model.DealerBean;
import com.melvovo.wcjs.model.LightConfig;
import com.melvovo.wcjs.model.LightConfigBean;
import com.melvovo.wcjs.utils.DensityUtils;
import com.melvovo.wcjs.utils.StartUtils;
import com.melvovo.wcjs.utils.Util;
import com.melvovo.wcjs.view.assistant.FullyGridLayoutManager;
import com.melvovo.wcjs.view.base.BaseLoadingActivity;
import com.melvovo.wcjs.view.news.ArticleDetailActivity;
import com.melvovo.wcjs.view.user.LoginActivity;
import com.melvovo.wcjs.view.vehicle.adapter.CarStyleLightConfigAdapter;
import com.melvovo.wcjs.view.vehicle.presenter.CarStylePresenter;
import com.melvovo.wcjs.view.vehicle.view.IVCarStyleView;
import com.melvovo.wcjs.view.vehicle.view.IVConfigView;
import com.melvovo.wcjs.widget.DealerListView;
import com.melvovo.wcjs.widget.recyclerview.GridSpacingItemDecoration;
import com.facebook.drawee.view.SimpleDraweeView;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.greenrobot.eventbus.Subscribe;

/**
 * 车型参数
 */
public class VehicleCarStyleActivity extends BaseLoadingActivity implements IVConfigView, IVCarStyleView, View.OnClickListener {

    @BindView(R.id.ll_contact_sales)
    LinearLayout ll_contact_sales;
    @BindView(R.id.tv_car_recommend)
    TextView tv_car_recommend;
    @BindView(R.id.ll_cost_performance_analyzed)
    LinearLayout ll_cost_performance_analyzed;
    @BindView(R.id.tv_car_name)
    TextView tv_car_name;
    @BindView(R.id.tv_dealer_price2)
    TextView tv_dealer_price2;
    @BindView(R.id.rl_config_pk_num)
    RelativeLayout rl_config_pk_num;
    @BindView(R.id.ll_car_style)
    LinearLayout ll_car_style;
    @BindView(R.id.ll_car_style2)
    LinearLayout ll_car_style2;
    @BindView(R.id.sdv_car_thumb)
    SimpleDraweeView sdv_car_thumb;
    @BindView(R.id.tv_factory_price)
    TextView tv_factory_price;
    @BindView(R.id.tv_price_reduction_notify_me)
    TextView tv_price_reduction_notify_me;
    /**
     * styleId and styleIds come from the intent; modelId is set only once a detail with a model
     * arrives and is null until then, which is also what the price-notice and enquiry intents
     * carry in that case.
     */
    private String styleId, modelId, styleIds;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    /**
     * Tab 0 shows the configuration container and tab 1 the dealer container, matching
     * switchPages.
     */
    private String[] tabStringData = new String[]{"参数配置", "最新优惠"};
    private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();
    /**
     * Starts from AppContext.city, is replaced by city events, and is sent with every detail and
     * dealer request.
     */
    private String cityName = AppContext.city;

    /**
     * Stored before validation, so the click handlers may see a detail that failed the checks in
     * getCarStyleDetailData.
     */
    private CarStyleDetailModel carStyleDetailModel;
    /**
     * These labels mark the price rows: the dealer label names the inserted first row, and either
     * label in a row's name colors that row red.
     */
    @BindString(R.string.car_detail_dealer_price)
    String dealerPriceText;
    @BindString(R.string.car_detail_factory_price)
    String factoryPriceText;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vehicle_car_style;
    }

    @Override
    public boolean registerEventBus() {
        return true;
    }

    @Override
    public void setupView() {
        styleId = getIntent().getStringExtra("styleId");
        styleIds = getIntent().getStringExtra("styleIds");
        Logger.d("styleId:%s,styleIds:%s", styleId, styleIds);
        setTitle("车款配置");

        mPresenter = new CarStylePresenter(this, this);
        // The presenter must exist before this call, because getVehicleDetail skips the request
        // when mPresenter is null.
        getVehicleDetail();
        initMagicIndicator();
    }

    private void getVehicleDetail() {
        if (mPresenter != null) {
            // The answer returns through getCarStyleDetailData, or through dataLoadError on
            // failure.
            mPresenter.getVehicleDetail("trade", styleId, styleIds, cityName);
        }
    }

    private CarStylePresenter mPresenter;

    @Override
    public void getCarConfigureData(CarConfigureModel data) {

        // A null result shows the failed loading state; any non-null result counts as loaded even
        // if it adds no rows.
        if (data != null) {
            setLoadingStatus(true, null);
        } else {
            setLoadingStatus(false, null);
            return;
        }

        // style_list is read below for the car name, so the method stops here when it is missing.
        if (data.style_list == null) {
            return;
        }

        // Each configure group becomes a titled section appended to ll_car_style; only the first
        // section shows the city selector.
        for (int i = 0; i < data.configure_list.size(); i++) {

            View inflate = View.inflate(this, R.layout.item_vehicle_style, null);
            TextView tv_title = (TextView) inflate.findViewById(R.id.tv_title);
            LinearLayout ll_chidren_item = (LinearLayout) inflate.findViewById(R.id.ll_chidren_item);

            CarConfigureModel.ConfigureListBean configureListBean = data.configure_list.get(i);
            tv_title.setText(configureListBean.name);
            tv_title.setOnClickListener(this);
            if (i == 0) {
                TextView tv_city = (TextView) inflate.findViewById(R.id.tv_city);
                tv_city.setVisibility(View.VISIBLE);
                tv_city.setText(cityName);
                tv_city.setOnClickListener(this);
            }

            List<CarConfigureModel.ConfigureListBean.ParamitemsBean> paramitemsBeanList = configureListBean.paramitems;

            for (CarConfigureModel.ConfigureListBean.ParamitemsBean bean : paramitemsBeanList) {
                View inflate2 = View.inflate(this, R.layout.item_vehicle_car_childe, null);
                TextView tv_parameter = (TextView) inflate2.findViewById(R.id.tv_parameter);
                TextView tv_result = (TextView) inflate2.findViewById(R.id.tv_result);

                tv_parameter.setText(bean.name);
                // Only the first sub-item's value is shown for each parameter.
                tv_result.setText(bean.paramitems.get(0).value);

                ll_chidren_item.addView(inflate2);
            }
            ll_car_style.addView(inflate);
        }
        tv_car_name.setText(data.style_list.get(0).style_name);

    }

    @Override
    public void getCarStyleDetailData(CarStyleDetailModel carStyleDetailModel) {
        this.carStyleDetailModel = carStyleDetailModel;
        // The detail is usable only when it has a style_configure with a non-empty style_name;
        // otherwise the failed loading state is shown.
        if (carStyleDetailModel == null ||
                carStyleDetailModel.style_configure == null ||
                TextUtils.isEmpty(carStyleDetailModel.style_configure.style_name)) {
            setLoadingStatus(false, null);
            return;
        }

        setLoadingStatus(true, null);

        // 车型灯
        LightConfig light_config = carStyleDetailModel.light_config;
        CarStyleDetailModel.StyleConfigureBean style_configure = carStyleDetailModel.style_configure;
        CarStyleDetailModel.ModelBean model = carStyleDetailModel.model;

        Set<Map.Entry<String, Map<String, String>>> entries = style_configure.configure.entrySet();

        // Dealers are requested only when a model exists, because the request needs modelId; the
        // notice button and thumbnail also depend on it.
        if (model != null) {
            modelId = model.id + "";

            tv_price_reduction_notify_me.setVisibility(View.VISIBLE);
            sdv_car_thumb.setImageURI(model.thumb);
            mPresenter.getNewDealerList(AppContext.latitude + "", AppContext.longitude + "",
                    modelId, styleId, cityName);
        }
        tv_car_name.setText(style_configure.style_name);
        tv_dealer_price2.setText(style_configure.reference_price);
        tv_factory_price.setText(getString(R.string.car_detail_factory_price1, style_configure.price));
        // ORs in the strike-through flag so the factory price is crossed out and the paint's other
        // flags are kept.
        tv_factory_price.getPaint().setFlags(tv_factory_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        boolean isCarRecommend = Util.isCarRecommend(carStyleDetailModel.posts_id);
        if (isCarRecommend) {
            tv_car_recommend.setVisibility(View.VISIBLE);
            ll_cost_performance_analyzed.setVisibility(View.VISIBLE);
        }
        // Clearing first lets a reload after a city change replace the sections instead of
        // appending to them.
        ll_car_style.removeAllViews();

        // 车型灯
        setupLightConfigView(ll_car_style, light_config);
        int index = 0;
        for (Map.Entry<String, Map<String, String>> entry : entries) {

            View inflate = View.inflate(this, R.layout.item_vehicle_style, null);
            TextView tv_title = (TextView) inflate.findViewById(R.id.tv_title);
            LinearLayout ll_chidren_item = (LinearLayout) inflate.findViewById(R.id.ll_chidren_item);

            String key = entry.getKey();
            Map<String, String> value = entry.getValue();
            // A fresh mutable list is needed so the dealer price row can be inserted at position 0
            // below; row order follows the map's iteration order.
            List<Pair<String, String>> paramItems = mapToPairList(value);
            tv_title.setText(key);
            tv_title.setOnClickListener(this);
            if (index == 0) {
                TextView tv_city = (TextView) inflate.findViewById(R.id.tv_city);
                tv_city.setVisibility(View.VISIBLE);
                tv_city.setText(cityName);
                tv_city.setOnClickListener(this);
                // 经销价放在第一项
                String dealerPriceText = getString(R.string.car_detail_price_format, style_configure.reference_price);
                paramItems.add(0, new Pair<>(this.dealerPriceText, dealerPriceText));
            }

            for (Pair<String, String> param : paramItems) {
                View inflate2 = View.inflate(this, R.layout.item_vehicle_car_childe, null);
                TextView tv_parameter = (TextView) inflate2.findViewById(R.id.tv_parameter);
                TextView tv_result = (TextView) inflate2.findViewById(R.id.tv_result);

                String key1 = param.first;
                tv_parameter.setText(key1);
                tv_result.setText(param.second);
                // 经销价和厂商指导价变红
                if (key1 != null && (key1.contains(dealerPriceText) || key1.contains(factoryPriceText))) {
                    tv_result.setTextColor(getResources().getColor(R.color.car_detail_red));
                }

                ll_chidren_item.addView(inflate2);
            }
            ll_car_style.addView(inflate);
            index++;
        }
    }

    @Override
    public void getNewDealerListData(DealerBean dealerBean) {
        // Passes the dealer data and the second tab's container to DealerListView, which adds the
        // rows there.
        DealerListView dealerListView = new DealerListView(this, ll_car_style2, dealerBean);
        dealerListView.addView();
    }

    @Override
    public void dataLoadError(String msg) {
        setLoadingStatus(false, msg);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_city:
                // This class does not reload here; the reload happens in onEventMainThread when
                // the city event arrives.
                startActivity(new Intent(this, CitySelectActivity.class));
                break;
        }
    }

    @Subscribe
    public void onEventMainThread(CityChildeBean cityChildeBean) {
        String cityName1 = cityChildeBean.getMsg();
        //城市变化，重新加载
        if(!TextUtils.isEmpty(cityName1)&&!cityName.equals(cityName1)){
            cityName=cityName1;
            getVehicleDetail();
        }
    }

    @OnClick({R.id.tv_price_reduction_notify_me})
    public void onViewClick(View view) {
        if (view.getId() == R.id.tv_price_reduction_notify_me) {
            Logger.d("styleId:%s,modelId:%s", styleId, modelId);
            // Logged-in users go to the price-notice screen with the style and model ids; others
            // are sent to login.
            if (getSharePreference().isLogin()) {
                Intent intent = new Intent();
                intent.setClass(this, CarDetailFreeActivity.class);
                intent.putExtra("style_id", styleId);
                intent.putExtra("model_id", modelId);
                startActivity(intent);
            } else {
                StartUtils.loginAct(this);
            }
        }
    }

    @OnClick({R.id.ll_distribution_introduction, R.id.ll_cost_performance_analyzed, R.id.ll_market_driving})
    public void onCardViewClick(View v) {
        // The cards can be tapped before any detail has arrived, so a missing detail is ignored.
        if (carStyleDetailModel == null) {
            return;
        }
        // Of the three bound cards, only the cost-performance card reacts, opening the article
        // named by posts_id when Util.isCarRecommend accepts it.
        if (v.getId() == R.id.ll_cost_performance_analyzed) {
            String postsId = carStyleDetailModel.posts_id;
            boolean isCarRecommend = Util.isCarRecommend(postsId);
            if (isCarRecommend) {
                Intent intent = new Intent(v.getContext(), ArticleDetailActivity.class);
                intent.putExtra("id", postsId);
                startActivity(intent);
            }
        }
    }

    /**
     * map转list
     */
    private <K, V> List<Pair<K, V>> mapToPairList(Map<K, V> map) {
        // Copies each entry into a Pair in iteration order; an empty map gives an empty list.
        Set<Map.Entry<K, V>> entries = map.entrySet();

        List<Pair<K, V>> pairList = new ArrayList<>();
        for (Map.Entry<K, V> entry : entries) {
            pairList.add(new Pair<>(entry.getKey(), entry.getValue()));
        }
        return pairList;
    }

    private void initMagicIndicator() {
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.8f);
        // Adjust mode spreads the tabs across the width, and since both weights are 1 the two tabs
        // get equal space.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabStringData.length;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                if (index == 0) {
                    return 1.0f;
                } else {
                    return 1;
                }
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(tabStringData[index]);
                colorTransitionPagerTitleView.setNormalColor(Color.BLACK);
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.main));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The helper moves the indicator line to the tapped tab, and switchPages
                        // swaps the visible container to match.
                        mFragmentContainerHelper.handlePageSelected(index);
                        switchPages(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The indicator is a 1dp line the width of the title text, in the main color,
                // offset 3dp.
                indicator.setLineHeight(DensityUtils.dp2px(getApplicationContext(), 1));
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(getResources().getColor(R.color.main));
                indicator.setYOffset(UIUtil.dip2px(context, 3));
                return indicator;
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        mFragmentContainerHelper.attachMagicIndicator(magicIndicator);
    }

    private void switchPages(int index) {
        // Index 0 shows the configuration; every other index shows the dealer list.
        if (index == 0) {
            ll_car_style.setVisibility(View.VISIBLE);
            ll_car_style2.setVisibility(View.GONE);
        } else {
            ll_car_style.setVisibility(View.GONE);
            ll_car_style2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Public entry for a dealer row's enquiry; the store inquiry gets the dealer id, modelId and
     * the model's small thumbnail.
     */
    public void onFreeEnquiryClick(DealerBean.DataBean dataBean) {
        if (getSharePreference().isLogin()) {
            Intent intent = new Intent(this, StoreInquiryActivity.class);
            // A reload after a city change can store a detail without a model while the earlier
            // dealer rows stay, so carImg is then null.
            intent.putExtra("dealer_id", dataBean.getDealer_id()).putExtra("model_id", modelId).putExtra("carImg",
                    carStyleDetailModel != null && carStyleDetailModel.model != null ? carStyleDetailModel.model.sm_thumb : null);
            startActivity(intent);
        } else {
            // Unlike the price-notice button, this path opens LoginActivity directly.
            Intent intent1 = new Intent(this, LoginActivity.class);
            startActivity(intent1);
        }
    }

    public void bindCityInfo(TextView tvCity) {
        // The view gets this activity as its click listener, so onClick opens city selection only
        // if the view's id is tv_city.
        tvCity.setText(cityName);
        tvCity.setOnClickListener(this);
    }

    private void setupLightConfigView(LinearLayout container, LightConfig light_config) {
        // light_config is used without a null check; an empty list adds no block at all.
        List<LightConfigBean> list = light_config.list;
        if (list.isEmpty()) {
            return;
        }

        // 外层
        View root1 = LayoutInflater.from(this).inflate(R.layout.item_vehicle_style, container, false);
        TextView tv_title = (TextView) root1.findViewById(R.id.tv_title);
        LinearLayout ll_chidren_item = (LinearLayout) root1.findViewById(R.id.ll_chidren_item);
        // The title includes the number of light items.
        tv_title.setText(getString(R.string.car_detail_light_config_label_size, list.size()));

        View root = LayoutInflater.from(this).inflate(R.layout.include_car_style_light_config, ll_chidren_item, false);
        RecyclerView rv_light_config = root.findViewById(R.id.rv_light_config);
        // Five columns with vertical scrolling turned off, so the grid sits in the page and
        // scrolls with the rest of the page.
        rv_light_config.setLayoutManager(new FullyGridLayoutManager(this, 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Adds 8dp gaps between the five columns; the false flag leaves out spacing at the outer
        // edges.
        rv_light_config.addItemDecoration(new GridSpacingItemDecoration(5, DensityUtils.dp2px(this, 8), false));
        rv_light_config.setAdapter(new CarStyleLightConfigAdapter(list));
        ll_chidren_item.addView(root);

        container.addView(root1);
    }

}
