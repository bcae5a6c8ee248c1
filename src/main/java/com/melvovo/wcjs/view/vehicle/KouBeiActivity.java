/*
 * Shows a ranked list of car models, filtered by a model level and a price label, and opens a
 * model's detail screen when a row is tapped. setupView builds a horizontal tab row and a
 * drop-down panel of price and grade grids from VehicleKoubeiPresenter's tab data. It then asks
 * KouBeiPresenter for server tabs, and handleKouBeiTabs turns them into a price indicator and a
 * level tab row with an expandable sub-level grid. Every filter change updates the shared fields
 * modelLevel, searchPrice or mCurrenPage and calls getKoubeiData, whose result reaches
 * vehicleLevel and replaces the rows. Selection is kept in TabBean and adapter Bean flags, which
 * each click handler clears before setting the new one.
 */
package com.melvovo.wcjs.view.vehicle;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.databinding.ActivityKoubeiBinding;
import com.melvovo.wcjs.model.KouBeiModel;
import com.melvovo.wcjs.model.KouBeiTabs;
import com.melvovo.wcjs.utils.DensityUtils;
import com.melvovo.wcjs.utils.Util;
import com.melvovo.wcjs.view.base.BaseLoadingActivity;
import com.melvovo.wcjs.view.vehicle.adapter.KouBeiGradeAdapter;
import com.melvovo.wcjs.view.vehicle.adapter.KoubeiAdapter;
import com.melvovo.wcjs.view.vehicle.adapter.KoubeiPriceAdapter;
import com.melvovo.wcjs.view.vehicle.adapter.RankModelLevelAdapter;
import com.melvovo.wcjs.view.vehicle.contract.KouBeiContract;
import com.melvovo.wcjs.view.vehicle.presenter.KouBeiPresenter;
import com.melvovo.wcjs.view.vehicle.presenter.VehicleKoubeiPresenter;
import com.melvovo.wcjs.view.vehicle.util.VehicleRankUtil;
import com.melvovo.wcjs.view.vehicle.view.IVehicleKouBeiView;
import com.melvovo.wcjs.widget.recyclerview.SimpleDividerItemDecoration;
import com.melvovo.wcjs.widget.wcjs.expandview.ExpandAnimationDecoration;
import com.melvovo.wcjs.widget.wcjs.expandview.adapter.ExpandDynamicRecyclerViewAdapter1;
import com.zalnevex.autobundle.AutoBundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.ImmutableTriple;

public class KouBeiActivity extends BaseLoadingActivity implements IVehicleKouBeiView, KouBeiContract.View {

    /**
     * Backing list handed to KoubeiAdapter; vehicleLevel refills this same instance, so the
     * adapter never needs a new list.
     */
    private final List<KouBeiModel.CarListBean> dataList = new ArrayList<>();
    private ActivityKoubeiBinding binding;
    private VehicleKoubeiPresenter mPresenter;
    /**
     * Tab entries from VehicleKoubeiPresenter: the first six feed the price grid and the rest the
     * grade grid, so at least six entries are required or subList throws
     * IndexOutOfBoundsException.
     */
    private List<VehicleKoubeiPresenter.TabBean> tabBeanList = new ArrayList<>();
    private VehicleKoubeiPresenter.TabBean mTabBean;
    /**
     * Last translationX given to tabView; each slide animation starts from it, so the indicator
     * moves from where it currently is.
     */
    private int startX;
    /**
     * Replaced by the label of the chosen price indicator tab; every request sends it unchanged
     * until then.
     */
    private String searchPrice = "全部";
    /**
     * Each request asks for page 1 with up to 500 rows; tab changes reset the page to 1.
     */
    private int pageSize = 500;
    private int mCurrenPage = 1;
    /**
     * Width in pixels of one tab (80dp), so tab i starts at offset * i.
     */
    private int offset;
    private KoubeiPriceAdapter koubeiPriceAdapter;
    private List<VehicleKoubeiPresenter.TabBean> priceList = new ArrayList<>();
    private List<VehicleKoubeiPresenter.TabBean> gradeList = new ArrayList<>();
    /**
     * Height of llContentView measured after the first layout, used as the open height of the
     * drop-down panel; it stays 0 until that layout has run.
     */
    private int expandHeight;
    private KoubeiAdapter adapter;
    private KouBeiGradeAdapter gradePriceAdapter;
    /**
     * Package-private so KouBeiActivityAutoBundle can write it from launch extras; modelLevel
     * later holds the title of the selected level tab.
     */
    boolean isEnergy = false;
    String modelLevel = "全部";

