/*
 * Shows a sales ranking list that can be filtered by month, price band and model level, and opens
 * a car's detail page when a row is tapped. setupView attaches both presenters, builds the price
 * grid and asks for the latest month. getMonthCarEndTime then builds the time picker and asks for
 * the ranking tabs. handleSellRankTabs builds the model-level tab row and its drop-down option
 * grid, then makes the first list request. The filters live in the fields mCurrenDate, price and
 * modelLevel; every filter change calls requestSellRankList, and handleSellRankList refills the
 * shared listBeanList in place.
 */
package com.melvovo.wcjs.view.vehicle;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;

import com.bigkoo.pickerview.TimePickerView;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.databinding.ActivitySellCountBinding;
import com.melvovo.wcjs.model.MonthCarBean;
import com.melvovo.wcjs.model.SellRankListBean;
import com.melvovo.wcjs.model.SellRankTabBean;
import com.melvovo.wcjs.utils.Constants;
import com.melvovo.wcjs.view.base.BaseLoadingActivity;
import com.melvovo.wcjs.view.special_price.contract.MonthCarContract;
import com.melvovo.wcjs.view.special_price.presenter.MonthCarPresenter;
import com.melvovo.wcjs.view.vehicle.adapter.RankModelLevelAdapter;
import com.melvovo.wcjs.view.vehicle.adapter.SellsCountAdapter;
import com.melvovo.wcjs.view.vehicle.contract.SellRankContract;
import com.melvovo.wcjs.view.vehicle.presenter.SellRankPresenter;
import com.melvovo.wcjs.view.vehicle.util.VehicleRankUtil;
import com.melvovo.wcjs.widget.wcjs.expandview.ExpandAnimationDecoration;
import com.melvovo.wcjs.widget.wcjs.expandview.adapter.ExpandDynamicRecyclerViewAdapter1;
import com.zalnevex.autobundle.AutoBundle;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import java8.util.J8Arrays;
import java8.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.ImmutableTriple;

