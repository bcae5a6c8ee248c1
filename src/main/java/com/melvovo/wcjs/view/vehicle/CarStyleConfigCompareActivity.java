/*
 * Shows a configuration comparison for one model. It loads the vehicle configuration for modelId
 * and the current city through CarStyleComparePresenter and shows it in a single difference
 * fragment. The first handleVehicleConfig builds the pager and two tabs, and each later response
 * only refreshes that fragment. EventBus events re-run the same request: toggling a light-config
 * item updates the selected list and the guide text, a reset clears the list, and a city change
 * reloads with the new city. The second tab is not a page; it opens ConfigurationActivity.
 */
package com.melvovo.wcjs.view.vehicle;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.CarStyleParameterCompareBean;
import com.melvovo.wcjs.model.CityChildeBean;
import com.melvovo.wcjs.model.LightConfigBean;
import com.melvovo.wcjs.model.event.ResetSelectLightConfigEvent;
import com.melvovo.wcjs.model.event.SelectLightConfigEvent;
import com.melvovo.wcjs.model.vehicle_config.Style;
import com.melvovo.wcjs.model.vehicle_config.VehicleConfigBean;
import com.melvovo.wcjs.view.base.BaseLoadingActivity;
import com.melvovo.wcjs.view.vehicle.adapter.SimpleFragmentPagerAdapter;
import com.melvovo.wcjs.view.vehicle.contract.CarStyleCompareContract;
import com.melvovo.wcjs.view.vehicle.fragment.CarStyleConfigDifferenceFragment;
import com.melvovo.wcjs.view.vehicle.presenter.CarStyleComparePresenter;
import com.melvovo.wcjs.widget.NoScrollViewPager;
import com.melvovo.wcjs.widget.TitleBar;
import com.google.android.material.tabs.TabLayout;
import com.zalnevex.autobundle.AutoBundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class CarStyleConfigCompareActivity extends BaseLoadingActivity implements CarStyleCompareContract.View {

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    NoScrollViewPager view_pager;

    private SimpleFragmentPagerAdapter fragmentPagerAdapter;

    /**
     * Built with this at field setup. setupView then calls onCreate and attachView, and onDestroy
     * calls onStop.
     */
    private CarStyleComparePresenter mPresenter = new CarStyleComparePresenter(this);

    private CarStyleConfigDifferenceFragment differenceFragment;

    private List<LightConfigBean> selectLightConfigBeanList = new ArrayList<>();


    /**
     * Set from the "modelId" key by the AutoBundle bind step, and sent with every request and
     * filter call.
     */
    String modelId;

    /**
     * Holds the latest response, which is read when the second tab is picked.
     */
    private VehicleConfigBean currentConfigBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_style_config_compare;
    }

    /**
     * 是否使用EventBus
     */
    @Override
    public boolean registerEventBus() {
        return true;
    }

    @Override
    protected boolean hasActionBar() {
        return false;
    }

    @Override
    public void setupView() {
        // Binding runs first because request() at the end of setupView reads modelId.
        AutoBundle.bind(this);
        setTitle("配置对比");
        titleBar.setTitle("配置对比");
        titleBar.setBackgroundColor(Color.TRANSPARENT);
        titleBar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mPresenter.onCreate();
        mPresenter.attachView(this);
        request();
    }

    @Override
    protected void onDestroy() {
        mPresenter.onStop();
        super.onDestroy();
    }

    @Override
    public void handleVehicleConfig(final VehicleConfigBean bean) {
        setLoadingStatus(true,null);
        currentConfigBean = bean;

        // Setup happens only on the first response, and differenceFragment is created here.
        // handleFilterResult and the light-config event handler therefore need a response to have
        // arrived first.
        if (fragmentPagerAdapter == null) {
            differenceFragment = new CarStyleConfigDifferenceFragment();
            String[] titles = new String[]{"配置选车", "详细参数"};
            // The adapter holds one fragment while the two tabs are added by hand and are not
            // linked to the pager, so picking a tab does not move the pager.
            fragmentPagerAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), this, Arrays.<Fragment>asList(differenceFragment), Arrays.asList(titles));
            view_pager.setAdapter(fragmentPagerAdapter);
            // The array is final so the listener can reach the first tab and select it again.
            final TabLayout.Tab[] tabs = new TabLayout.Tab[2];
            for (int index = 0; index < 2; index++) {
                String title = titles[index];
                TabLayout.Tab tab = tabLayout.newTab();
                tab.setText(title);
                tabLayout.addTab(tab);
                tabs[index] = tab;
            }
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // 详细参数页在单独的界面打开，并切回第一个标签
                    if (tab != null && tab.getPosition() == 1) {
                        // Uses styleIds from the latest response, although this listener is
                        // registered once.
                        Intent intent = ConfigurationActivityAutoBundle.builder(currentConfigBean.styleIds).build(CarStyleConfigCompareActivity.this);
                        startActivity(intent);
                        tabs[0].select();
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });

        }
        // Runs on every response, including the first.
        differenceFragment.refreshVehicleConfig(bean);


    }

    @Override
    public void handleFilterResult(Style style) {
        differenceFragment.refreshBottomSheetDialogData(style);
    }

    @Override
    public void dataLoadError(String error) {
        // Unlike a successful load, the error status passes the configuration drawable along with
        // the message.
        setLoadingStatus(false,error, R.drawable.configuration,null);
    }


    @Override
    public void getParameterCompare(CarStyleParameterCompareBean bean) {

    }

    @Subscribe
    public void onEventMainThread(SelectLightConfigEvent event) {
        LightConfigBean lightConfigBean = event.getLightConfigBean();
        // The select flag decides between add and remove. remove drops the first equal entry, and
        // adding a bean that is already listed lists it twice.
        if (lightConfigBean.select) {
            selectLightConfigBeanList.add(lightConfigBean);
        } else {
            selectLightConfigBeanList.remove(lightConfigBean);
        }
        // The guide text is refreshed with whether anything is still selected, and then the data
        // is reloaded.
        differenceFragment.refreshGuideTextView(selectLightConfigBeanList.isEmpty());
        request();
    }

    @Subscribe
    public void onEventMainThread(ResetSelectLightConfigEvent event) {
        // A reset clears the selection and reloads without refreshing the guide text.
        selectLightConfigBeanList.clear();
        request();
    }


    @Subscribe
    public void onEventMainThread(CityChildeBean cityChildeBean) {
        request();
    }

    private void request() {
        // AppContext.city is read at call time, so each request after a city change uses the new
        // city.
        mPresenter.getVehicleConfig(modelId, AppContext.city);
    }

    /**
     * Sends a filter string with the same model and city, and the result arrives in
     * handleFilterResult.
     */
    public void requestFilterResult(String filter) {
        mPresenter.filterResult(modelId, AppContext.city, filter);
    }
}