    @Override
    public void setupView() {
        super.setupView();
        // Copies the launch extras into isEnergy and modelLevel before setupSecondTab reads
        // modelLevel.
        AutoBundle.bind(this);
        binding = (ActivityKoubeiBinding) getDataBinding();
        setTitle("口碑排行");
        offset = DensityUtils.dp2px(this, 80);
        mPresenter = new VehicleKoubeiPresenter(this,this);
        tabBeanList.addAll(mPresenter.getTabData());

        // The view is attached here, before getKouBeiTabs at the end of this method, so the
        // handleKouBeiTabs callback has a view to reach.
        kouBeiPresenter.onCreate();
        kouBeiPresenter.attachView(this);
        // Needs tabBeanList filled, which happens above.
        initTabView();
        binding.ryKoubei.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.ryKoubei.addItemDecoration(new SimpleDividerItemDecoration(this));
        adapter = new KoubeiAdapter(dataList);
        binding.ryKoubei.setAdapter(adapter);
        // Opens VehicleCarConActivity with an empty styleId and the tapped row's model id.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            final KouBeiModel.CarListBean koubeiBeanItem = adapter.getItem(position);
            Intent intent = new Intent(KouBeiActivity.this, VehicleCarConActivity.class);
            intent.putExtra("styleId", "");
            intent.putExtra("id", koubeiBeanItem.getModel_id());
            startActivity(intent);
        });

        // Preselects the third tab, matching the colour initTabView gives index 2. Example: with
        // 80dp equal to 240px, the indicator jumps to 480px and startX becomes 480.
        moveTab(offset * 2);
        mTabBean = tabBeanList.get(2);
        mTabBean.setSelect(true);

        // Removes itself on the first call, so expandHeight is captured once; below API 16 only
        // the older method removeGlobalOnLayoutListener exists.
        binding.llContentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    binding.llContentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    binding.llContentView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }

                expandHeight = binding.llContentView.getHeight();
            }
        });
        // Both grids hold the same TabBean objects as tabBeanList, so initTabView's click handler
        // can clear their flags and refresh both grids.
        priceList.addAll(tabBeanList.subList(0, 6));
        koubeiPriceAdapter = new KoubeiPriceAdapter(this, priceList);
        binding.gvPrice.setAdapter(koubeiPriceAdapter);
        gradeList.addAll(tabBeanList.subList(6, tabBeanList.size()));
        gradePriceAdapter = new KouBeiGradeAdapter(this, gradeList);
        binding.gvGrade.setAdapter(gradePriceAdapter);
        // A pick in either grid clears the other grid too, so only one entry is selected across
        // both. It is stored in slectTab and shown in tvCondition, but nothing loads until btn_ok.
        binding.gvPrice.setOnItemClickListener((parent, view, position, id) -> {
            for (VehicleKoubeiPresenter.TabBean bean : gradeList) {
                bean.setSelect(false);
            }
            gradePriceAdapter.notifyDataSetChanged();
            VehicleKoubeiPresenter.TabBean current_tabBean = priceList.get(position);
            for (int i = 0; i < priceList.size(); i++) {
                priceList.get(i).setSelect(false);
            }
            current_tabBean.setSelect(true);
            koubeiPriceAdapter.notifyDataSetChanged();
            binding.tvCondition.setText(current_tabBean.getName());
            slectTab = current_tabBean;
        });
        // Mirror of the price grid handler: clears the price grid, then selects only the tapped
        // grade entry.
        binding.gvGrade.setOnItemClickListener((parent, view, position, id) -> {
            for (VehicleKoubeiPresenter.TabBean bean : priceList) {
                bean.setSelect(false);
            }
            koubeiPriceAdapter.notifyDataSetChanged();
            VehicleKoubeiPresenter.TabBean current_tabBean = gradeList.get(position);
            for (int i = 0; i < gradeList.size(); i++) {
                gradeList.get(i).setSelect(false);
            }
            current_tabBean.setSelect(true);
            gradePriceAdapter.notifyDataSetChanged();
            binding.tvCondition.setText(current_tabBean.getName());
            slectTab = current_tabBean;
        });
        binding.llExpand.setOnClickListener(this::btnOnclick);
        binding.btnOk.setOnClickListener(this::btnOnclick);
        // The first list load waits for this response and happens in handleKouBeiTabs.
        kouBeiPresenter.getKouBeiTabs();
    }

    /**
     * The btn_ok branch closes the panel and, only if a grid entry was picked, makes it the
     * current tab, highlights it and loads page 1 with its model level and the current
     * searchPrice.
     */
    public void btnOnclick(View view) {
        switch (view.getId()) {
            case R.id.ll_expand:
                animateOpen(binding.llExpandLayout);
                break;
            case R.id.btn_ok:
                animateClose(binding.llExpandLayout);
                mCurrenPage = 1;
                if (slectTab != null) {
                    mTabBean = slectTab;
                    updateTab();
                    mPresenter.getKoubeiData(mTabBean.getModel_level(), searchPrice, mCurrenPage, pageSize);
                }
                break;
        }

    }

    /**
     * Colours every tab black, then finds the one whose trimmed text equals slectTab's name,
     * colours it, slides the indicator to offset * i and scrolls it to the left edge. If no text
     * matches, the indicator stays put. The caller guarantees slectTab is non-null.
     */
    private void updateTab() {
        for (int i = 0; i < binding.llTab.getChildCount(); i++) {
            TextView child = (TextView) binding.llTab.getChildAt(i);
            String text = child.getText().toString().trim();
            child.setTextColor(Color.parseColor("#000000"));
            if (slectTab.getName().equals(text)) {
                child.setTextColor(getResources().getColor(R.color.car_price));
                int endX = offset * i;
                ObjectAnimator oa = ObjectAnimator.ofFloat(binding.tabView, "translationX", startX, endX);
                oa.setDuration(200);
                oa.start();
                startX = endX;
                binding.slTab.scrollTo((int) child.getX(), 0);
                break;
            }
        }
    }

    /**
     * Made visible before the height grows from 0 to expandHeight, so the growth can be seen.
     */
    private void animateOpen(View v) {
        v.setVisibility(View.VISIBLE);
        ValueAnimator animator = createDropAnimator(v, 0, expandHeight);
        animator.start();
    }

    /**
     * Shrinks from the current height to 0 and hides the view only when the animation ends, so the
     * collapse stays visible.
     */
    private void animateClose(final View v) {
        int origHeight = v.getHeight();
        ValueAnimator animator = createDropAnimator(v, origHeight, 0);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                v.setVisibility(View.GONE);
            }
        });
        animator.start();
    }

    /**
     * Writes the animated int into layoutParams.height on every frame; no duration is set, so
     * ValueAnimator's default applies.
     */
    private ValueAnimator createDropAnimator(View v, int start, int end) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
            layoutParams.height = value;
            v.setLayoutParams(layoutParams);
        });
        return animator;
    }

    /**
     * Pending choice from the drop-down grids; null until the first grid tap and applied only by
     * btn_ok.
     */
    private VehicleKoubeiPresenter.TabBean slectTab;

    /**
     * Adds one fixed 80x45dp TextView per tab entry, tagged with its index.
     */
    private void initTabView() {
        final int mOffset = DensityUtils.dp2px(this, 80);
        for (int i = 0; i < tabBeanList.size(); i++) {
            final int maxWidth = DensityUtils.dp2px(this, 80);
            final int maxHeight = DensityUtils.dp2px(this, 45);
            ViewGroup.MarginLayoutParams lp = null;
            lp = new ViewGroup.MarginLayoutParams(maxWidth, maxHeight);
            final TextView tv = new TextView(this);
            if (i == 2) {
                tv.setTextColor(getResources().getColor(R.color.car_price));
            } else {
                tv.setTextColor(Color.parseColor("#000000"));
            }
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tv.setText(String.valueOf(tabBeanList.get(i).getName()));
            tv.setGravity(Gravity.CENTER);
            tv.setLines(1);
            tv.setTag(i);
            final int index = i;
            // A tap marks only this bean selected, recolours the row, slides the indicator, resets
            // to page 1, loads with the tab's model level and current searchPrice, then refreshes
            // both grids because they share these beans.
            tv.setOnClickListener(v -> {
                //调用presenter 进行网络请求
                mTabBean = tabBeanList.get(index);
                for (VehicleKoubeiPresenter.TabBean tabBean : tabBeanList) {
                    tabBean.setSelect(false);
                }
                for (int j = 0; j < binding.llTab.getChildCount(); j++) {
                    ((TextView) binding.llTab.getChildAt(j)).setTextColor(Color.parseColor("#000000"));
                }

                mTabBean.setSelect(true);
                // The tag equals the index, so tab 4 slides to 4 * mOffset.
                int endX = mOffset * (Integer) v.getTag();
                ObjectAnimator oa = ObjectAnimator.ofFloat(binding.tabView, "translationX", startX, endX);
                oa.setDuration(200);
                oa.start();
                startX = endX;
                tv.setTextColor(getResources().getColor(R.color.car_price));
                mCurrenPage = 1;
                if (!TextUtils.isEmpty(tabBeanList.get(index).getModel_level())) {
                    mPresenter.getKoubeiData(tabBeanList.get(index).getModel_level(), searchPrice, mCurrenPage, pageSize);
                } else {
                    mPresenter.getKoubeiData(tabBeanList.get(index).getModel_level(), searchPrice, mCurrenPage, pageSize);
                }
                binding.slTab.scrollTo((int) tv.getX(), 0);
                koubeiPriceAdapter.notifyDataSetChanged();
                gradePriceAdapter.notifyDataSetChanged();
            });
            binding.llTab.addView(tv, lp);
        }
    }

    /**
     * The 10ms duration makes this an almost instant jump; it is used only for the initial
     * position.
     */
    private void moveTab(int endX) {
        ObjectAnimator oa = ObjectAnimator.ofFloat(binding.tabView, "translationX", startX, endX);
        oa.setDuration(10);
        oa.start();
        startX = endX;
    }

    @Override
    public void dataLoadError(String msg) {
        setLoadingStatus(false, msg);
    }

    @Override
    public void vehicleLevel(KouBeiModel searchKoubeiBean) {
        setLoadingStatus(true, null);
        if (CollectionUtils.isNotEmpty(searchKoubeiBean.getCar_list())) {
            dataList.clear();
            dataList.addAll(searchKoubeiBean.getCar_list());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Uses modelLevel from the level tab row rather than mTabBean, and keeps mCurrenPage as it is.
     */
    private void requestKouBeiList() {

        mPresenter.getKoubeiData(modelLevel, searchPrice, mCurrenPage, pageSize);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_koubei;
    }

    @Override
    public boolean registerDataBinding() {
        return true;
    }

    /**
     * Created during field initialization, before setupView runs onCreate and attachView on it.
     */
    private KouBeiPresenter kouBeiPresenter = new KouBeiPresenter(this);

    @Override
    public void handleKouBeiTabs(KouBeiTabs kouBeiTabs) {
        // Any code other than 1 is ignored: no tabs are built and no list is loaded. Otherwise the
        // price indicator and level tabs are built before the first request, which uses the
        // default filters.
        if (kouBeiTabs.code == 1) {
            final KouBeiTabs.DataEntity data = kouBeiTabs.data;

            setupMagicIndicatorPriceTab(data);

            setupSecondTab(data);

            requestKouBeiList();
        }
    }

    /**
     * Tracks the selected indicator index; attached to binding.indicator after initialization.
     */
    private final FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();

    /**
     * The twoTab strings become the indicator labels; picking one stores its label in searchPrice
     * and reloads, keeping modelLevel.
     */
    private void setupMagicIndicatorPriceTab(KouBeiTabs.DataEntity data) {
        final String[] threeTabStr = data.twoTab.toArray(new String[0]);

        Util.initMagicIndicator3(
            this,
            binding.indicator,
            threeTabStr,
            (magicIndicator, index, t) -> {
                mFragmentContainerHelper.handlePageSelected(index);

                searchPrice = t;

                requestKouBeiList();
            }
        );
        mFragmentContainerHelper.attachMagicIndicator(binding.indicator);
    }

    /**
     * Sub-level labels for the three fixed keys, passed with data.tab and modelLevel to
     * VehicleRankUtil.
     */
    private Map<String, String[]> secondTabMap = new HashMap<>();

    private void setupSecondTab(KouBeiTabs.DataEntity data) {
        secondTabMap.put("SUV", data.threeTab.suv.toArray(new String[0]));
        secondTabMap.put("轿车", data.threeTab.jiaoChe.toArray(new String[0]));
        secondTabMap.put("其他", data.threeTab.qiTa.toArray(new String[0]));

        // Left holds the beans for the level tab row, middle holds the sub-level grid items keyed
        // by a tab's original title, and right is a position to start from.
        ImmutableTriple<List<RankModelLevelAdapter.Bean>, Map<String, List<ExpandDynamicRecyclerViewAdapter1.Bean>>, Integer> tabs2RankModelLevelAdapterBean = VehicleRankUtil.tabs2RankModelLevelAdapterBean(
            data.tab.toArray(new String[0]),
            secondTabMap,
            modelLevel
        );
        rankModelLevelAdapterBeanList = tabs2RankModelLevelAdapterBean.getLeft();
        expandModelLevelListMap = tabs2RankModelLevelAdapterBean.getMiddle();

        // That position is marked active and remembered only when haveSubItem accepts it.
        if (VehicleRankUtil.haveSubItem(rankModelLevelAdapterBeanList, tabs2RankModelLevelAdapterBean.getRight())) {
            modelLevelClickItemPosition = tabs2RankModelLevelAdapterBean.getRight();
            rankModelLevelAdapterBeanList.get(modelLevelClickItemPosition).active = true;
        }
        rankModelLevelAdapter = new RankModelLevelAdapter(rankModelLevelAdapterBeanList);
        // Tabs with sub-items open the sub-level grid; plain tabs set modelLevel directly and
        // reload.
        rankModelLevelAdapter.setOnItemClickListener((adapter, view, position) -> {
            RankModelLevelAdapter.Bean bean = rankModelLevelAdapterBeanList.get(position);
            if (bean.subItem) {
                // Same tab tapped again: refill the grid if it is empty, then toggle it.
                if (modelLevelClickItemPosition == position) {
                    // 重复
                    if (CollectionUtils.isEmpty(expandModelLevelList)) {
                        List<ExpandDynamicRecyclerViewAdapter1.Bean> list = expandModelLevelListMap.get(bean.originalTitle);
                        if (CollectionUtils.isNotEmpty(list)) {
                            expandModelLevelList.addAll(list);
                            binding.expandModelLevel.notifyDataSetChanged();
                        }
                    }
                    // 加载过
                    expandModelLevelAnimationDecoration.switchCollapseOrExpand();
                } else {
                    // 非重复
                    // 加载数据
                    expandModelLevelList.clear();
                    // A different tab replaces the grid content with its own list, makes sure the
                    // grid is expanded, and clears the expand flag on the previously clicked tab.
                    List<ExpandDynamicRecyclerViewAdapter1.Bean> list = expandModelLevelListMap.get(bean.originalTitle);
                    if (CollectionUtils.isNotEmpty(list)) {
                        expandModelLevelList.addAll(list);
                        binding.expandModelLevel.notifyDataSetChanged();
                    }
                    // 展开
                    if (!expandModelLevelAnimationDecoration.isExpand()) {
                        expandModelLevelAnimationDecoration.expand();
                    }
                    // 恢复点击
                    if (modelLevelClickItemPosition != -1) {
                        RankModelLevelAdapter.Bean bean1 = rankModelLevelAdapterBeanList.get(modelLevelClickItemPosition);
                        if (bean1.expand) {
                            bean1.expand = false;
                            adapter.notifyItemChanged(modelLevelClickItemPosition);
                        }
                    }
                }

                // The expand flag follows the toggle, and the position is remembered for the next
                // tap and for the grid's click handler.
                bean.expand = !bean.expand;

                adapter.notifyItemChanged(position);

                modelLevelClickItemPosition = position;
            } else {
                // Plain tab: collapse the grid, restore sub-item tab titles, activate only this
                // tab, and clear the active items in the previously clicked tab's sub-list.
                expandModelLevelAnimationDecoration.collapse();
                for (int i = 0; i < rankModelLevelAdapterBeanList.size(); i++) {
                    RankModelLevelAdapter.Bean bean1 = rankModelLevelAdapterBeanList.get(i);

                    if (bean1.subItem) {
                        if (!StringUtils.equals(bean1.title, bean1.originalTitle)) {
                            bean1.title = bean1.originalTitle;
                        }
                        bean1.expand = false;
                    }

                    bean1.active = i == position;

                    if (i == modelLevelClickItemPosition) {
                        List<ExpandDynamicRecyclerViewAdapter1.Bean> list = expandModelLevelListMap.get(bean1.originalTitle);
                        if (list != null) {
                            for (ExpandDynamicRecyclerViewAdapter1.Bean bean2 : list) {
                                bean2.active = false;
                            }
                            binding.expandModelLevel.notifyDataSetChanged();
                        }
                    }
                }
                adapter.notifyDataSetChanged();

                modelLevel = bean.title;

                requestKouBeiList();
            }
        });
        VehicleRankUtil.setupRecyclerTabView(this, binding.recyclerViewTab, rankModelLevelAdapter);

        setupExpandModelLevelView();
    }

    private List<RankModelLevelAdapter.Bean> rankModelLevelAdapterBeanList;
    private  RankModelLevelAdapter rankModelLevelAdapter;
    /**
     * -1 means no tab with sub-items has been clicked yet.
     */
    private  int modelLevelClickItemPosition = -1;
    private  ExpandAnimationDecoration expandModelLevelAnimationDecoration;
    private  Map<String, List<ExpandDynamicRecyclerViewAdapter1.Bean>> expandModelLevelListMap;

    /**
     * The instance handed to the grid; click handlers clear and refill it in place.
     */
    private List<ExpandDynamicRecyclerViewAdapter1.Bean> expandModelLevelList = new ArrayList<>();

    private void setupExpandModelLevelView() {
        // 展开tab
        binding.expandModelLevel.setupGridLayoutManager();
        binding.expandModelLevel.setupGridDivider();

        binding.expandModelLevel.setupDataAndListener(
            expandModelLevelList,
            (adapter, view, position) -> {
                // Only the tapped grid item stays active.
                for (int i = 0; i < expandModelLevelList.size(); i++) {
                    expandModelLevelList.get(i).active = i == position;
                }
                adapter.notifyDataSetChanged();

                expandModelLevelAnimationDecoration.collapse();

                // A set is used so each changed tab position is notified once. Example: with tab 0
                // active and the sub-item tab at 2 clicked, the set becomes {0, 2}.
                Set<Integer> needToUpdateIndicator = new HashSet<>(rankModelLevelAdapterBeanList.size());
                for (int i = 0; i < rankModelLevelAdapterBeanList.size(); i++) {
                    RankModelLevelAdapter.Bean bean = rankModelLevelAdapterBeanList.get(i);
                    if (bean.active) {
                        bean.active = false;
                        bean.title = bean.originalTitle;
                        needToUpdateIndicator.add(i);
                    }
                }

                String selected = expandModelLevelList.get(position).title;

                // The grid fills only from a tab click that also sets this position, so it points
                // at the tab that owns the items. "全部" restores that tab's original title; any
                // other pick becomes the tab title and modelLevel.
                RankModelLevelAdapter.Bean bean1 = rankModelLevelAdapterBeanList.get(modelLevelClickItemPosition);
                if ("全部".equals(selected)) {
                    bean1.title = bean1.originalTitle;
                } else {
                    bean1.title = selected;
                }
                modelLevel = bean1.title;
                bean1.expand = false;
                bean1.active = true;

                needToUpdateIndicator.add(modelLevelClickItemPosition);
                for (Integer integer : needToUpdateIndicator) {
                    rankModelLevelAdapter.notifyItemChanged(integer);
                }

                // Clears the active items in every other tab's sub-list, so only the current tab
                // keeps a highlighted sub-level.
                for (Map.Entry<String, List<ExpandDynamicRecyclerViewAdapter1.Bean>> entry : expandModelLevelListMap.entrySet()) {
                    String key = entry.getKey();
                    List<ExpandDynamicRecyclerViewAdapter1.Bean> value = entry.getValue();
                    if (!key.equals(bean1.originalTitle)) {
                        for (ExpandDynamicRecyclerViewAdapter1.Bean bean2 : value) {
                            bean2.active = false;
                        }
                    }
                }

                requestKouBeiList();
            }
        );
        // A tap outside the items collapses the grid and clears the expand flag on every tab with
        // sub-items.
        binding.expandModelLevel.setupRootViewOnClickListener(view -> {
            expandModelLevelAnimationDecoration.collapse();
            for (int i = 0; i < rankModelLevelAdapterBeanList.size(); i++) {
                RankModelLevelAdapter.Bean bean = rankModelLevelAdapterBeanList.get(i);
                if (bean.subItem) {
                    if (bean.expand) {
                        bean.expand = false;
                        rankModelLevelAdapter.notifyItemChanged(i);
                    }
                }
            }
        });
        expandModelLevelAnimationDecoration = new ExpandAnimationDecoration(
            this,
            binding.expandModelLevel
        );
        // Starts collapsed, so the grid stays hidden until a tab with sub-items is tapped.
        expandModelLevelAnimationDecoration.collapse();
    }
}
