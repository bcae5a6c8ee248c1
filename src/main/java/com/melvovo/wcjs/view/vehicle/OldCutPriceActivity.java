/*
 * Shows a ranking list inside a DropDownMenu whose two tabs hold popup filter lists. Each filter
 * choice edits one shared VehicleConditionBean and asks SpecialPricePresenter again, which answers
 * through filterData. The city starts from AppContext.city and changes when a CityChildeBean event
 * arrives from the city picker.
 */
package com.melvovo.wcjs.view.vehicle;

import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.CityChildeBean;
import com.melvovo.wcjs.model.FilterModel;
import com.melvovo.wcjs.model.HotCar2Bean;
import com.melvovo.wcjs.model.VehicleConditionBean;
import com.melvovo.wcjs.view.base.BaseLoadingActivity;
import com.melvovo.wcjs.view.special_price.SpecialPriceFragment;
import com.melvovo.wcjs.view.special_price.contract.SpecialPriceContract;
import com.melvovo.wcjs.view.special_price.presenter.SpecialPricePresenter;
import com.melvovo.wcjs.view.vehicle.adapter.CutPriceAdapter;
import com.yyydjk.library.DropDownMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * The price-cut ranking of the current city (the discount cars the special-price tab also asks
 * for). The drop-down menu filters by price range and body type; the location row opens the city
 * picker. A tap on a row opens the series page.
 */
public class OldCutPriceActivity extends BaseLoadingActivity implements SpecialPriceContract.View {
    @BindView(R.id.dropDownMenu)
    DropDownMenu mDropDownMenu;
    @BindView(R.id.ll_location)
    LinearLayout ll_location;

    /**
     * Tab titles, in the same order as the two popup lists passed to setDropDownMenu.
     */
    private static final String[] HEADERS = {"价格", "级别"};
    /** Price bounds in 万 for the ranges of SpecialPriceFragment.RECENT_HOT_CAR_PRICE_ARRAY. */
    private static final int[][] PRICE_BOUNDS = {{0, 10}, {10, 15}, {15, 20}, {20, 30}, {30, 10000}};

    private SpecialPricePresenter mPresenter;
    /**
     * Holds price, level and city across reloads; each filter changes only its own keys, so the
     * other choices stay applied.
     */
    private final VehicleConditionBean mCondition = new VehicleConditionBean();
    private final CutPriceAdapter mAdapter = new CutPriceAdapter();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_old_cut_price;
    }

    @Override
    public void setupView() {
        super.setupView();
        setTitle("降价排行");
        // The presenter gets its model in onCreate and its view in attachView before any request
        // is made.
        mPresenter = new SpecialPricePresenter(this);
        mPresenter.onCreate();
        mPresenter.attachView(this);

        List<String> prices = new ArrayList<>(Arrays.asList(SpecialPriceFragment.RECENT_HOT_CAR_PRICE_ARRAY));
        // 不限 is put first in both lists, so list position p maps to array index p-1.
        prices.add(0, "不限");
        List<String> types = new ArrayList<>(Arrays.asList(SpecialPriceFragment.RECENT_HOT_CAR_TYPE_ARRAY));
        types.add(0, "不限");
        ListView priceView = filterList(prices, position -> {
            if (position == 0) {
                mCondition.absoluteMinPrice();
                mCondition.absoluteMaxPrice();
            } else {
                // For example, position 2 takes PRICE_BOUNDS[1], a minimum of 10 and a maximum of
                // 15; position 5 takes 30 to 10000, the open top range.
                mCondition.minPrice = PRICE_BOUNDS[position - 1][0];
                mCondition.maxPrice = PRICE_BOUNDS[position - 1][1];
            }
        });
        ListView typeView = filterList(types, position -> {
            if (position == 0) {
                mCondition.remove("model_level");
            } else {
                // The displayed level text itself is sent as the model_level value.
                mCondition.put("model_level", types.get(position));
            }
        });

        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        // Only the row's model_id identifies the car; styleId is passed empty.
        mAdapter.setOnItemClickListener((view, position) ->
                startActivity(new Intent(this, VehicleCarConActivity.class)
                        .putExtra("styleId", "")
                        .putExtra("id", mAdapter.getItem(position).model_id)));
        mDropDownMenu.setDropDownMenu(Arrays.asList(HEADERS), Arrays.asList(priceView, typeView), recyclerView);

        // Set before the first load, so the ranking starts in the current city.
        mCondition.put("city_name", AppContext.city);
        refreshRequestData();
    }

    private interface OnFilter {
        void choose(int position);
    }

    /** A popup list whose choice sets the condition, names the tab and reloads the ranking. */
    private ListView filterList(List<String> items, OnFilter onFilter) {
        ListView listView = new ListView(this);
        listView.setBackgroundColor(getResources().getColor(android.R.color.white));
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, items));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The condition changes before the reload so the request sees the new choice; the tab
            // then shows the chosen text, 不限 included.
            onFilter.choose(position);
            mDropDownMenu.setTabText(items.get(position));
            mDropDownMenu.closeMenu();
            refreshRequestData();
        });
        return listView;
    }

    @Override
    public void refreshRequestData() {
        // resetPage runs before every request this screen makes, including the first one.
        mCondition.resetPage();
        mPresenter.getFilterResultData(mCondition);
    }

    @OnClick(R.id.ll_location)
    public void onBtnClick(View view) {
        startActivity(new Intent(view.getContext(), CitySelectActivity.class));
    }

    @Override
    public boolean registerEventBus() {
        return true;
    }

    @Subscribe
    public void onEventMainThread(CityChildeBean event) {
        // The event's message is taken as the new city name, replacing the value from
        // AppContext.city.
        mCondition.put("city_name", event.getMsg());
        refreshRequestData();
    }

    @Override
    public void filterData(FilterModel data) {
        // The content is shown even when the reply is empty.
        setLoadingStatus(true, "");
        // A null reply or a null model list clears the adapter with an empty list.
        mAdapter.setData(data == null || data.model == null ? new ArrayList<>() : data.model);
    }

    /**
     * Hot-car replies belong to the shared view contract but are not shown on this screen.
     */
    @Override
    public void getHotCar(HotCar2Bean bean) {
    }
}
