/*
 * Builds the news tab strip: setupView asks IndexBarPresenter for the tab bar, and the presenter
 * answers through getBarData or dataLoadError. getBarData records the known tabs in the shared
 * AppContext.tabsMap and builds lists with a local "关注" entry first. It then hands the fragment to
 * FragmentsRetainAdapter as its TextProvider and binds a MagicIndicator title strip to the same
 * pager. Both adapters read titles and counts from lists, so lists must be filled before either
 * adapter is created. The header logo logs display and location details, and the search controls
 * open VehicleSearchActivity.
 */
package com.melvovo.wcjs.view.news;

import android.content.Context;
import android.graphics.Color;
import android.location.Address;
import android.util.DisplayMetrics;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.utils.CommonUtil;
import com.melvovo.wcjs.utils.ScreenUtils;
import com.melvovo.wcjs.view.base.BaseFragment;
import com.melvovo.wcjs.view.main.MainActivity;
import com.melvovo.wcjs.view.main.adapter.FragmentsRetainAdapter;
import com.melvovo.wcjs.view.main.entity.TabBarBean;
import com.melvovo.wcjs.view.main.presenter.IndexBarPresenter;
import com.melvovo.wcjs.view.main.view.IndexBarView;
import com.melvovo.wcjs.view.main.view.TextProvider;
import com.melvovo.wcjs.view.vehicle.VehicleSearchActivity;
import com.melvovo.wcjs.widget.NetworkStateView;
import com.melvovo.wcjs.widget.NoScrollViewPager;
import com.melvovo.wcjs.widget.ScaleTransitionPagerTitleView;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.apache.commons.collections4.CollectionUtils;

public class MainNewsFragment extends BaseFragment implements IndexBarView, TextProvider {