public class SellCountActivity extends BaseLoadingActivity
        implements MonthCarContract.View, SellRankContract.View {
    /**
     * Every request asks for page 1 with a size of 500, so the whole ranking comes back in one
     * call and no further pages are loaded.
     */
    private static final String PAGE = "1";
    private static final String PAGE_SIZE = "500";

    private SellsCountAdapter adapter;
    private ActivitySellCountBinding binding;
    private MonthCarPresenter monthCarPresenter = new MonthCarPresenter(this);
    private SellRankPresenter sellRankPresenter = new SellRankPresenter(this);
    /**
     * This same list instance is handed to the adapter, which is why handleSellRankList clears and
     * refills it rather than replacing it.
     */
    private List<SellRankListBean.RankingBean> listBeanList = new ArrayList<>();
    private TimePickerView pvOptions;
    /**
     * Stays empty until getMonthCarEndTime sets it in "yyyy-MM" form; the picker callback later
     * overwrites it in the same form.
     */
    private String mCurrenDate = "";
    /**
     * The price and modelLevel filters start at the "no limit" and "all" labels, and these labels
     * are sent as they are in the request. modelLevel is package-private so the generated
     * AutoBundle can assign it from intent extras; handleSellRankTabs then uses it to choose the
     * initial tab.
     */
    private String price = "不限";
    String modelLevel = "全部";

    private ExpandAnimationDecoration expandPriceAnimationDecoration;

    private RankModelLevelAdapter rankModelLevelAdapter;
    private List<RankModelLevelAdapter.Bean> rankModelLevelAdapterBeanList;
    private ExpandAnimationDecoration expandModelLevelAnimationDecoration;
    /**
     * Maps each tab's originalTitle to the options shown in the drop-down grid when that tab is
     * opened.
     */
    private Map<String, List<ExpandDynamicRecyclerViewAdapter1.Bean>> expandModelLevelListMap;
    /**
     * -1 means no sub-item tab has been opened or preselected. Otherwise it holds the index into
     * rankModelLevelAdapterBeanList of the tab whose options the grid shows, and the grid's click
     * listener relies on it.
     */
    private int modelLevelClickItemPosition = -1;
    /**
     * Bound once to the expandModelLevel grid and refilled in place (clear/addAll) from
     * expandModelLevelListMap, so the grid keeps the same list instance.
     */
    private List<ExpandDynamicRecyclerViewAdapter1.Bean> expandModelLevelList = new ArrayList<>();
    private Map<String, String[]> secondTabMap;

    @Override
    public void setupView() {
        super.setupView();
        // Fills modelLevel from the launching intent before handleSellRankTabs reads it.
        AutoBundle.bind(this);
        binding = (ActivitySellCountBinding) getDataBinding();
        setTitle("热销排行");
        monthCarPresenter.onCreate();
        monthCarPresenter.attachView(this);
        sellRankPresenter.onCreate();
        sellRankPresenter.attachView(this);
        adapter = new SellsCountAdapter(listBeanList);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Ignores taps that arrive while the list is empty, so get(position) is never called
            // on an empty list.
            if (CollectionUtils.isEmpty(listBeanList)) return;
            SellRankListBean.RankingBean rankingBean = listBeanList.get(position);
            Intent intent = new Intent(SellCountActivity.this,
                    VehicleCarConActivity.class)
                    .putExtra("styleId", "")
                    .putExtra("id", rankingBean.modelId);
            startActivity(intent);
        });

        setupExpandPriceView();

        binding.viewPrice.setOnClickListener(this::onBtnClick);
        // Starts the setup chain; the result arrives in getMonthCarEndTime, which continues with
        // the tabs and then the first list request.
        monthCarPresenter.monthCarShowTime();
    }

    private void setupExpandPriceView() {
        // Builds one grid cell for each entry in Constants.SELL_RANK_PRICE_TEXTS, using the
        // entry's text as the cell title.
        List<ExpandDynamicRecyclerViewAdapter1.Bean> list = J8Arrays.stream(Constants.SELL_RANK_PRICE_TEXTS)
                .map(title -> {
                    ExpandDynamicRecyclerViewAdapter1.Bean bean = new ExpandDynamicRecyclerViewAdapter1.Bean();
                    bean.title = title;
                    return bean;
                }).collect(Collectors.toList());
        binding.expandPrice.setupGridLayoutManager();
        binding.expandPrice.setupGridDivider();
        binding.expandPrice.setupDataAndListener(list, (adapter1, view, position) -> {
            // Single selection: only the tapped cell stays active.
            for (int i = 0; i < list.size(); i++) {
                ExpandDynamicRecyclerViewAdapter1.Bean bean = list.get(i);
                bean.active = i == position;
            }
            adapter1.notifyDataSetChanged();

            // The tapped cell's title becomes the price filter and the label text. The grid then
            // collapses and the arrow icon is updated to match.
            price = list.get(position).title;
            binding.tvPriceText.setText(price);
            expandPriceAnimationDecoration.collapse();
            changeExpandStateView(expandPriceAnimationDecoration, binding.ivPrice);
            //handle data
            requestSellRankList();
        });
        // Tapping the overlay outside the cells only closes the grid; the filter stays the same.
        binding.expandPrice.setupRootViewOnClickListener(v -> {
            expandPriceAnimationDecoration.collapse();
            changeExpandStateView(expandPriceAnimationDecoration, binding.ivPrice);
        });

        // Created after the listeners above. This still works because those listeners read the
        // field only when a click happens. The grid starts collapsed.
        expandPriceAnimationDecoration = new ExpandAnimationDecoration(this, binding.expandPrice);
        expandPriceAnimationDecoration.collapse();
    }

    private void setupExpandModelLevelView() {
        binding.expandModelLevel.setupGridLayoutManager();
        binding.expandModelLevel.setupGridDivider();
        // Positions refer to expandModelLevelList, which holds the options of the tab at
        // modelLevelClickItemPosition.
        binding.expandModelLevel.setupDataAndListener(expandModelLevelList, (adapter1, view, position) -> {
            for (int i = 0; i < expandModelLevelList.size(); i++) {
                ExpandDynamicRecyclerViewAdapter1.Bean bean = expandModelLevelList.get(i);
                bean.active = i == position;
            }
            adapter1.notifyDataSetChanged();
            expandModelLevelAnimationDecoration.collapse();

            // Collects the tab rows whose state changes so that only those rows rebind. The set
            // stops a row from being notified twice when the opened tab was already active.
            Set<Integer> changeIndex = new HashSet<>(rankModelLevelAdapterBeanList.size());
            for (int i = 0; i < rankModelLevelAdapterBeanList.size(); i++) {
                RankModelLevelAdapter.Bean bean = rankModelLevelAdapterBeanList.get(i);
                if (bean.active) {
                    bean.active = false;
                    bean.title = bean.originalTitle;
                    changeIndex.add(i);
                }
            }
            // Choosing "全部" restores the tab's own originalTitle, so modelLevel becomes the parent
            // level. Choosing any other option shows that option as the tab title and sends it as
            // modelLevel.
            String title = expandModelLevelList.get(position).title;
            RankModelLevelAdapter.Bean bean = rankModelLevelAdapterBeanList.get(modelLevelClickItemPosition);
            if ("全部".equals(title)) {
                bean.title = bean.originalTitle;
            } else {
                bean.title = title;
            }
            modelLevel = bean.title;
            bean.expand = false;
            bean.active = true;
            changeIndex.add(modelLevelClickItemPosition);
            for (Integer index : changeIndex) {
                rankModelLevelAdapter.notifyItemChanged(index);
            }
            // Clears the active marks in every other tab's option list. When one of those tabs is
            // opened later, its grid then shows no stale highlight.
            for (Map.Entry<String, List<ExpandDynamicRecyclerViewAdapter1.Bean>> entry : expandModelLevelListMap.entrySet()) {
                String key = entry.getKey();
                List<ExpandDynamicRecyclerViewAdapter1.Bean> value = entry.getValue();
                if (!key.equals(bean.originalTitle)) {
                    for (ExpandDynamicRecyclerViewAdapter1.Bean bean1 : value) {
                        bean1.active = false;
                    }
                }
            }

            requestSellRankList();
        });
        // Tapping the overlay closes the grid and resets the arrow of any expanded sub-item tab.
        // The current selection and filter stay as they are.
        binding.expandModelLevel.setupRootViewOnClickListener(v -> {
            expandModelLevelAnimationDecoration.collapse();
            for (int index = 0; index < rankModelLevelAdapterBeanList.size(); ++index) {
                RankModelLevelAdapter.Bean bean = rankModelLevelAdapterBeanList.get(index);
                if (bean.subItem && bean.expand) {
                    bean.expand = false;
                    rankModelLevelAdapter.notifyItemChanged(index);
                }
            }
        });

        expandModelLevelAnimationDecoration = new ExpandAnimationDecoration(this, binding.expandModelLevel);
        expandModelLevelAnimationDecoration.collapse();
    }

    public void onBtnClick(View view) {
        int id = view.getId();
        // The view_time listener is set only in initTimePickerView, after pvOptions is built, so
        // pvOptions is never null here.
        if (id == R.id.view_time) {
            pvOptions.show();
        } else if (id == R.id.view_price) {
            // Toggles the grid first so that changeExpandStateView reads the new state when it
            // picks the arrow icon.
            expandPriceAnimationDecoration.switchCollapseOrExpand();
            changeExpandStateView(expandPriceAnimationDecoration, binding.ivPrice);
        }
    }


    /**
     * Left empty; this screen uses only the end-time callback.
     */
    @Override
    public void getMonthCar(MonthCarBean monthCarBean) {

    }

    @Override
    public void getMonthCarEndTime(int year, int month) {
        // The picker has to exist, and mCurrenDate has to be set, before the tabs arrive, because
        // handleSellRankTabs makes the first list request with this date.
        initTimePickerView(year, month);
        sellRankPresenter.getSellRankTabs();
    }

    private void initTimePickerView(int year, int month) {
        // "%02d" pads the month, so month 3 becomes "03". This matches the "yyyy-MM" form the
        // picker callback produces.
        mCurrenDate = String.format(Locale.getDefault(), "%d-%02d", year, month);
        Calendar startDate = Calendar.getInstance();
        startDate.set(2017, 0, 1);
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so month - 1 turns the 1-based month into the latest
        // month the picker can select; it is also the picker's initial value.
        endDate.set(year, month - 1, 1);
        //时间选择器
        boolean[] type = {true, true, false, false, false, false};
        binding.tvTimeText.setText(String.format(Locale.getDefault(), "%d年%02d月", year, month));
        pvOptions = new TimePickerView.Builder(this, (date, v) -> {
            mCurrenDate = new SimpleDateFormat("yyyy-MM").format(date);
            binding.tvTimeText.setText(new SimpleDateFormat("yyyy年MM月", Locale.getDefault()).format(date));
            requestSellRankList();
        })
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(type)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setRangDate(startDate, endDate)
                .setDate(endDate)
                .build();
        binding.viewTime.setOnClickListener(this::onBtnClick);
    }

    @Override
    public void handleSellRankTabs(SellRankTabBean tabBean) {
        this.secondTabMap = tabBean.secondTabMap;
        ImmutableTriple<List<RankModelLevelAdapter.Bean>, Map<String, List<ExpandDynamicRecyclerViewAdapter1.Bean>>, Integer> triple =
                VehicleRankUtil.tabs2RankModelLevelAdapterBean(tabBean.tabs, secondTabMap, modelLevel);
        rankModelLevelAdapterBeanList = triple.left;
        expandModelLevelListMap = triple.middle;
        if (VehicleRankUtil.haveSubItem(rankModelLevelAdapterBeanList, triple.right)) {
            modelLevelClickItemPosition = triple.right;
            RankModelLevelAdapter.Bean bean = rankModelLevelAdapterBeanList.get(modelLevelClickItemPosition);
            bean.active = true;
        }
        rankModelLevelAdapter = new RankModelLevelAdapter(rankModelLevelAdapterBeanList);
        rankModelLevelAdapter.setOnItemClickListener((adapter, view, position) -> {
            RankModelLevelAdapter.Bean bean = rankModelLevelAdapterBeanList.get(position);
            if (bean.subItem) {
                // A tap on the same tab again. The grid list can still be empty here, for example
                // when the tab was preselected in handleSellRankTabs and never opened, so it is
                // filled before toggling.
                if (modelLevelClickItemPosition == position) {
                    // 点击的是同一个item
                    if (CollectionUtils.isEmpty(expandModelLevelList)) {
                        List<ExpandDynamicRecyclerViewAdapter1.Bean> beans = expandModelLevelListMap.get(bean.originalTitle);
                        if (CollectionUtils.isNotEmpty(beans)) {
                            expandModelLevelList.addAll(beans);
                            binding.expandModelLevel.notifyDataSetChanged();
                        }
                    }
                    expandModelLevelAnimationDecoration.switchCollapseOrExpand();
                } else {
                    // A tap on a different tab. The grid contents are swapped for this tab's
                    // options, the grid is opened if it is closed, and the previous tab's arrow is
                    // reset.
                    expandModelLevelList.clear();
                    List<ExpandDynamicRecyclerViewAdapter1.Bean> beans = expandModelLevelListMap.get(bean.originalTitle);
                    if (CollectionUtils.isNotEmpty(beans)) {
                        expandModelLevelList.addAll(beans);
                        binding.expandModelLevel.notifyDataSetChanged();
                    }
                    if (!expandModelLevelAnimationDecoration.isExpand()) {
                        expandModelLevelAnimationDecoration.expand();
                    }
                    if (modelLevelClickItemPosition != -1) {
                        RankModelLevelAdapter.Bean oldBean = rankModelLevelAdapterBeanList.get(modelLevelClickItemPosition);
                        if (oldBean.expand) {
                            oldBean.expand = false;
                            adapter.notifyItemChanged(modelLevelClickItemPosition);
                        }
                    }
                }
                // Flips this tab's arrow and records its position for the grid's click listener.
                bean.expand = !bean.expand;
                adapter.notifyItemChanged(position);
                modelLevelClickItemPosition = position;
            } else {
                // A tab without options filters at once. The grid is closed, every sub-item tab
                // gets back its original title and closed arrow, only the tapped tab is marked
                // active, and the highlights of the previously opened tab's options are cleared.
                expandModelLevelAnimationDecoration.collapse();
                for (int i = 0; i < rankModelLevelAdapterBeanList.size(); i++) {
                    RankModelLevelAdapter.Bean bean2 = rankModelLevelAdapterBeanList.get(i);
                    if (bean2.subItem) {
                        if (!StringUtils.equals(bean2.title, bean2.originalTitle)) {
                            bean2.title = bean2.originalTitle;
                        }
                        bean2.expand = false;
                    }
                    bean2.active = i == position;

                    if (i == modelLevelClickItemPosition) {
                        List<ExpandDynamicRecyclerViewAdapter1.Bean> beans = expandModelLevelListMap.get(bean2.originalTitle);
                        if (beans != null) {
                            for (ExpandDynamicRecyclerViewAdapter1.Bean bean1 : beans) {
                                bean1.active = false;
                            }
                            binding.expandModelLevel.notifyDataSetChanged();
                        }
                    }
                }
                adapter.notifyDataSetChanged();
                // The plain tab's title becomes the model-level filter.
                modelLevel = bean.title;
                requestSellRankList();
            }
        });

        VehicleRankUtil.setupRecyclerTabView(this, binding.recyclerViewTab, rankModelLevelAdapter);

        // Called here rather than in setupView because its listeners use the tab beans and the
        // adapter built above.
        setupExpandModelLevelView();

        // The first list request, made once all three filters have values.
        requestSellRankList();
    }

    @Override
    public void handleSellRankList(SellRankListBean sellRankListBean) {
        setLoadingStatus(true, null);
        listBeanList.clear();
        // Replaces the rows in place in the list instance the adapter holds.
        listBeanList.addAll(sellRankListBean.ranking);
        adapter.notifyDataSetChanged();
        // The count is formatted with %s, so it prints whatever type the response holds.
        binding.tvTipsRight.setText(String.format(Locale.getDefault(), "共 %s 车系", sellRankListBean.count));
    }

    private void requestSellRankList() {
        sellRankPresenter.getSellRankList(mCurrenDate, price, modelLevel, PAGE, PAGE_SIZE);
    }

    private void changeExpandStateView(ExpandAnimationDecoration expandAnimationDecoration, ImageView imageView) {
        // Shows the up arrow while the grid is expanded and the down arrow while it is collapsed.
        int resId = expandAnimationDecoration.isExpand() ? R.drawable.top : R.drawable.down_filter;
        imageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), resId, null));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sell_count;
    }

    @Override
    public boolean registerDataBinding() {
        return true;
    }
}
