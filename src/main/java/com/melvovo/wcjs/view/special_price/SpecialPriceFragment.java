/*
 * Builds a special-price page as one RecyclerView list that mixes a car-chooser entry, a filter
 * header for recent hot cars, a paged hot-car list ending in a load-more status row, and a monthly
 * best-seller block. setupView attaches both presenters and requests the first hot-car page. The
 * first getHotCar reply builds the list and calls monthCarShowTime, whose getMonthCarEndTime reply
 * builds the month picker and requests the monthly list. Filter taps, the status row, picker
 * confirmation and city events all rewrite the shared index and page fields and then re-request.
 * getHotCar splices cars between recentHotCarListStartIndex and recentHotCarListStatusStartIndex,
 * so the month block stays after the status row.
 */
package com.melvovo.wcjs.view.special_price;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.CityChildeBean;
import com.melvovo.wcjs.model.CloseModel;
import com.melvovo.wcjs.model.FilterModel;
import com.melvovo.wcjs.model.HotCar2Bean;
import com.melvovo.wcjs.model.MonthCarBean;
import com.melvovo.wcjs.utils.CommonUtil;
import com.melvovo.wcjs.view.base.BaseFragment;
import com.melvovo.wcjs.view.special_price.adapter.SpecialPriceAdapter;
import com.melvovo.wcjs.view.special_price.contract.MonthCarContract;
import com.melvovo.wcjs.view.special_price.contract.SpecialPriceContract;
import com.melvovo.wcjs.view.special_price.presenter.MonthCarPresenter;
import com.melvovo.wcjs.view.special_price.presenter.SpecialPricePresenter;
import com.melvovo.wcjs.view.vehicle.BrandsChooseActivity;
import com.melvovo.wcjs.view.vehicle.CarDetailFreeActivity;
import com.melvovo.wcjs.view.vehicle.CitySelectActivity;
import com.melvovo.wcjs.view.vehicle.VehicleSearchActivity;
import com.melvovo.wcjs.widget.NetworkStateView;
import com.xw.repo.VectorCompatTextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.greenrobot.eventbus.Subscribe;

public class SpecialPriceFragment extends BaseFragment implements SpecialPriceContract.View, MonthCarContract.View {

    /**
     * Price bands sent as the priceRange argument of hotCar. A tapped view's position in the
     * adapter's price ID array is used as the index here, so the two arrays must stay in the same
     * order.
     */
    public static final String[] RECENT_HOT_CAR_PRICE_ARRAY = {
            "10万内",
            "10-15万",
            "15-20万",
            "20-30万",
            "30万以上"
    };

    /**
     * Type names sent as the carType argument of hotCar, indexed the same way through the
     * adapter's type ID array.
     */
    public static final String[] RECENT_HOT_CAR_TYPE_ARRAY = {
            "轿车",
            "SUV",
            "MPV",
            "新能源",
            "跑车"
    };

    /**
     * Model names for the monthly block, indexed by monthHotCarModelIndex, which comes from the
     * position of a tapped view in MONTH_HOT_CAR_TEXT_VIEW_TYPE_IDS.
     */
    public static final String[] MONTH_HOT_CAR_MODEL_ARRAY = {
            "轿车",
            "SUV",
            "MPV"
    };

    /**
     * Defaults applied in setupView and again on a city change; index 1 selects the second price
     * band.
     */
    private static final int DEFAULT_HOT_CAR_PRICE_INDEX = 1;
    private static final int DEFAULT_HOT_CAR_TYPE_INDEX = 0;

    /**
     * Sent as the page size with every hot-car request. A reply of exactly 5 cars leaves the
     * status row in load-more state, and any other count marks it as having no more.
     */
    private static final int HOT_CAR_PAGE_SIZE = 5;