    @BindView(R.id.view_pager)
    NoScrollViewPager mViewPager;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.statusview)
    NetworkStateView statusview;

    /**
     * Results come back through this fragment as IndexBarView; each getBarData reply rebuilds
     * lists and both adapters.
     */
    private IndexBarPresenter mPresenter = new IndexBarPresenter(getActivity(), this);
    private FragmentsRetainAdapter mExamplePagerAdapter;
    private CommonNavigator commonNavigator;
    /**
     * Holds the pager entries in display order. getTextForPosition, getCount and the navigator
     * adapter all read it, and every getBarData clears and refills it.
     */
    private List<TabBarBean.ListBean> lists = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_news;
    }

    @Override
    public void setupView() {
        super.setupView();
        // The loading view stays until getBarData ends in showSuccess or dataLoadError shows the
        // empty view. A reply with an empty list returns early and leaves the loading view
        // showing.
        statusview.showLoading();
        mPresenter.getBarData();
        mViewPager.setNoScroll(true);
    }

    @Override
    public void getBarData(TabBarBean beans) {
        // The reply may arrive after the fragment has been detached. Building the adapters needs
        // getActivity() and getChildFragmentManager(), so the call stops here.
        if (!isAdded()) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        if (CollectionUtils.isEmpty(beans.getList())) {
            return;
        }
        //	1: register the known tabs (推荐、资讯、视频、专题、购车、试车、新能源); "新闻" is renamed to "资讯"
        for (TabBarBean.ListBean item : beans.getList()) {
            LogUtil.e(" item " + item.getName());
            if (item.getName().equals("推荐")) {
                AppContext.tabsMap.put(item.getName(), item);
            } else if (item.getName().equals("新闻")) {
                item.setName("资讯");
                AppContext.tabsMap.put(item.getName(), item);
            } else if (item.getName().equals("视频")) {
                AppContext.tabsMap.put(item.getName(), item);
            } else if (item.getName().equals("专题")) {
                AppContext.tabsMap.put(item.getName(), item);
            } else if (item.getName().equals("购车")) {
                AppContext.tabsMap.put(item.getName(), item);
            } else if (item.getName().equals("试车")) {
                AppContext.tabsMap.put(item.getName(), item);
            } else if (item.getName().equals("新能源")) {
                AppContext.tabsMap.put(item.getName(), item);
            }
        }
        //	2: add “follow”
        TabBarBean.ListBean tabBarBean = new TabBarBean.ListBean();
        tabBarBean.setName("关注");
        tabBarBean.setSub_terms(new ArrayList<>());
        tabBarBean.setTerm_id("");
        tabBarBean.setType("");
        AppContext.tabsMap.put(tabBarBean.getName(), tabBarBean);

        //	3: sort list
        lists.clear();
        // “follow”  "recommend" “information” “video” "topic"
        TabBarBean.ListBean tabBarBeanSort = new TabBarBean.ListBean();
        tabBarBeanSort.setName("关注");
        tabBarBeanSort.setSub_terms(new ArrayList<>());
        tabBarBeanSort.setTerm_id("");
        tabBarBeanSort.setType("");
        // "关注" is always added first, so it sits at index 0 and the server tabs start at index 1.
        lists.add(tabBarBeanSort);
        boolean hasTopic = false;
        // Server tabs keep the order the server sent them in, not the order in the comment above.
        // Tabs such as 新能源, 购车 and 试车 go only into tabsMap. The earlier loop renamed any 新闻 tab to
        // 资讯 on the same object, so it matches here. Example: server [新闻, 视频, 推荐] gives lists [关注,
        // 资讯, 视频, 推荐, 专题].
        for (TabBarBean.ListBean item : beans.getList()) {
            if (item.getName().equals("推荐")) {
                lists.add(item);
            } else if (item.getName().equals("资讯")) {
                item.setName("资讯");
                lists.add(item);
            } else if (item.getName().equals("视频")) {
                lists.add(item);
            } else if (item.getName().equals("专题")) {
                hasTopic = true;
                lists.add(item);
            }
        }

        //  add “专题”
        TabBarBean.ListBean bean = new TabBarBean.ListBean();
        bean.setName("专题");
        bean.setSub_terms(new ArrayList<>());
        bean.setTerm_id("");
        bean.setType("");
        // This blank "专题" is added last when the server sent none, so lists holds at least two
        // entries even if no server name matches.
        if (!hasTopic) {
            lists.add(bean);
        }

        //	4: show pager
        mExamplePagerAdapter = new FragmentsRetainAdapter(getActivity(), getChildFragmentManager(), this);
        mViewPager.setAdapter(mExamplePagerAdapter);
        // Runs after setAdapter because initMagicIndicator binds the title strip to the pager and
        // then selects page 1.
        initMagicIndicator();
        statusview.showSuccess();
    }

    /**
     * Builds one title per lists entry and links title taps and page changes together through
     * ViewPagerHelper.
     */
    private void initMagicIndicator() {
        magicIndicator.setBackgroundColor(Color.WHITE);
        commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return lists.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(lists.get(index).getName());
                if (simplePagerTitleView instanceof ScaleTransitionPagerTitleView) {
                    ((ScaleTransitionPagerTitleView) simplePagerTitleView).setMinScale(0.65f);
                }

                simplePagerTitleView.setTextSize(24);
                simplePagerTitleView.setNormalColor(Color.BLACK);
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.main));
                // Each title captures its own index, so a tap selects the page at the same
                // position in lists.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null means no indicator is drawn under the titles; the selected page
                // shows only through the title's selected colour.
                return null;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                // Both branches return 1.0, so every title gets equal weight.
                if (index == 0) {
                    return 1.0f;
                } else {
                    return 1.0f;
                }
            }

        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, mViewPager);
        // Index 1 is the first server tab or, when none matched, the blank 专题, so the strip opens
        // past 关注. With server [新闻, 视频] it opens on 资讯.
        mViewPager.setCurrentItem(1);
    }

    @Override
    public void dataLoadError(String msg) {
        LogUtil.e(msg);
        // Like getBarData, the error can come after the fragment has left its activity. The empty
        // view replaces the loading view, and a tap on it asks for the bar again.
        if (!isAdded()) {
            return;
        }
        statusview.showEmpty();
        // The listener removes itself before retrying, so further taps on the loading view send no
        // extra requests until a new error sets it again.
        statusview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                statusview.setOnClickListener(null);
                statusview.showLoading();
                mPresenter.getBarData();
            }
        });
    }

    @OnClick({R.id.tv_search, R.id.iv_logo, R.id.layout_btn_news_search})
    public void onBtnClick(View v) {
        // Both search ids open VehicleSearchActivity; the logo only writes debug output to the
        // log.
        switch (v.getId()) {
            case R.id.iv_logo:
                showDebugInfo();
                break;
            case R.id.tv_search:
            case R.id.layout_btn_news_search:
                CommonUtil.startNewActivity(getActivity(), VehicleSearchActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public String getTextForPosition(int index) {
        return lists.get(index).getName();
    }

    @Override
    public int getCount() {
        return lists.size();
    }

    private void showDebugInfo() {
        // Logs the screen size twice, once from ScreenUtils and once from DisplayMetrics, so the
        // two can be compared alongside the density values.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenWidth = ScreenUtils.getScreenWidth(getBaseActivity());
        int screenHeight = ScreenUtils.getScreenHeight(getBaseActivity());
        int screenWidth1 = dm.widthPixels;// 屏幕宽
        int screenHeight1 = dm.heightPixels; // 屏幕高
        float density = dm.density; // 屏幕密度
        int densityDpi = dm.densityDpi; // 屏幕密度DPI
        float scaledDensity = dm.scaledDensity;
        float xdpi = dm.xdpi;
        float ydpi = dm.ydpi;

        String displayInfo = dm.toString();

        Logger.d("screenWidth:%d, screenHeight:%d, widthPixels:%d, heightPixels:%d\ndensity:%f, densityDpi:%d, " +
                        "scaledDensity:%f, xdpi:%f, ydpi:%f\ndisplayInfo:%s",
                screenWidth, screenHeight, screenWidth1, screenHeight1,
                density, densityDpi,
                scaledDensity, xdpi, ydpi,
                displayInfo);

        StringBuilder builder = new StringBuilder();
        builder.append(String.format("AppContext:\naddress:%s,  province:%s,  city:%s,  \nlatitude:%s,  longitude:%s",
                AppContext.address, AppContext.province, AppContext.city, AppContext.latitude, AppContext.longitude));
        // MainActivity's address is added only when this fragment is hosted by MainActivity;
        // otherwise the output holds only the AppContext values.
        if (getActivity() instanceof MainActivity) {
            Address addr = ((MainActivity) getActivity()).mAddress;
            if (addr != null) {
                String locationInfo = addr.toString();
                builder.append("\n");
                builder.append(locationInfo);
            } else {
                builder.append("\n");
                builder.append("AMapLocation:null");
            }
        }
        Logger.d(builder);
    }
}