    @BindView(R.id.statusView)
    NetworkStateView statusView;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tv_city)
    VectorCompatTextView tvCity;

    private SpecialPricePresenter mPresenter = new SpecialPricePresenter(getActivity());

    private MonthCarPresenter monthCarPresenter = new MonthCarPresenter(getActivity());

    /**
     * Backing list shared with the adapter. It is null until the first hot-car reply and is
     * cleared on a city change, so the next reply rebuilds it.
     */
    private ArrayList<MultiItemEntity> multiItemList;

    /**
     * 1-based page number. It is reset to 1 on a filter or city change and incremented when the
     * status row is tapped; getHotCar replaces the cars on page 1 and appends them otherwise.
     */
    private int hotCarPage = 1;
    /**
     * Position of the first hot-car row, just after the chooser entry and the filter header, so it
     * is 2 after initRecyclerViewData.
     */
    private int recentHotCarListStartIndex;
    /**
     * Position of the load-more status row; rows from recentHotCarListStartIndex up to here are
     * the cars now shown.
     */
    private int recentHotCarListStatusStartIndex;
    private int hotCarPriceIndex;
    private int hotCarTypeIndex;
    private int monthHotCarModelIndex = 0;
    /**
     * Year and month of the chosen month as plain decimal strings, with the month 1-based and
     * unpadded.
     */
    private String monthHotCarYear;
    private String monthHotCarMonth;

    private SpecialPriceAdapter specialPriceAdapter;

    private TimePickerView monthHotCarTimePickerView;
    /**
     * Latest selectable month as reported through getMonthCarEndTime; reused on a city change to
     * reset the chosen month.
     */
    private Calendar monthHotCarEndDate;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_special_price;
    }

    /**
     * City sent with every request, and compared against incoming city events so that a repeat of
     * the same city is ignored.
     */
    private String cityName = AppContext.city;

    @Override
    public boolean registerEventBus() {
        return true;
    }

    @Override
    public void setupView() {
        super.setupView();

        // Both presenters are attached before the first request, because its reply drives the
        // later month calls through this view.
        mPresenter.onCreate();
        mPresenter.attachView(this);
        monthCarPresenter.onCreate();
        monthCarPresenter.attachView(this);

        // Stays in loading state until getMonthCar first appends the month block and calls
        // showSuccess.
        statusView.showLoading();

        hotCarPriceIndex = DEFAULT_HOT_CAR_PRICE_INDEX;
        hotCarTypeIndex = DEFAULT_HOT_CAR_TYPE_INDEX;

        requestHotCar();
    }

    /**
     * Builds the month picker, bounded by a fixed start month and the end month from the server.
     * month is 1-based, so month - 1 gives Calendar's 0-based field: month 3 is stored as index 2,
     * on day 1.
     */
    private void initTimePickerView(int year, int month) {
        monthHotCarEndDate = Calendar.getInstance();
        monthHotCarEndDate.set(year, month - 1, 1);

        Calendar startDate = Calendar.getInstance();
        startDate.set(2017, 0, 1);

        // The initial choice is the end month, so the first monthly request asks for that month.
        setMonthHotCarYearMonthText(monthHotCarEndDate);

        //年月选择器
        monthHotCarTimePickerView = new TimePickerView.Builder(getActivity(), (date, v) -> {
                // On confirm, the picked date replaces the year and month strings and the monthly
                // list is requested again. Only the year and month wheels are enabled.
                Calendar endDate = Calendar.getInstance();
                endDate.setTime(date);
                setMonthHotCarYearMonthText(endDate);

                requestMonthCarList();
        }).setType(new boolean[]{true, true, false, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确认")//确认按钮文字
                .setContentSize(18)//滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleText("")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(Color.WHITE)//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.car_price))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.car_price))//取消按钮文字颜色
                .setTitleBgColor(Color.parseColor("#fefefe"))//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setDate(monthHotCarEndDate)
                .setRangDate(startDate, monthHotCarEndDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();
    }

    /**
     * Converts Calendar's 0-based month back to 1-based: month index 11 yields "12".
     */
    private void setMonthHotCarYearMonthText(Calendar calendar) {
        monthHotCarYear = String.format(Locale.getDefault(), "%d", calendar.get(Calendar.YEAR));
        monthHotCarMonth = String.format(Locale.getDefault(), "%d", calendar.get(Calendar.MONTH) + 1);
    }

    @Override
    public void filterData(FilterModel result) {

    }

    /**
     * Creates the list with the chooser entry and the filter header, records where cars begin, and
     * wires up the listeners. Every row spans all 4 grid columns, so the grid behaves as a single
     * column.
     */
    private void initRecyclerViewData() {
        multiItemList = new ArrayList<>();
        multiItemList.add(new SpecialPriceAdapter.TopChooseCarBean());

        SpecialPriceAdapter.RecentHotCarTopBean recentHotTopBean = new SpecialPriceAdapter.RecentHotCarTopBean();
        recentHotTopBean.priceIndex = hotCarPriceIndex;
        recentHotTopBean.typeIndex = hotCarTypeIndex;
        multiItemList.add(recentHotTopBean);

        recentHotCarListStartIndex = multiItemList.size();

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);

        specialPriceAdapter = new SpecialPriceAdapter(multiItemList);
        specialPriceAdapter.setGridSpanSizeLookup((gridLayoutManager, viewType, position) -> 4);

        specialPriceAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Each child-click branch looks up the tapped view's position in an adapter ID array,
            // where -1 means another branch owns the view. Selecting a different price updates the
            // header bean and the field, resets to page 1 and re-requests; tapping the current
            // price does nothing.
            int priceIndex = ArrayUtils.indexOf(SpecialPriceAdapter.RECENT_HOT_CAR_TEXT_VIEW_PRICE_IDS, view.getId());
            if (priceIndex != -1) {
                MultiItemEntity item = multiItemList.get(position);
                if (item instanceof SpecialPriceAdapter.RecentHotCarTopBean) {
                    SpecialPriceAdapter.RecentHotCarTopBean topBean = (SpecialPriceAdapter.RecentHotCarTopBean) item;
                    if (priceIndex != topBean.priceIndex) {
                        topBean.priceIndex = priceIndex;
                        specialPriceAdapter.notifyItemChanged(position);

                        hotCarPriceIndex = priceIndex;
                        hotCarPage = 1;

                        requestHotCar();
                    }
                }
            }

            // Same flow for the type row of the header.
            int typeIndex = ArrayUtils.indexOf(SpecialPriceAdapter.RECENT_HOT_CAR_TEXT_VIEW_TYPE_IDS, view.getId());
            if (typeIndex != -1) {
                MultiItemEntity item = multiItemList.get(position);
                if (item instanceof SpecialPriceAdapter.RecentHotCarTopBean) {
                    SpecialPriceAdapter.RecentHotCarTopBean topBean = (SpecialPriceAdapter.RecentHotCarTopBean) item;
                    if (typeIndex != topBean.typeIndex) {
                        topBean.typeIndex = typeIndex;
                        specialPriceAdapter.notifyItemChanged(position);

                        hotCarTypeIndex = typeIndex;
                        hotCarPage = 1;

                        requestHotCar();
                    }
                }
            }

            if (R.id.tv_month_hot_car_label == view.getId()) {
                // The picker is null until getMonthCarEndTime has built it, so taps made earlier
                // are ignored.
                if (monthHotCarTimePickerView != null) {
                    monthHotCarTimePickerView.show();
                }
            }

            // Switching the monthly model tab re-requests only the monthly list and leaves the
            // hot-car state untouched.
            int typeIndex2 = ArrayUtils.indexOf(SpecialPriceAdapter.MONTH_HOT_CAR_TEXT_VIEW_TYPE_IDS, view.getId());
            if (typeIndex2 != -1) {
                MultiItemEntity item = multiItemList.get(position);
                if (item instanceof SpecialPriceAdapter.MonthHotCarBean) {
                    SpecialPriceAdapter.MonthHotCarBean topBean = (SpecialPriceAdapter.MonthHotCarBean) item;
                    if (typeIndex2 != topBean.modelIndex) {
                        topBean.modelIndex = typeIndex2;
                        specialPriceAdapter.notifyItemChanged(position);

                        monthHotCarModelIndex = typeIndex2;
                        requestMonthCarList();
                    }
                }
            }

            int gridItemIndex = ArrayUtils.indexOf(SpecialPriceAdapter.MONTH_HOT_CAR_LIST_CHILD_VIEW_IDS, view.getId());
            if (gridItemIndex != -1) {
                // Grid cells belong to the month block, so the bean is taken from the last list
                // item rather than from position. gridItemIndex selects the sale entry and must be
                // below the size of saleList.
                MultiItemEntity item = multiItemList.get(multiItemList.size() - 1);
                if (item instanceof SpecialPriceAdapter.MonthHotCarBean) {
                    SpecialPriceAdapter.MonthHotCarBean monthHotCarBean = (SpecialPriceAdapter.MonthHotCarBean) item;
                    MonthCarBean.DataEntity.ResultEntity.SaleListEntity saleListEntity = monthHotCarBean.saleList.get(gridItemIndex);
                    gotoCarDetailFreeActivity(saleListEntity.getStyle_id(), saleListEntity.getItem_id());
                }
            }
        });

        specialPriceAdapter.setOnItemClickListener((adapter, view, position) -> {
            int itemViewType = adapter.getItemViewType(position);

            // 0: 顶部选车入口
            if (itemViewType == 0) {
                startActivity(new Intent(getActivity(), BrandsChooseActivity.class));
            }

            // 3: 近期热门列表状态项（0 可加载更多，1 加载中，2 没有更多）
            if (itemViewType == 3) {
                MultiItemEntity item = multiItemList.get(position);
                if (item instanceof SpecialPriceAdapter.RecentHotCarListStatusBean) {
                    SpecialPriceAdapter.RecentHotCarListStatusBean listStatusBean = (SpecialPriceAdapter.RecentHotCarListStatusBean) item;
                    // Only state 0 starts a load. Moving to 1 first blocks repeated taps until
                    // getHotCar sets the row to 0 or 2.
                    if (listStatusBean.listStatus == 0) {
                        listStatusBean.listStatus = 1;
                        hotCarPage++;
                        specialPriceAdapter.notifyItemChanged(position);
                        requestHotCar();
                    }
                }
            }

            // 2: 近期热门车型列表项
            if (itemViewType == 2) {
                MultiItemEntity item = multiItemList.get(position);
                if (item instanceof HotCar2Bean.DataEntity.ResultEntity.CarListEntity) {
                    HotCar2Bean.DataEntity.ResultEntity.CarListEntity carListEntity = (HotCar2Bean.DataEntity.ResultEntity.CarListEntity) item;
                    gotoCarDetailFreeActivity(carListEntity.getStyle_id(), carListEntity.getItem_id());
                }
            }
        });

        recyclerView.setLayoutManager(layoutManager);
        // A zero change duration makes the notifyItemChanged refreshes of the header and status
        // row take effect without the change animation.
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.setAdapter(specialPriceAdapter);
    }

    @OnClick(R.id.tv_search)
    public void onSearchClick() {
        CommonUtil.startNewActivity(getActivity(), VehicleSearchActivity.class);
    }

    @OnClick(R.id.tv_city)
    public void onCityClick() {
        CommonUtil.startNewActivity(getActivity(), CitySelectActivity.class);
    } //选择城市


    /**
     * 打开车型详情
     */
    @Subscribe
    public void onEventMainThread(CloseModel event) {
        // Opens the detail screen with the style and model IDs carried by the event.
        gotoCarDetailFreeActivity(event.getStyleId(), event.getModelId());
    }

    @Subscribe
    public void onEventMainThread(CityChildeBean event) {
        String cityTemp = event.getMsg();
        // Empty names and the current city are ignored. Any other city resets every filter, the
        // page and the model tab, and reloads from scratch.
        if(!TextUtils.isEmpty(cityTemp) && !cityName.equals(cityTemp)) {
            cityName = cityTemp;
            tvCity.setText(cityName);
            // An emptied list sends the next getHotCar reply down its rebuild path, which also
            // restarts the month flow.
            multiItemList.clear();
            specialPriceAdapter.notifyDataSetChanged();
            hotCarPage = 1;
            hotCarPriceIndex = DEFAULT_HOT_CAR_PRICE_INDEX;
            hotCarTypeIndex = DEFAULT_HOT_CAR_TYPE_INDEX;
            setMonthHotCarYearMonthText(monthHotCarEndDate);
            monthHotCarModelIndex = 0;
            statusView.showLoading();
            requestHotCar();
        }
    }

    @Override
    public void getHotCar(HotCar2Bean model) {
        // A null result returns without touching the list or the status row, so a status row set
        // to loading stays that way.
        HotCar2Bean.DataEntity.ResultEntity result = model.getData().getResult();
        if (result == null)
            return;

        List<HotCar2Bean.DataEntity.ResultEntity.CarListEntity> carList = result.getCar_list();
        // CollectionUtils.size returns 0 for a null list, so a missing car list is treated as
        // empty.
        int carListSize = CollectionUtils.size(carList);

        // Rebuild path, used on the first reply or after a city change. Cars are ranked from 0,
        // and the status row is added even when there are no cars.
        if (CollectionUtils.isEmpty(multiItemList)) {
            initRecyclerViewData();

            for (int i = 0; i < carListSize; i++) {
                carList.get(i).rank = 0 + i;
            }

            if (carListSize != 0) {
                multiItemList.addAll(carList);
            }
            recentHotCarListStatusStartIndex = multiItemList.size();
            multiItemList.add(new SpecialPriceAdapter.RecentHotCarListStatusBean());
            // Covers the cars plus the status row: with 5 cars, start is 2, the list size is 8,
            // and 6 rows are inserted at position 2.
            specialPriceAdapter.notifyItemRangeInserted(recentHotCarListStartIndex, multiItemList.size() - recentHotCarListStartIndex);

            // Month data is requested only after the hot-car rows exist, so the month block lands
            // after the status row.
            monthCarPresenter.monthCarShowTime();
        } else {
            // Later replies update the status row first, at its old position, before any cars
            // move.
            MultiItemEntity item = multiItemList.get(recentHotCarListStatusStartIndex);
            if (item instanceof SpecialPriceAdapter.RecentHotCarListStatusBean) {
                SpecialPriceAdapter.RecentHotCarListStatusBean statusBean = (SpecialPriceAdapter.RecentHotCarListStatusBean) item;
                // 满一页则可继续加载，否则没有更多
                if (carListSize == HOT_CAR_PAGE_SIZE) {
                    statusBean.listStatus = 0;
                } else {
                    statusBean.listStatus = 2;
                }

                specialPriceAdapter.notifyItemChanged(recentHotCarListStatusStartIndex);
            }

            // Page 1 means the filter changed, so all shown cars are replaced. With 10 cars at
            // 2–11 and the status at 12, 10 rows are removed at 2 and the status index returns to
            // 2.
            if (hotCarPage == 1) {
                // The filter removes by type, so only car rows go; the headers, the status row and
                // the month block remain.
                CollectionUtils.filter(multiItemList, object -> !(object instanceof HotCar2Bean.DataEntity.ResultEntity.CarListEntity));
                specialPriceAdapter.notifyItemRangeRemoved(recentHotCarListStartIndex, recentHotCarListStatusStartIndex - recentHotCarListStartIndex);

                recentHotCarListStatusStartIndex = recentHotCarListStartIndex;

                if (carListSize != 0) {
                    for (int i = 0; i < carList.size(); i++) {
                        carList.get(i).rank = 0 + i;
                    }

                    multiItemList.addAll(recentHotCarListStartIndex, carList);
                    specialPriceAdapter.notifyItemRangeInserted(recentHotCarListStartIndex, carListSize);

                    recentHotCarListStatusStartIndex += carListSize;
                }
            } else {
                // A later page is inserted before the status row, and ranks continue from the
                // count shown: with 5 shown, the new cars get ranks 5 to 9.
                if (carListSize != 0) {
                    int carListShowSize = recentHotCarListStatusStartIndex - recentHotCarListStartIndex;

                    for (int i = 0; i < carList.size(); i++) {
                        carList.get(i).rank = carListShowSize + i;
                    }

                    multiItemList.addAll(recentHotCarListStatusStartIndex, carList);
                    specialPriceAdapter.notifyItemRangeInserted(recentHotCarListStatusStartIndex, carListSize);

                    recentHotCarListStatusStartIndex += carListSize;
                }
            }
        }
    }

    @Override
    public void getMonthCar(MonthCarBean bean) {
        // The month block is found as the last item. If present, it is refreshed in place and
        // keeps the model index set by the tab tap; otherwise it is appended and the loading view
        // is cleared.
        MultiItemEntity item = multiItemList.get(multiItemList.size() - 1);
        if (item instanceof SpecialPriceAdapter.MonthHotCarBean) {
            SpecialPriceAdapter.MonthHotCarBean monthHotCarBean = (SpecialPriceAdapter.MonthHotCarBean) item;
            monthHotCarBean.saleList = bean.getData().getResult().getSale_list();
            monthHotCarBean.monthText = monthHotCarMonth;

            specialPriceAdapter.notifyItemChanged(multiItemList.size() - 1);
        } else {
            SpecialPriceAdapter.MonthHotCarBean monthHotCarBean = new SpecialPriceAdapter.MonthHotCarBean();
            monthHotCarBean.monthText = monthHotCarMonth;
            monthHotCarBean.saleList = bean.getData().getResult().getSale_list();
            monthHotCarBean.modelIndex = monthHotCarModelIndex;
            multiItemList.add(monthHotCarBean);
            specialPriceAdapter.notifyItemInserted(multiItemList.size() - 1);
            statusView.showSuccess();
        }
    }

    @Override
    public void getMonthCarEndTime(int year, int month) {
        // The picker is built before the request, because initTimePickerView sets the year and
        // month strings that requestMonthCarList reads.
        initTimePickerView(year, month);
        requestMonthCarList();
    }

    private void requestHotCar() {
        // Both indices must lie inside their arrays, which holds because they only come from the
        // defaults or from positions in the adapter's ID arrays.
        String carType = RECENT_HOT_CAR_TYPE_ARRAY[hotCarTypeIndex];
        String priceRange = RECENT_HOT_CAR_PRICE_ARRAY[hotCarPriceIndex];

        mPresenter.hotCar(cityName, carType, priceRange, hotCarPage + "", HOT_CAR_PAGE_SIZE + "");
    }

    private void requestMonthCarList() {
        String modelName = MONTH_HOT_CAR_MODEL_ARRAY[monthHotCarModelIndex];
        // Joins the year and the unpadded 1-based month with a dot.
        String yearMonth = String.format(Locale.getDefault(), "%s.%s", monthHotCarYear, monthHotCarMonth);

        monthCarPresenter.monthCar(cityName, modelName, yearMonth);
    }

    /**
     * The second argument goes out as the model_id extra; every caller except the event handler
     * passes an item_id there.
     */
    private void gotoCarDetailFreeActivity(String styleID, String modelId) {
        Intent intent = new Intent(getActivity(), CarDetailFreeActivity.class);
        intent.putExtra("style_id", styleID);
        intent.putExtra("model_id", modelId);
        startActivity(intent);
    }
}
