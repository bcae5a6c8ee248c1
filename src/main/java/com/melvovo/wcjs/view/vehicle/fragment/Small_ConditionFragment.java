/*
 * Drives a small-vehicle search screen made of several parts: preset price chips or a range seek
 * bar, body types with an SUV sub-picker popup, a gearbox grid whose "自动" item opens a second
 * sub-picker popup, eight further multi-select grids, and a brand list grouped by letter. A grid
 * tap toggles an Interval's isSelect, joins the chosen labels with commas into one field of the
 * shared Small_VehicleConditionReq, resets the page to 1 and asks SConditionPresenter for results
 * with the current sort. Popup picks wait for the popup's confirm button. Results come back
 * through the ISmallConditionFilterView callbacks, and allCondition rebuilds a slash-joined
 * summary after changes.
 */
package com.melvovo.wcjs.view.vehicle.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.CarStyleModel;
import com.melvovo.wcjs.model.FilterModel;
import com.melvovo.wcjs.model.HotTagModel;
import com.melvovo.wcjs.model.SmallCarData;
import com.melvovo.wcjs.model.Small_VehicleConditionReq;
import com.melvovo.wcjs.model.TradeSmallHome;
import com.melvovo.wcjs.model.TypeData;
import com.melvovo.wcjs.model.VehicleBrandModel;
import com.melvovo.wcjs.view.base.BaseFragment;
import com.melvovo.wcjs.view.vehicle.VehicleCarConActivity;
import com.melvovo.wcjs.view.vehicle.VehicleChooseActivity;
import com.melvovo.wcjs.view.vehicle.adapter.CarStyleAdapter;
import com.melvovo.wcjs.view.vehicle.adapter.FilterAdapter;
import com.melvovo.wcjs.view.vehicle.adapter.GradeAdapter;
import com.melvovo.wcjs.view.vehicle.adapter.PriceIntervalAdapter;
import com.melvovo.wcjs.view.vehicle.adapter.SortAdapter;
import com.melvovo.wcjs.view.vehicle.comparator.PinyinComparator;
import com.melvovo.wcjs.view.vehicle.presenter.SConditionPresenter;
import com.melvovo.wcjs.view.vehicle.presenter.SConditionPresenter.Interval;
import com.melvovo.wcjs.view.vehicle.view.ISmallConditionFilterView;
import com.melvovo.wcjs.widget.LastInputEditText;
import com.melvovo.wcjs.widget.MyGridView;
import com.melvovo.wcjs.widget.RangeSeekBar;
import com.melvovo.wcjs.widget.SideBar;
import com.melvovo.wcjs.widget.recyclerview.SimpleDividerItemDecoration;
import com.melvovo.wcjs.widget.wcjs.expandview.ExpandAnimationDecoration;
import com.melvovo.wcjs.widget.wcjs.expandview.ExpandView;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The fragment acts as the view for SConditionPresenter. The presenter is handed `this` in
 * setupView and later calls filterData, listDataLoaded, styleCarData and error on it. Every filter
 * grid, both popups, the brand panel and the right-hand drawer live in this one class, and they
 * all share the request object and the selection lists declared below.
 */
public class Small_ConditionFragment extends BaseFragment implements ISmallConditionFilterView {

    /**
     * Public and static, so it is shared by every instance of this fragment. setupView copies it
     * from VehicleChooseActivity.typeDataBean. When it is non-null, its filter_data lists
     * preselect country, displacement, seat, structure, body type, energy and price before the
     * first request is sent.
     */
    public static TradeSmallHome.DataBean typeDataBean;

    /**
     * Bundle key under which newInstance stores the section number passed to it.
     */
    private static final String ARG_SECTION_NUMBER = "section_number";

    @BindView(R.id.et_brands)
    LastInputEditText et_brands;
    @BindView(R.id.btn_brands)
    Button btn_brands;
    @BindView(R.id.iv_hide_brands)
    ImageView iv_hide_brands;
    @BindView(R.id.ry_condit)
    SuperRecyclerView ry_condit;
    @BindView(R.id.layout_title)
    RelativeLayout layout_title;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.ll_brands)
    LinearLayout ll_brands;
    @BindView(R.id.lv_data)
    ListView lv_data;
    @BindView(R.id.dialog)
    TextView dialog;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.sideBar)
    SideBar sideBar;
    @BindView(R.id.tv_price_low)
    TextView tv_price_low;
    @BindView(R.id.tv_price_high)
    TextView tv_price_high;
    @BindView(R.id.tv_attention)
    TextView tv_attention;
    /**
     * Shows the slash-joined summary that allCondition builds from every selected condition. It
     * shows "全部条件" when nothing is selected, or after resetAllData runs.
     */
    @BindView(R.id.tv_all_condition)
    LastInputEditText tv_all_condition;
    @BindView(R.id.imageview_state)
    ImageView imageview_state;
    @BindView(R.id.expandView)
    ExpandView expandView;


    @BindView(R.id.tv_reset)
    TextView tv_reset;

    /**
     * Progress indicator. It is shown when a result row opens the right drawer, and dismissed in
     * styleCarData when the car styles arrive or in error when a request fails.
     */
    KProgressHUD hud;
    /**
     * Expands and collapses expandView. A click on layout_title toggles it, and setupView
     * collapses it after applying a preselection so the results are visible.
     */
    private ExpandAnimationDecoration expandOtherAnimationDecoration;
    private FilterAdapter filterAdapter;
    /**
     * Next page to request. Every condition change sets it back to 1, and filterData increments it
     * after each page that is not empty, so load-more asks for the following page. Example: a
     * reset sets 1, the first response moves it to 2, load-more requests page 2, and a non-empty
     * reply moves it to 3.
     */
    protected int mCurrentPageIndex = 1;
    /**
     * The pattern "0" formats a float with no decimals, using DecimalFormat's default HALF_EVEN
     * rounding. For example, 20.6 gives "21" and 12.5 gives "12". The seek bar handler parses this
     * text back to int for the request prices.
     */
    private DecimalFormat df = new DecimalFormat("0");
    private SConditionPresenter mPresenter;
    /**
     * Collects every brand passed to listDataLoaded. resetAllData walks this list to clear each
     * brand's isSelect flag.
     */
    private List<VehicleBrandModel> SourceDateList = new ArrayList<>();//数据（需要转化成下面的数据）
    /**
     * Maps a brand letter to its brands. The LinkedHashMap keeps letters in the order they first
     * appear in the loaded list, which becomes the section order shown in mRecyclerView.
     */
    private LinkedHashMap<String, ArrayList<VehicleBrandModel>> maps;//用LinkedHashMap可以保证存入顺序
    /**
     * One TypeData per letter, built from maps and handed to SortAdapter.
     */
    private List<TypeData> typeDatas = new ArrayList<>();//根据品牌的各字母打开不同的对象
    private PinyinComparator pinyinComparator;
    /**
     * Stays null until listDataLoaded runs. For that reason the side-bar listener and resetAllData
     * both check it for null before using it.
     */
    SortAdapter adapter;
    /**
     * Layout manager of the brand list. The side bar uses it to jump to a letter's first row.
     */
    LinearLayoutManager manager;
    /**
     * Bottom popup holding the SUV sub-options. initBottomDialog builds it over suvView, and a tap
     * on the "SUV" body type toggles it.
     */
    private PopupWindow pop;
    /**
     * Builds the fragment with its section number stored in the arguments bundle under
     * ARG_SECTION_NUMBER.
     */
    public static Small_ConditionFragment newInstance(int sectionNumber) {
        Small_ConditionFragment fragment = new Small_ConditionFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_small_condit;
    }

    private PriceIntervalAdapter priceIntervalAdapter;
    private MyGridView gv_price;
    private MyGridView gv_country;
    private PriceIntervalAdapter countryAdapter;

    private MyGridView gv_speed;
    private PriceIntervalAdapter speedAdapter;


    private MyGridView gv_energy;
    private PriceIntervalAdapter energyAdapter;

    private MyGridView gv_displacement;
    private PriceIntervalAdapter displacementAdapter;

    private MyGridView gv_seat;
    private PriceIntervalAdapter seatAdapter;

    private MyGridView gv_structure;
    private PriceIntervalAdapter structureAdapter;

    private MyGridView gv_intake;
    private PriceIntervalAdapter intakeAdapter;

    private MyGridView gv_drive;
    private PriceIntervalAdapter driveAdapter;

    private MyGridView gv_config;
    private PriceIntervalAdapter configAdapter;

    private MyGridView gv_grade;
    private GradeAdapter gradeAdapter;

    private RangeSeekBar seekBar;
    private boolean seekbarEntered;

    /**
     * Preset price ranges from the presenter. The click handler keeps at most one of them
     * selected, and opening the custom seek bar clears all of them.
     */
    private List<SConditionPresenter.Interval> priceIntervals = new ArrayList<>();
    /**
     * Body types from the presenter. The "SUV" entry is never toggled by a tap: its isSelect
     * follows whether any item in suvs is selected.
     */
    private List<SConditionPresenter.Interval> grades = new ArrayList<>();
    /* 排序方式  1：价格低到高 2：价格高到低*/
    private int mCurrentSort = 3;
    /**
     * The single request object shared by every handler, the pull-to-refresh and load-more. Each
     * handler overwrites only its own field, so the other conditions carry over between requests,
     * and resetAllData blanks every field. Requests also send mCurrentSort, which starts at 3 and
     * changes only through the sort tabs.
     */
    private Small_VehicleConditionReq small_vehicleConditionReq = new Small_VehicleConditionReq();

    /**
     * The order here matters. mPresenter must exist before the option lists are filled from its
     * getXxxData calls. suvView and headView must be inflated before initBottomDialog and
     * speedBottomDialog attach listeners to their children. The preselection code at the end
     * relies on every adapter already being created.
     */
    @Override
    public void setupView() {
        expandOtherAnimationDecoration = new ExpandAnimationDecoration(getContext(), expandView);
        // Body-type name chosen on VehicleChooseActivity. If it is not empty, the block near the
        // end of this method preselects that body type and sends the first request itself.
        gradsName = VehicleChooseActivity.gradeName;
        typeDataBean = VehicleChooseActivity.typeDataBean;
        LogUtil.e(" gradeName " + VehicleChooseActivity.gradeName + " typeDataBean " + typeDataBean);

        // Cancellable spinner that dims the screen. It is used only while car styles load for the
        // drawer.
        hud = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("数据加载中")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);

        // Gives expandView the reset label; its click is still handled by onBtnClick, which calls
        // resetAllData.
        expandView.setResetTextView(tv_reset);

        LinearLayoutManager ryManager = new LinearLayoutManager(getActivity());
        ryManager.setOrientation(LinearLayoutManager.VERTICAL);
        ry_condit.setLayoutManager(ryManager);
        ry_condit.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));

        filterAdapter = new FilterAdapter();
        ry_condit.setAdapter(filterAdapter);

        // The presenter reports results through this fragment's view callbacks.
        // getBrandData(false) loads the brand list, which arrives in listDataLoaded.
        mPresenter = new SConditionPresenter(getActivity(), this);
        mPresenter.getBrandData(false);

        // The adapter wraps groupsBeen itself. styleCarData refills that same list in place and
        // notifies the adapter, so the field must never be reassigned to a new list.
        carStyleAdapter = new CarStyleAdapter(getActivity(), groupsBeen);
        lv_data.setAdapter(carStyleAdapter);


        // Pull-to-refresh and load-more both request with mCurrentSort. Refresh
        // restarts at page 1; load-more uses whatever page filterData last advanced to.
        ry_condit.setRefreshListener(() -> {
            mCurrentPageIndex = 1;
            mPresenter.getFilterResultData(mCurrentSort, mCurrentPageIndex, small_vehicleConditionReq);
        });
        // Load-more triggers with a threshold of 1 and sends whatever page filterData last
        // advanced mCurrentPageIndex to, together with the current conditions and sort.
        ry_condit.setupMoreListener((numberOfItems, numberBeforeMore, currentItemPos) ->
                mPresenter.getFilterResultData(mCurrentSort, mCurrentPageIndex, small_vehicleConditionReq), 1);

        // Tapping a result opens VehicleCarConActivity with that model's id and an empty styleId.
        filterAdapter.setOnItemClickListener((view1, position) -> {
            FilterModel.ModelBean item = filterAdapter.getItem(position);
            getActivity().startActivity(new Intent(view1.getContext(), VehicleCarConActivity.class).putExtra("id", item.id).putExtra("styleId", ""));
        });

        // A row's secondary action toggles the right drawer. Opening it shows the hud, and pos is
        // stored whether the drawer opens or closes. The car-style request itself is sent later,
        // from onDrawerStateChanged, once the drawer is open and idle.
        filterAdapter.setListener(pos -> {
            if (drawerLayout.isDrawerOpen(Gravity.END)) {
                drawerLayout.closeDrawers();
            } else {
                drawerLayout.openDrawer(Gravity.END);
                hud.show();
            }
            openDrawerLayoutPos = pos;
        });

        // Highlights the "attention" tab to match the starting sort value of 3.
        changeTabColor(false, false, true);

        gv_price = expandView.getFl_price();
        priceIntervals.addAll(mPresenter.getPriceInterval());
        priceIntervalAdapter = new PriceIntervalAdapter(getActivity(), priceIntervals);
        gv_price.setAdapter(priceIntervalAdapter);
        // Preset price chips are single-select. Tapping the selected chip clears it, sets both
        // prices to 0 and empties selectPrice. Tapping another chip selects it, deselects the rest
        // and copies its range into the request. Example: min 10 and max 20 give "10-20万"; min 50
        // and max 0 give "50万以上". Exactly one request is sent per tap, from the iteration where
        // pos equals i.
        gv_price.setOnItemClickListener((parent, view, pos, id) -> {
            for (int i = 0; i < priceIntervals.size(); i++) {
                SConditionPresenter.Interval interval = priceIntervals.get(i);
                if (pos == i) {
                    if (interval.isSelect) {
                        interval.isSelect = false;
                        mCurrentPageIndex = 1;
                        small_vehicleConditionReq.min_price = 0;
                        small_vehicleConditionReq.max_price = 0;
                        mPresenter.getFilterResultData(mCurrentSort, mCurrentPageIndex, small_vehicleConditionReq);
                        selectPrice = "";
                    } else {
                        interval.isSelect = true;
                        mCurrentPageIndex = 1;
                        small_vehicleConditionReq.min_price = interval.min_price;
                        small_vehicleConditionReq.max_price = interval.max_price;
                        mPresenter.getFilterResultData(mCurrentSort, mCurrentPageIndex, small_vehicleConditionReq);
                        if (interval.max_price > 0) {
                            selectPrice = interval.min_price + "-" + interval.max_price + "万";
                        } else {
                            selectPrice = interval.min_price + "万以上";
                        }
                    }
                } else {
                    interval.isSelect = false;
                }
            }
            // After any chip tap, the custom seek bar is hidden and its label goes back to "自定义",
            // so a preset chip and the custom range are never shown active together.
            resetPrice(View.GONE, R.drawable.condit_border_gray, R.color.color_textbtn_normal);
            expandView.getTv_custom().setText("自定义");
            priceIntervalAdapter.notifyDataSetChanged();
            allCondition();

        });

        gv_country = expandView.getGv_country();
        countrys.addAll(mPresenter.getCountryData());
        countryAdapter = new PriceIntervalAdapter(getActivity(), countrys);
        gv_country.setAdapter(countryAdapter);
        // Country is multi-select. The tap flips one item, then every selected item's label is
        // joined with commas and the trailing comma is cut off. Example: selected "A" and "C" give
        // "A,C", and no selection gives "". The summary is rebuilt before the request because
        // allCondition reads the list flags, not the request.
        gv_country.setOnItemClickListener((parent, view, position, id) -> {
            SConditionPresenter.Interval countryInterval = countrys.get(position);
            if (countryInterval.isSelect) {
                countryInterval.isSelect = false;
            } else {
                countryInterval.isSelect = true;
            }
            countryAdapter.notifyDataSetChanged();
            StringBuilder sbCountry = new StringBuilder();
            for (SConditionPresenter.Interval type : countrys) {
                if (type.isSelect) {
                    sbCountry = sbCountry.append(type.country).append(",");
                }
            }
            if (!TextUtils.isEmpty(sbCountry)) {
                country = sbCountry.toString().substring(0, sbCountry.toString().length() - 1);
            } else {
                country = "";
            }
            // 设置所筛选的条件
            allCondition();
            // 筛选请求
            mCurrentPageIndex = 1;
            small_vehicleConditionReq.country = country;
            mPresenter.getFilterResultData(mCurrentSort, mCurrentPageIndex, small_vehicleConditionReq);
            LogUtil.e("  country " + country);
        });

        gv_speed = expandView.getGv_speed();
        speeds.addAll(mPresenter.getSpeedData());
        speedAdapter = new PriceIntervalAdapter(getActivity(), speeds);
        gv_speed.setAdapter(speedAdapter);
        // The gearbox item "自动" is never toggled here; a tap on it opens or closes speedPop, and
        // its isSelect is driven by the sub-options in heads. Any other item toggles and is added
        // to or removed from selectHeads, which also holds the chosen sub-options.
        gv_speed.setOnItemClickListener((parent, view, position, id) -> {
            SConditionPresenter.Interval speedInterval = speeds.get(position);
            if (speedInterval.isSelect) {
                if (!speedInterval.country.equals("自动")) {
                    speedInterval.isSelect = false;
                } else {
                    changePopupWindowState(speedPop, gv_speed);
                }
                // Deselecting removes the item from selectHeads. For "自动" this removal finds
                // nothing, because that item is never added to the list.
                if (selectHeads.contains(speedInterval)) {
                    selectHeads.remove(speedInterval);
                }
            } else {
                if (speedInterval.country.equals("自动")) {
                    changePopupWindowState(speedPop, gv_speed);
                } else {
                    speedInterval.isSelect = true;
                    selectHeads.add(speedInterval);
                }
            }
            speedAdapter.notifyDataSetChanged();
            StringBuilder sbSpeed = new StringBuilder();
            // The gearbox string follows the order in which items entered selectHeads, not the
            // grid order. For example, tapping C and then A gives "C,A".
            for (SConditionPresenter.Interval type : selectHeads) {
                sbSpeed = sbSpeed.append(type.country).append(",");
            }
            if (!TextUtils.isEmpty(sbSpeed.toString())) {
                head_str = sbSpeed.toString().substring(0, sbSpeed.toString().length() - 1);
            } else {
                head_str = "";
            }

            LogUtil.e(" head_str " + head_str);

            mCurrentPageIndex = 1;
            small_vehicleConditionReq.gearbox = head_str;
            mPresenter.getFilterResultData(mCurrentSort, mCurrentPageIndex, small_vehicleConditionReq);
            allCondition();
        });

        gv_energy = expandView.getGv_energy();
        energys.addAll(mPresenter.getEnergyData());
        energyAdapter = new PriceIntervalAdapter(getActivity(), energys);
        gv_energy.setAdapter(energyAdapter);
        // Energy follows the same multi-select pattern as country: flip the item, join the
        // selected labels with commas, store them in request.energy and reload from page 1.
        gv_energy.setOnItemClickListener((parent, view, position, id) -> {
            SConditionPresenter.Interval energyInterval = energys.get(position);
            if (energyInterval.isSelect) {
                energyInterval.isSelect = false;
            } else {
                energyInterval.isSelect = true;
            }
            energyAdapter.notifyDataSetChanged();
            StringBuilder sbEnergy = new StringBuilder();
            for (SConditionPresenter.Interval type : energys) {
                if (type.isSelect) {
                    sbEnergy = sbEnergy.append(type.country).append(",");
                }
            }
            if (!TextUtils.isEmpty(sbEnergy)) {
                energy = sbEnergy.toString().substring(0, sbEnergy.toString().length() - 1);
            } else {
                energy = "";
            }

            mCurrentPageIndex = 1;
            small_vehicleConditionReq.energy = energy;
            mPresenter.getFilterResultData(mCurrentSort, mCurrentPageIndex, small_vehicleConditionReq);
            LogUtil.e("  energy " + energy);
            // 设置所筛选的条件
            allCondition();
        });

        gv_displacement = expandView.getGv_displacement();
        displacements.addAll(mPresenter.getDisplacementData());
        displacementAdapter = new PriceIntervalAdapter(getActivity(), displacements);
        gv_displacement.setAdapter(displacementAdapter);
        // Displacement uses the same toggle-and-join pattern; its comma-joined labels go to the
        // request field cc.
        gv_displacement.setOnItemClickListener((parent, view, position, id) -> {
            SConditionPresenter.Interval displacementInterval = displacements.get(position);
            if (displacementInterval.isSelect) {
                displacementInterval.isSelect = false;
            } else {
                displacementInterval.isSelect = true;
            }
            displacementAdapter.notifyDataSetChanged();
            StringBuilder sbDisplacement = new StringBuilder();
            for (SConditionPresenter.Interval type : displacements) {
                if (type.isSelect) {
                    sbDisplacement = sbDisplacement.append(type.country).append(",");
                }
            }
            if (!TextUtils.isEmpty(sbDisplacement)) {
                displacement = sbDisplacement.toString().substring(0, sbDisplacement.toString().length() - 1);
            } else {
                displacement = "";
            }

            mCurrentPageIndex = 1;
            small_vehicleConditionReq.cc = displacement;
            mPresenter.getFilterResultData(mCurrentSort, mCurrentPageIndex, small_vehicleConditionReq);
            LogUtil.e("  displacement " + displacement);
            // 设置所筛选的条件
            allCondition();
        });

        gv_seat = expandView.getGv_seat();
        seats.addAll(mPresenter.getSeatData());
        seatAdapter = new PriceIntervalAdapter(getActivity(), seats);
        gv_seat.setAdapter(seatAdapter);
        // Seat counts use the same toggle-and-join pattern; the result goes to the request field
        // seating.
        gv_seat.setOnItemClickListener((parent, view, position, id) -> {
            SConditionPresenter.Interval seatInterval = seats.get(position);
            if (seatInterval.isSelect) {
                seatInterval.isSelect = false;
            } else {
                seatInterval.isSelect = true;
            }
            seatAdapter.notifyDataSetChanged();
            StringBuilder sbSeat = new StringBuilder();
            for (SConditionPresenter.Interval type : seats) {
                if (type.isSelect) {
                    sbSeat = sbSeat.append(type.country).append(",");
                }
            }
            if (!TextUtils.isEmpty(sbSeat)) {
                seat = sbSeat.toString().substring(0, sbSeat.toString().length() - 1);
            } else {
                seat = "";
            }

            mCurrentPageIndex = 1;
            small_vehicleConditionReq.seating = seat;
            mPresenter.getFilterResultData(mCurrentSort, mCurrentPageIndex, small_vehicleConditionReq);
            LogUtil.e("  seat " + seat);
            // 设置所筛选的条件
            allCondition();

        });

        gv_structure = expandView.getGv_structure();
        structures.addAll(mPresenter.getStructurData());
        structureAdapter = new PriceIntervalAdapter(getActivity(), structures);
        gv_structure.setAdapter(structureAdapter);
        // Body structure uses the same toggle-and-join pattern; the result goes to
        // request.structure.
        gv_structure.setOnItemClickListener((parent, view, position, id) -> {
            SConditionPresenter.Interval strucurInterval = structures.get(position);
            if (strucurInterval.isSelect) {
                strucurInterval.isSelect = false;
            } else {
                strucurInterval.isSelect = true;
            }
            structureAdapter.notifyDataSetChanged();
            StringBuilder sbStr = new StringBuilder();
            for (SConditionPresenter.Interval type : structures) {
                if (type.isSelect) {
                    sbStr = sbStr.append(type.country).append(",");
                }
            }
            if (!TextUtils.isEmpty(sbStr)) {
                structur = sbStr.toString().substring(0, sbStr.toString().length() - 1);
            } else {
                structur = "";
            }

            mCurrentPageIndex = 1;
            small_vehicleConditionReq.structure = structur;
            mPresenter.getFilterResultData(mCurrentSort, mCurrentPageIndex, small_vehicleConditionReq);
            LogUtil.e("  structur " + structur);
            // 设置所筛选的条件
            allCondition();

        });

        gv_intake = expandView.getGv_intake();
        intakes.addAll(mPresenter.getIntakeData());
        intakeAdapter = new PriceIntervalAdapter(getActivity(), intakes);
        gv_intake.setAdapter(intakeAdapter);
        // Intake uses the same toggle-and-join pattern; the result goes to request.intake.
        gv_intake.setOnItemClickListener((parent, view, position, id) -> {
            SConditionPresenter.Interval intakeInterval = intakes.get(position);
            if (intakeInterval.isSelect) {
                intakeInterval.isSelect = false;
            } else {
                intakeInterval.isSelect = true;
            }
            intakeAdapter.notifyDataSetChanged();
            StringBuilder sbIntake = new StringBuilder();
            for (SConditionPresenter.Interval type : intakes) {
                if (type.isSelect) {
                    sbIntake = sbIntake.append(type.country).append(",");
                }
            }
            if (!TextUtils.isEmpty(sbIntake)) {
                intake = sbIntake.toString().substring(0, sbIntake.toString().length() - 1);
            } else {
                intake = "";
            }

            mCurrentPageIndex = 1;
            small_vehicleConditionReq.intake = intake;
            mPresenter.getFilterResultData(mCurrentSort, mCurrentPageIndex, small_vehicleConditionReq);
            LogUtil.e("  intake " + intake);
            // 设置所筛选的条件
            allCondition();
        });

        gv_drive = expandView.getGv_drive();
        drives.addAll(mPresenter.getDriveData());
        driveAdapter = new PriceIntervalAdapter(getActivity(), drives);
        gv_drive.setAdapter(driveAdapter);
        // Drive type uses the same toggle-and-join pattern; the result goes to request.drive.
        gv_drive.setOnItemClickListener((parent, view, position, id) -> {
            SConditionPresenter.Interval driveInterval = drives.get(position);
            if (driveInterval.isSelect) {
                driveInterval.isSelect = false;
            } else {
                driveInterval.isSelect = true;
            }
            driveAdapter.notifyDataSetChanged();
            StringBuilder sbDrive = new StringBuilder();
            for (SConditionPresenter.Interval type : drives) {
                if (type.isSelect) {
                    sbDrive = sbDrive.append(type.country).append(",");
                }
            }
            if (!TextUtils.isEmpty(sbDrive)) {
                drive = sbDrive.toString().substring(0, sbDrive.toString().length() - 1);
            } else {
                drive = "";
            }

            mCurrentPageIndex = 1;
            small_vehicleConditionReq.drive = drive;
            mPresenter.getFilterResultData(mCurrentSort, mCurrentPageIndex, small_vehicleConditionReq);
            LogUtil.e("  drive " + drive);
            // 设置所筛选的条件
            allCondition();

        });

        gv_config = expandView.getGv_config();
        configs.addAll(mPresenter.getConfigData());
        configAdapter = new PriceIntervalAdapter(getActivity(), configs);
        gv_config.setAdapter(configAdapter);
        // Configuration uses the same toggle-and-join pattern; the result goes to
        // request.configure.
        gv_config.setOnItemClickListener((parent, view, position, id) -> {
            SConditionPresenter.Interval configInterval = configs.get(position);
            if (configInterval.isSelect) {
                configInterval.isSelect = false;
            } else {
                configInterval.isSelect = true;
            }
            configAdapter.notifyDataSetChanged();
            StringBuilder sbCon = new StringBuilder();
            for (SConditionPresenter.Interval type : configs) {
                if (type.isSelect) {
                    sbCon = sbCon.append(type.country).append(",");
                }
            }
            if (!TextUtils.isEmpty(sbCon.toString())) {
                config = sbCon.toString().substring(0, sbCon.toString().length() - 1);
            } else {
                config = "";
            }

            mCurrentPageIndex = 1;
            small_vehicleConditionReq.configure = config;
            mPresenter.getFilterResultData(mCurrentSort, mCurrentPageIndex, small_vehicleConditionReq);
            LogUtil.e("  config " + config);
            // 设置所筛选的条件
            allCondition();
        });

        gv_grade = expandView.getGv_grade();
        grades.addAll(mPresenter.getGradeData());
        gradeAdapter = new GradeAdapter(getActivity(), grades);
        gv_grade.setAdapter(gradeAdapter);
        // Mirrors the gearbox handler. A tap on "SUV" toggles the SUV popup instead of the flag.
        // Any other body type toggles and joins or leaves selectGrads, whose labels, in selection
        // order, become request.model.
        gv_grade.setOnItemClickListener((parent, view, position, id) -> {
            Interval gradeInterval = grades.get(position);
            if (gradeInterval.isSelect) {
                if (!gradeInterval.country.equals("SUV")) {
                    gradeInterval.isSelect = false;
                } else {
                    changePopupWindowState(pop, gv_grade);
                }
                if (selectGrads.contains(gradeInterval)) {
                    selectGrads.remove(gradeInterval);
                }
            } else {
                if (gradeInterval.country.equals("SUV")) {
                    changePopupWindowState(pop, gv_grade);
                } else {
                    gradeInterval.isSelect = true;
                    selectGrads.add(gradeInterval);
                }
            }
            gradeAdapter.notifyDataSetChanged();
            StringBuilder sbGrades = new StringBuilder();
            for (SConditionPresenter.Interval type : selectGrads) {
                sbGrades = sbGrades.append(type.country).append(",");
            }
            if (!TextUtils.isEmpty(sbGrades.toString())) {
                grads_str = sbGrades.toString().substring(0, sbGrades.toString().length() - 1);
            } else {
                grads_str = "";
            }
            LogUtil.e(" sbGrads " + grads_str);

            // 设置所筛选的条件
            allCondition();

            mCurrentPageIndex = 1;
            small_vehicleConditionReq.model = grads_str;
            mPresenter.getFilterResultData(mCurrentSort, mCurrentPageIndex, small_vehicleConditionReq);
        });

        // Custom price range. Each change writes rounded integer prices into the request and
        // reloads from page 1.
        seekBar = expandView.getSeekbar();
        seekBar.setOnRangeChangedListener(new RangeSeekBar.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float min, float max, boolean isFromUser) {
                LogUtil.e(" min " + min + "  max " + max);
                // Runs only on the first callback: if max is at most 1, both ends are multiplied
                // by 100. Example: 0.2 and 0.8 become 20 and 80. Later callbacks use the values
                // exactly as reported.
                if (!seekbarEntered) {
                    if (max <= 1) {
                        min *= 100;
                        max *= 100;
                    }
                    seekbarEntered = true;
                }
                mCurrentPageIndex = 1;
                // The labels, the request fields and the summary text all use the same df-rounded
                // integers, so they always agree with each other.
                seekBar.setLeftProgressDescription(df.format(min));
                seekBar.setRightProgressDescription(df.format(max));
                small_vehicleConditionReq.min_price = Integer.parseInt(df.format(min));
                small_vehicleConditionReq.max_price = Integer.parseInt(df.format(max));
                mPresenter.getFilterResultData(mCurrentSort, mCurrentPageIndex, small_vehicleConditionReq);
                String cutomPrice;
                // A max of 100 shows the range as open-ended. Example: min 20.4 and max 100 give
                // "20万以上", while min 20 and max 55 give "20-55万".
                if (Integer.parseInt(df.format(max)) == 100) {
                    cutomPrice = Integer.parseInt(df.format(min)) + "万以上";
                } else {
                    cutomPrice = Integer.parseInt(df.format(min)) + "-" + Integer.parseInt(df.format(max)) + "万";
                }
                expandView.getTv_custom().setText(cutomPrice);
                // Stored for allCondition so the custom range appears first in the summary.
                selectPrice = cutomPrice;
                // 设置所筛选的条件
                allCondition();
            }

        });

        // 汉字转换成拼音
        pinyinComparator = new PinyinComparator();

        // The side bar shows the touched letter in the overlay TextView bound as dialog.
        sideBar.setTextView(dialog, 28);

        // 设置右侧触摸监听
        sideBar.setOnTouchingLetterChangedListener(s -> {
            if (adapter == null) {
                return;
            }
            // 该字母首次出现的位置
            int position = adapter.getPositionForSection(s.charAt(0));
            if (position != -1) {
                manager.scrollToPositionWithOffset(position, 0);
            }
        });

        // The layout manager is attached here, before any brand data exists; listDataLoaded
        // supplies the adapter later.
        manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);

        // Reveals the brand panel. It is hidden again by btn_brands, which applies the choice, or
        // by iv_hide_brands, which only closes it.
        expandView.setBransListener(view -> {
            ll_brands.setVisibility(View.VISIBLE);
        });

        // Toggles the custom range. If the seek bar is showing, it is hidden, the price is set to
        // 0 and 0, and a request is sent. Otherwise the seek bar is shown and every preset chip is
        // deselected, with no request until the bar moves.
        expandView.setCustomListener(view -> {
            if (seekBar.getVisibility() == View.VISIBLE) {
                mCurrentPageIndex = 1;
                resetPrice(View.GONE, R.drawable.condit_border_gray, R.color.color_textbtn_normal);
                expandView.getTv_custom().setText("自定义");
                small_vehicleConditionReq.min_price = 0;
                small_vehicleConditionReq.max_price = 0;
                mPresenter.getFilterResultData(mCurrentSort, mCurrentPageIndex, small_vehicleConditionReq);
            } else {
                resetPrice(View.VISIBLE, R.drawable.condit_border_focus, R.color.car_price);
                for (SConditionPresenter.Interval interval : priceIntervals) {
                    interval.isSelect = false;
                    priceIntervalAdapter.notifyDataSetChanged();
                }
            }
        });

        // The SUV popup content. The same bottom_suv layout is inflated a second time below for
        // the gearbox popup, so both popups find their children by the same ids.
        suvView = LayoutInflater.from(getActivity()).inflate(R.layout.bottom_suv, null);
        ll_back = suvView.findViewById(R.id.ll_back);
        btn_right = suvView.findViewById(R.id.btn_right);
        tv_all_suv = suvView.findViewById(R.id.tv_all_suv);
        gv_suv = suvView.findViewById(R.id.gv_suv);

        suvs.addAll(mPresenter.getSUVData());
        suvAdapter = new PriceIntervalAdapter(getActivity(), suvs);
        gv_suv.setAdapter(suvAdapter);
        // SUV sub-options change only the local state: the item's flag, its entry in selectGrads,
        // the "SUV" body type's flag and grads_str. No request is sent until btn_right in
        // initBottomDialog copies grads_str into request.model.
        gv_suv.setOnItemClickListener((parent, view, position, id) -> {
            Interval suvInterval = suvs.get(position);
            if (suvInterval.isSelect) {
                suvInterval.isSelect = false;
                if (selectGrads.contains(suvInterval)) {
                    selectGrads.remove(suvInterval);
                }
                // Deselecting any single item means not all items are selected, so the "all" label
                // goes back to its unselected style.
                tv_all_suv.setBackgroundDrawable(getResources().getDrawable(R.drawable.condit_border_gray));
                tv_all_suv.setTextColor(getResources().getColor(R.color.color_textbtn_normal));
            } else {
                suvInterval.isSelect = true;
                selectGrads.add(suvInterval);
            }
            suvAdapter.notifyDataSetChanged();
            // The "SUV" body type is marked selected if at least one sub-option is selected, and
            // cleared when none is. The break stops the scan at the first selected item.
            boolean isSUVChoose = false;
            for (SConditionPresenter.Interval type : suvs) {
                // 只要有一个SUV子项被选中，车系里的SUV就标记为选中
                if (type.isSelect) {
                    isSUVChoose = true;
                    for (Interval grade : grades) {
                        if (grade.country.equals("SUV")) {
                            grade.isSelect = true;
                        }
                    }
                    gradeAdapter.notifyDataSetChanged();
                    break;
                }
            }
            if (!isSUVChoose) {
                for (Interval grade : grades) {
                    if (grade.country.equals("SUV")) {
                        grade.isSelect = false;
                    }
                }
                gradeAdapter.notifyDataSetChanged();
            }

            // 获取车系字符串
            StringBuilder sbSuv = new StringBuilder();
            for (SConditionPresenter.Interval type : selectGrads) {
                sbSuv = sbSuv.append(type.country).append(",");
            }
            if (!TextUtils.isEmpty(sbSuv.toString())) {
                grads_str = sbSuv.toString().substring(0, sbSuv.toString().length() - 1);
            } else {
                grads_str = "";
            }


            // 设置所筛选的条件
            allCondition();

            LogUtil.e(" sbGrads " + grads_str);

        });

        // Select-all toggle. allCheck becomes true if any sub-option is unselected; in that case
        // every item is selected. If all were already selected, every item is cleared. Example:
        // with three items and two selected, all three become selected. With no items, the clear
        // branch runs.
        tv_all_suv.setOnClickListener(v -> {
            boolean allCheck = false;
            for (SConditionPresenter.Interval interval : suvs) {
                if (!interval.isSelect) {
                    allCheck = true;
                    break;
                }
            }

            for (Interval type : suvs) {
                if (allCheck) {
                    type.isSelect = true;
                } else {
                    type.isSelect = false;
                }
            }

            // Removing and then re-adding an item that is already present keeps exactly one copy
            // of each selected item. It also moves these items to the end of selectGrads, in suvs
            // order.
            for (Interval interval : suvs) {
                if (interval.isSelect) {
                    if (selectGrads.contains(interval)) {
                        selectGrads.remove(interval);
                        selectGrads.add(interval);
                    } else {
                        selectGrads.add(interval);
                    }
                } else {
                    if (selectGrads.contains(interval)) {
                        selectGrads.remove(interval);
                    }
                }
            }

            if (allCheck) {
                tv_all_suv.setBackgroundDrawable(getResources().getDrawable(R.drawable.condit_border_focus));
                tv_all_suv.setTextColor(getResources().getColor(R.color.car_price));
                for (Interval grade : grades) {
                    if (grade.country.equals("SUV")) {
                        grade.isSelect = true;
                    }
                }
                gradeAdapter.notifyDataSetChanged();
            } else {
                tv_all_suv.setBackgroundDrawable(getResources().getDrawable(R.drawable.condit_border_gray));
                tv_all_suv.setTextColor(getResources().getColor(R.color.color_textbtn_normal));
                for (Interval grade : grades) {
                    if (grade.country.equals("SUV")) {
                        grade.isSelect = false;
                    }
                }
                gradeAdapter.notifyDataSetChanged();
            }
            suvAdapter.notifyDataSetChanged();


            StringBuilder sbSUV = new StringBuilder();
            for (SConditionPresenter.Interval interval : selectGrads) {
                sbSUV = sbSUV.append(interval.country).append(",");
            }
            if (!TextUtils.isEmpty(sbSUV.toString())) {
                grads_str = sbSUV.toString().substring(0, sbSUV.toString().length() - 1);
            } else {
                grads_str = "";
            }

            // 设置所筛选的条件
            allCondition();

            LogUtil.e(" sbGrads " + grads_str);
        });


        // Gearbox sub-option popup, built from the same layout as the SUV popup but with its own
        // list and adapter.
        headView = LayoutInflater.from(getActivity()).inflate(R.layout.bottom_suv, null);
        ll_back_head = headView.findViewById(R.id.ll_back);
        btn_right_head = headView.findViewById(R.id.btn_right);
        tv_all_head = headView.findViewById(R.id.tv_all_suv);
        gv_head = headView.findViewById(R.id.gv_suv);

        heads.addAll(mPresenter.getHeadData());
        headAdapter = new PriceIntervalAdapter(getActivity(), heads);
        gv_head.setAdapter(headAdapter);
        // Same logic as the SUV sub-options, applied to heads: flags and selectHeads change, the
        // speeds item "自动" follows whether any sub-option is selected, and only btn_right_head
        // sends the request.
        gv_head.setOnItemClickListener((parent, view, position, id) -> {
            SConditionPresenter.Interval intervalSpeed = heads.get(position);
            if (intervalSpeed.isSelect) {
                intervalSpeed.isSelect = false;
                if (selectHeads.contains(intervalSpeed)) {
                    selectHeads.remove(intervalSpeed);
                }
                tv_all_head.setBackgroundDrawable(getResources().getDrawable(R.drawable.condit_border_gray));
                tv_all_head.setTextColor(getResources().getColor(R.color.color_textbtn_normal));
            } else {
                intervalSpeed.isSelect = true;
                selectHeads.add(intervalSpeed);
            }
            headAdapter.notifyDataSetChanged();
            boolean isHeadChoose = false;
            for (SConditionPresenter.Interval type : heads) {
                // 只要有一个子项被选中，变速箱里的“自动”就标记为选中
                if (type.isSelect) {
                    isHeadChoose = true;
                    for (Interval speed : speeds) {
                        if (speed.country.equals("自动")) {
                            speed.isSelect = true;
                        }
                    }
                    speedAdapter.notifyDataSetChanged();
                    break;
                }
            }
            if (!isHeadChoose) {
                for (Interval speed : speeds) {
                    if (speed.country.equals("自动")) {
                        speed.isSelect = false;
                    }
                }
                speedAdapter.notifyDataSetChanged();
            }

            // 获取变速箱字符串
            StringBuilder sbHead = new StringBuilder();
            for (SConditionPresenter.Interval type : selectHeads) {
                sbHead = sbHead.append(type.country).append(",");
            }
            if (!TextUtils.isEmpty(sbHead.toString())) {
                head_str = sbHead.toString().substring(0, sbHead.toString().length() - 1);
            } else {
                head_str = "";
            }

            // 设置所筛选的条件
            allCondition();

            LogUtil.e(" head_str " + head_str);

        });

        // Select-all for the gearbox sub-options, following the same rule as tv_all_suv: select
        // everything if anything is unselected, otherwise clear everything. It then syncs "自动" and
        // rebuilds head_str.
        tv_all_head.setOnClickListener(v -> {
            boolean allCheck = false;
            for (SConditionPresenter.Interval interval : heads) {
                if (!interval.isSelect) {
                    allCheck = true;
                    break;
                }
            }

            for (Interval type : heads) {
                if (allCheck) {
                    type.isSelect = true;
                } else {
                    type.isSelect = false;
                }
            }

            for (Interval interval : heads) {
                if (interval.isSelect) {
                    if (selectHeads.contains(interval)) {
                        selectHeads.remove(interval);
                        selectHeads.add(interval);
                    } else {
                        selectHeads.add(interval);
                    }
                } else {
                    if (selectHeads.contains(interval)) {
                        selectHeads.remove(interval);
                    }
                }
            }

            if (allCheck) {
                tv_all_head.setBackgroundDrawable(getResources().getDrawable(R.drawable.condit_border_focus));
                tv_all_head.setTextColor(getResources().getColor(R.color.car_price));
                for (Interval speed : speeds) {
                    if (speed.country.equals("自动")) {
                        speed.isSelect = true;
                    }
                }
                speedAdapter.notifyDataSetChanged();
            } else {
                tv_all_head.setBackgroundDrawable(getResources().getDrawable(R.drawable.condit_border_gray));
                tv_all_head.setTextColor(getResources().getColor(R.color.color_textbtn_normal));
                for (Interval speed : speeds) {
                    if (speed.country.equals("自动")) {
                        speed.isSelect = false;
                    }
                }
                speedAdapter.notifyDataSetChanged();
            }
            headAdapter.notifyDataSetChanged();


            StringBuilder sbHEAD = new StringBuilder();
            for (SConditionPresenter.Interval interval : selectHeads) {
                sbHEAD = sbHEAD.append(interval.country).append(",");
            }
            if (!TextUtils.isEmpty(sbHEAD.toString())) {
                head_str = sbHEAD.toString().substring(0, sbHEAD.toString().length() - 1);
            } else {
                head_str = "";
            }

            // 设置所筛选的条件
            allCondition();

            LogUtil.e(" head_str " + head_str);
        });

        // Both calls must come after suvView and headView are inflated, because they attach
        // listeners to views found inside them.
        initBottomDialog();
        speedBottomDialog();

        // Only the state change matters here. The three other callbacks are left empty.
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            public void onDrawerOpened(View drawerView) {

            }

            public void onDrawerClosed(View drawerView) {

            }

            public void onDrawerStateChanged(int newState) {
                String state = null;
                switch (newState) {
                    case DrawerLayout.STATE_IDLE:
                        state = "STATE_IDLE";
                        break;
                    case DrawerLayout.STATE_DRAGGING:
                        state = "STATE_DRAGGING";
                        break;
                    case DrawerLayout.STATE_SETTLING:
                        state = "STATE_SETTLING";
                        break;
                    default:
                        state = "Unknown";
                        break;
                }
                // Car styles are requested only when the END drawer reports open and the state is
                // idle. The request is for the model at openDrawerLayoutPos, with the current
                // prices sent as text and an empty last argument.
                if (drawerLayout.isDrawerOpen(Gravity.END)) {
                    if ("STATE_IDLE".equals(state)) {
                        FilterModel.ModelBean item = filterAdapter.getItem(openDrawerLayoutPos);
                        mPresenter.getStyleCarRequest(item.id, String.valueOf(small_vehicleConditionReq.min_price), String.valueOf(small_vehicleConditionReq.max_price), "");
                    }
                    LogUtil.e("onDrawerStateChanged: state = " + state);
                }
            }
        });

        // Preselection from the body-type name passed in. For a non-SUV name, each matching body
        // type is selected and added to selectGrads, and the request is sent immediately.
        if (!TextUtils.isEmpty(gradsName)) {
            if (!"SUV".equals(gradsName)) {
                for (int i = 0; i < grades.size(); i++) {
                    Interval gradeInterval = grades.get(i);
                    if (gradeInterval.country.equals(gradsName)) {
                        gradeInterval.isSelect = true;
                        selectGrads.add(gradeInterval);
                    }
                }
                gradeAdapter.notifyDataSetChanged();
                // 获取车系字符串
                StringBuilder sbGrades = new StringBuilder();
                for (SConditionPresenter.Interval type : selectGrads) {
                    sbGrades = sbGrades.append(type.country).append(",");
                }
                if (!TextUtils.isEmpty(sbGrades.toString())) {
                    grads_str = sbGrades.toString().substring(0, sbGrades.toString().length() - 1);
                } else {
                    grads_str = "";
                }
                LogUtil.e(" sbGrads " + grads_str);
                // 设置所筛选的条件
                allCondition();

                // 筛选请求
                mCurrentPageIndex = 1;
                small_vehicleConditionReq.model = grads_str;
                mPresenter.getFilterResultData(mCurrentSort, mCurrentPageIndex, small_vehicleConditionReq);

                expandOtherAnimationDecoration.collapse();
            } else {
                // For "SUV", the body type is only marked, and every SUV sub-option is selected
                // and added to selectGrads. As a result, model carries the sub-option labels, not
                // "SUV" itself.
                for (int i = 0; i < grades.size(); i++) {
                    Interval gradeInterval = grades.get(i);
                    if (gradeInterval.country.equals(gradsName)) {
                        gradeInterval.isSelect = true;
                    }
                }
                gradeAdapter.notifyDataSetChanged();

                for (Interval suvInterval : suvs) {
                    suvInterval.isSelect = true;
                    selectGrads.add(suvInterval);
                }

                suvAdapter.notifyDataSetChanged();
                // 获取车系字符串
                StringBuilder sbSuv = new StringBuilder();
                for (Interval interval : selectGrads) {
                    sbSuv = sbSuv.append(interval.country).append(",");
                }
                if (!TextUtils.isEmpty(sbSuv.toString())) {
                    grads_str = sbSuv.toString().substring(0, sbSuv.toString().length() - 1);
                } else {
                    grads_str = "";
                }
                LogUtil.e(" sbGrads " + grads_str);
                // 设置所筛选的条件
                allCondition();

                // 筛选请求
                mCurrentPageIndex = 1;
                small_vehicleConditionReq.model = grads_str;
                mPresenter.getFilterResultData(mCurrentSort, mCurrentPageIndex, small_vehicleConditionReq);

                expandOtherAnimationDecoration.collapse();
            }
        }

        // Default first load, with sort 3, when neither a body-type name nor typeDataBean is
        // available.
        if (TextUtils.isEmpty(gradsName) && typeDataBean == null) {
            mPresenter.getFilterResultData(3, mCurrentPageIndex, small_vehicleConditionReq);
        }

        // Applies the preset conditions. Each non-null list marks the matching items and rebuilds
        // that group's comma-joined field. Country entries are matched against enCpuntryName, and
        // the other groups are matched against the displayed label.
        if (typeDataBean != null) {
            if (typeDataBean.filter_data.country != null) {
                for (int i = 0; i < typeDataBean.filter_data.country.size(); i++) {
                    String s = typeDataBean.filter_data.country.get(i);
                    for (Interval type : countrys) {
                        if (s.equals(type.enCpuntryName)) {
                            type.isSelect = true;
                        }
                    }
                }
                // 获取国别字符串
                StringBuilder sbCountry = new StringBuilder();
                for (SConditionPresenter.Interval type : countrys) {
                    if (type.isSelect) {
                        sbCountry = sbCountry.append(type.country).append(",");
                    }
                }
                if (!TextUtils.isEmpty(sbCountry)) {
                    country = sbCountry.toString().substring(0, sbCountry.toString().length() - 1);
                } else {
                    country = "";
                }
                small_vehicleConditionReq.country = country;
            }

            if (typeDataBean.filter_data.cc != null) {
                for (int i = 0; i < typeDataBean.filter_data.cc.size(); i++) {
                    String s = typeDataBean.filter_data.cc.get(i);
                    for (Interval type : displacements) {
                        if (s.equals(type.country)) {
                            type.isSelect = true;
                        }
                    }
                }
                // 获取排量字符串
                StringBuilder sbDis = new StringBuilder();
                for (SConditionPresenter.Interval type : displacements) {
                    if (type.isSelect) {
                        sbDis = sbDis.append(type.country).append(",");
                    }
                }
                if (!TextUtils.isEmpty(sbDis)) {
                    displacement = sbDis.toString().substring(0, sbDis.toString().length() - 1);
                } else {
                    displacement = "";
                }
                small_vehicleConditionReq.cc = displacement;
            }

            if (typeDataBean.filter_data.seating != null) {
                for (int i = 0; i < typeDataBean.filter_data.seating.size(); i++) {
                    String s = typeDataBean.filter_data.seating.get(i);
                    for (Interval type : seats) {
                        if (s.equals(type.country)) {
                            type.isSelect = true;
                        }
                    }
                }
                // 获取座位字符串
                StringBuilder sbseat = new StringBuilder();
                for (SConditionPresenter.Interval type : seats) {
                    if (type.isSelect) {
                        sbseat = sbseat.append(type.country).append(",");
                    }
                }
                if (!TextUtils.isEmpty(sbseat)) {
                    seat = sbseat.toString().substring(0, sbseat.toString().length() - 1);
                } else {
                    seat = "";
                }
                small_vehicleConditionReq.seating = seat;
            }

            if (typeDataBean.filter_data.structure != null) {
                for (int i = 0; i < typeDataBean.filter_data.structure.size(); i++) {
                    String s = typeDataBean.filter_data.structure.get(i);
                    for (Interval type : structures) {
                        if (s.equals(type.country)) {
                            type.isSelect = true;
                        }
                    }
                }
                // 获取车体字符串
                StringBuilder sbstru = new StringBuilder();
                for (SConditionPresenter.Interval type : structures) {
                    if (type.isSelect) {
                        sbstru = sbstru.append(type.country).append(",");
                    }
                }
                if (!TextUtils.isEmpty(sbstru)) {
                    structur = sbstru.toString().substring(0, sbstru.toString().length() - 1);
                } else {
                    structur = "";
                }
                small_vehicleConditionReq.structure = structur;
            }
            // 车系,SUV从车系里面进入
            if (typeDataBean.filter_data.model != null) {
                for (int i = 0; i < typeDataBean.filter_data.model.size(); i++) {
                    String s = typeDataBean.filter_data.model.get(i);
                    for (Interval type : grades) {
                        if (s.equals(type.modelName)) {
                            type.isSelect = true;

                            selectGrads.add(type);
                        }
                    }

                }
                for (int i = 0; i < typeDataBean.filter_data.model.size(); i++) {
                    String s = typeDataBean.filter_data.model.get(i);
                    for (Interval type : suvs) {
                        if (s.equals(type.country)) {
                            type.isSelect = true;

                            selectGrads.add(type);
                        }
                    }
                }
                // 获取车系字符串
                StringBuilder sbstrGrads = new StringBuilder();
                for (SConditionPresenter.Interval type : selectGrads) {
                    sbstrGrads = sbstrGrads.append(type.country).append(",");
                }
                if (!TextUtils.isEmpty(sbstrGrads.toString())) {
                    grads_str = sbstrGrads.toString().substring(0, sbstrGrads.toString().length() - 1);
                } else {
                    grads_str = "";
                }
                small_vehicleConditionReq.model = grads_str;
            }
            if (typeDataBean.filter_data.energy != null) {
                for (int i = 0; i < typeDataBean.filter_data.energy.size(); i++) {
                    String s = typeDataBean.filter_data.energy.get(i);
                    for (Interval type : energys) {
                        if (s.equals(type.country)) {
                            type.isSelect = true;
                        }
                    }
                }
                // 获取能源类型
                StringBuilder sbstruenergy = new StringBuilder();
                for (SConditionPresenter.Interval type : energys) {
                    if (type.isSelect) {
                        sbstruenergy = sbstruenergy.append(type.country).append(",");
                    }
                }
                if (!TextUtils.isEmpty(sbstruenergy)) {
                    energy = sbstruenergy.toString().substring(0, sbstruenergy.toString().length() - 1);
                } else {
                    energy = "";
                }
                small_vehicleConditionReq.energy = energy;
            }

            // 通知刷新
            countryAdapter.notifyDataSetChanged();
            displacementAdapter.notifyDataSetChanged();
            seatAdapter.notifyDataSetChanged();
            structureAdapter.notifyDataSetChanged();
            gradeAdapter.notifyDataSetChanged();
            suvAdapter.notifyDataSetChanged();
            energyAdapter.notifyDataSetChanged();

            // Both prices must be integer text, because Integer.parseInt is applied to each before
            // the seek bar is moved to those values and shown.
            if (!TextUtils.isEmpty(typeDataBean.filter_data.max_price) && !TextUtils.isEmpty(typeDataBean.filter_data.min_price)) {
                small_vehicleConditionReq.min_price = Integer.parseInt(typeDataBean.filter_data.min_price);
                small_vehicleConditionReq.max_price = Integer.parseInt(typeDataBean.filter_data.max_price);
                seekBar.setValue(Float.parseFloat(typeDataBean.filter_data.min_price), Float.parseFloat(typeDataBean.filter_data.max_price));
                resetPrice(View.VISIBLE, R.drawable.condit_border_focus, R.color.car_price);
            }

            // 最高价或最低价缺失时直接请求
            if (TextUtils.isEmpty(typeDataBean.filter_data.max_price) || TextUtils.isEmpty(typeDataBean.filter_data.min_price)) {
                allCondition();
                mPresenter.getFilterResultData(3, mCurrentPageIndex, small_vehicleConditionReq);
            }

            expandOtherAnimationDecoration.collapse();
        }

    }

    /**
     * Applies one of two matched states, the hidden seek bar with the gray normal label or the
     * visible seek bar with the focused price-colored label; callers pass the whole set together.
     */
    private void resetPrice(int visible, int background, int textColor) {
        seekBar.setVisibility(visible);
        expandView.getTv_custom().setBackgroundDrawable(getResources().getDrawable(background));
        expandView.getTv_custom().setTextColor(getResources().getColor(textColor));
    }

    /**
     * The sort tabs request page 1 with their own sort value, then store it in mCurrentSort so
     * that later refreshes and condition changes keep that sort.
     */
    @OnClick({R.id.tv_reset, R.id.tv_price_low, R.id.tv_price_high, R.id.tv_attention, R.id.btn_brands, R.id.iv_hide_brands, R.id.layout_title})
    public void onBtnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_reset:
                resetAllData();
                break;
            case R.id.tv_price_low:
                mCurrentPageIndex = 1;
                mPresenter.getFilterResultData(1, mCurrentPageIndex, small_vehicleConditionReq);
                changeTabColor(true, false, false);
                mCurrentSort = 1;
                break;
            case R.id.tv_price_high:
                mCurrentPageIndex = 1;
                mPresenter.getFilterResultData(2, mCurrentPageIndex, small_vehicleConditionReq);
                changeTabColor(false, true, false);
                mCurrentSort = 2;
                break;
            case R.id.tv_attention:
                mCurrentPageIndex = 1;
                mPresenter.getFilterResultData(3, mCurrentPageIndex, small_vehicleConditionReq);
                changeTabColor(false, false, true);
                mCurrentSort = 3;
                break;

            // 选择品牌
            case R.id.btn_brands:
                ll_brands.setVisibility(View.INVISIBLE);
                //调用接口，把brandsId传给后台
                mCurrentPageIndex = 1;
                small_vehicleConditionReq.brand_id = brandsId;
                mPresenter.getFilterResultData(mCurrentSort, mCurrentPageIndex, small_vehicleConditionReq);
                break;
            case R.id.iv_hide_brands:
                ll_brands.setVisibility(View.INVISIBLE);
                break;

            // Toggles the filter area and swaps the arrow icon to match the new state.
            case R.id.layout_title:
                if (expandOtherAnimationDecoration.isExpand()) {
                    expandOtherAnimationDecoration.collapse();
                    imageview_state.setImageDrawable(getResources().getDrawable(R.drawable.down_filter));
                } else {
                    expandOtherAnimationDecoration.expand();
                    imageview_state.setImageDrawable(getResources().getDrawable(R.drawable.top));
                }

                break;
        }
    }


    /**
     * Exactly one tab receives the car_price color when callers pass a single true flag; the
     * others are set to black.
     */
    private void changeTabColor(boolean ascPrice, boolean descPrice, boolean popularity) {
        tv_price_low.setTextColor(ascPrice ? getResources().getColor(R.color.car_price) : Color.parseColor("#000000"));
        tv_price_high.setTextColor(descPrice ? getResources().getColor(R.color.car_price) : Color.parseColor("#000000"));
        tv_attention.setTextColor(popularity ? getResources().getColor(R.color.car_price) : Color.parseColor("#000000"));

    }

    /**
     * Page 1 replaces the list and any later page is appended, with the page index advanced in
     * both cases. An empty later page or a null model only hides the load-more spinner. Example:
     * 20 rows on page 1 move the index to 2, 20 more on load-more move it to 3, and an empty reply
     * leaves it at 3. The totals label is updated in every case.
     */
    @Override
    public void filterData(FilterModel filter_data) {
        if (filter_data.model != null) {
            if (mCurrentPageIndex == 1) {
                mCurrentPageIndex++;
                filterAdapter.setData(filter_data.model);
            } else {
                if (filter_data.model.size() > 0) {
                    mCurrentPageIndex++;
                    filterAdapter.addDatas(filter_data.model);
                } else {
                    ry_condit.hideMoreProgress();
                }
            }
        } else {
            ry_condit.hideMoreProgress();
        }
        expandView.setBtnCarTotalText("共" + filter_data.model_count + "个车系" + filter_data.style_count + "个车型");
    }

    @Override
    public void getImgDataList(String imgLogo) {

    }

    /**
     * Any failed request clears both progress indicators, then shows the message as a toast.
     */
    @Override
    public void error(String msg) {
        hud.dismiss();
        ry_condit.hideMoreProgress();
        showToastShort(msg);
    }

    /**
     * Groups the loaded brands by their letter field in first-seen order, adds one TypeData per
     * letter, and attaches SortAdapter to mRecyclerView.
     */
    @Override
    public void listDataLoaded(List<VehicleBrandModel> list) {
        for (int i = 0; i < list.size(); i++) {
            VehicleBrandModel brandsBean = list.get(i);
            SmallCarData data = new SmallCarData();
            data.id = brandsBean.id;
            data.name = brandsBean.brand_name;
            String cha = brandsBean.letter;
            data.letter = cha;
            data.thumb = brandsBean.thumb;
            SourceDateList.add(brandsBean);
        }
        maps = new LinkedHashMap<>();
        for (VehicleBrandModel sm : SourceDateList) {
            ArrayList<VehicleBrandModel> smalls = maps.get(sm.letter);
            if (smalls == null) {
                smalls = new ArrayList<>();
                smalls.add(sm);
                maps.put(sm.letter, smalls);
            } else {
                smalls.add(sm);
            }
        }
        for (Map.Entry<String, ArrayList<VehicleBrandModel>> entry : maps.entrySet()) {
            //遍历小车对象
            Log.e(" --- ", entry.getKey() + "  ---  " + entry.getValue().size());
            TypeData data = new TypeData();
            data.name = entry.getKey();
            data.list = entry.getValue();
            typeDatas.add(data);
        }
        adapter = new SortAdapter(getActivity(), typeDatas);
        mRecyclerView.setAdapter(adapter);
        // SortAdapter reports the full current selection each time. selectList is replaced, and
        // names joined by "/" go to et_brands while ids joined by "," go to brandsId; for example,
        // ids 3 and 7 give "3,7". No request is sent until btn_brands is pressed.
        adapter.setBransListener(brands -> {
            selectList.clear();
            selectList.addAll(brands);
            LogUtil.e(" 选中品牌数 " + brands.size());
            if (brands.size() > 0) {
                btn_brands.setText("确认选择" + "(" + brands.size() + ")");
                StringBuilder sb = new StringBuilder();
                StringBuilder sc = new StringBuilder();
                for (VehicleBrandModel type : brands) {
                    sb = sb.append(type.brand_name).append("/");
                    sc = sc.append(type.id).append(",");
                }
                brandsId = sc.toString().substring(0, sc.toString().length() - 1);
                et_brands.setText(sb.toString().substring(0, sb.toString().length() - 1));
            } else {
                btn_brands.setText("全部品牌");
                et_brands.setText("");
                brandsId = "";

            }

            allCondition();
            LogUtil.e(" brandsId " + brandsId);
        });
    }

    /**
     * These hold the last comma-joined value of each grid, mirrored into the matching request
     * field. Each is set to "" when nothing in its grid is selected.
     */
    private String country;
    private String energy;
    private String displacement;
    private String seat;
    private String structur;
    private String intake;
    private String drive;
    private String config;


    /**
     * SUV sub-options. The selected ones sit in selectGrads alongside the body types and feed
     * request.model.
     */
    private List<Interval> suvs = new ArrayList<>();
    private MyGridView gv_suv;
    private RelativeLayout ll_back;
    private PriceIntervalAdapter suvAdapter;
    private TextView tv_all_suv;


    /**
     * Gearbox sub-options. selectHeads holds both these and the non-"自动" gearbox items, in
     * selection order.
     */
    private List<Interval> heads = new ArrayList<>();
    private List<Interval> selectHeads = new ArrayList<>();
    private MyGridView gv_head;
    private Button btn_right_head;
    private RelativeLayout ll_back_head;
    private PriceIntervalAdapter headAdapter;
    private TextView tv_all_head;

    /**
     * The ordered source of request.model. It can hold selected body types other than "SUV" and
     * selected SUV sub-options.
     */
    private List<Interval> selectGrads = new ArrayList<>();
    private String gradsName;
    /**
     * Comma-joined labels from selectGrads. The SUV popup's confirm button copies it into
     * request.model.
     */
    private String grads_str;
    /**
     * Comma-joined labels from selectHeads. The gearbox popup's confirm button copies it into
     * request.gearbox.
     */
    private String head_str;


    private List<Interval> countrys = new ArrayList<>();
    private List<Interval> energys = new ArrayList<>();
    private List<Interval> displacements = new ArrayList<>();
    private List<Interval> seats = new ArrayList<>();
    private List<Interval> structures = new ArrayList<>();
    private List<Interval> intakes = new ArrayList<>();
    private List<Interval> drives = new ArrayList<>();
    private List<Interval> configs = new ArrayList<>();
    private List<Interval> speeds = new ArrayList<>();
    private View suvView;
    private View headView;


    private PopupWindow speedPop;
    /**
     * The back row only closes the popup. Confirm sends request.model from grads_str and reloads
     * page 1. The popup spans the full width and sets focusable to true through the last
     * constructor argument.
     */
    private void initBottomDialog() {
        ll_back.setOnClickListener(v -> pop.dismiss());
        btn_right.setOnClickListener(v -> {
            mCurrentPageIndex = 1;
            small_vehicleConditionReq.model = grads_str;
            mPresenter.getFilterResultData(mCurrentSort, mCurrentPageIndex, small_vehicleConditionReq);
            pop.dismiss();
        });


        pop = new PopupWindow(suvView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pop.setTouchable(true);
        pop.setAnimationStyle(R.style.MenuAnimationFade);
        pop.setBackgroundDrawable(new BitmapDrawable());

    }

    /**
     * Gearbox counterpart of initBottomDialog: confirm copies head_str into request.gearbox and
     * reloads page 1.
     */
    private void speedBottomDialog() {
        ll_back_head.setOnClickListener(v -> speedPop.dismiss());
        btn_right_head.setOnClickListener(v -> {
            mCurrentPageIndex = 1;
            small_vehicleConditionReq.gearbox = head_str;
            mPresenter.getFilterResultData(mCurrentSort, mCurrentPageIndex, small_vehicleConditionReq);
            speedPop.dismiss();
        });


        speedPop = new PopupWindow(headView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        speedPop.setTouchable(true);
        speedPop.setAnimationStyle(R.style.MenuAnimationFade);
        speedPop.setBackgroundDrawable(new BitmapDrawable());

    }

    @Override
    public void getHotTag(HotTagModel model) {

    }


    ///车型筛选相关
    private CarStyleAdapter carStyleAdapter;
    /**
     * Flattened groups of every style from the last styleCarData call, shown in lv_data.
     */
    private List<CarStyleModel.StylesBean.GroupsBean> groupsBeen = new ArrayList<>();
    /**
     * Starts as "" and is applied to the request only by btn_brands.
     */
    private String brandsId = "";
    /**
     * The latest brand selection from SortAdapter. allCondition lists a brand only if its isSelect
     * flag is also true.
     */
    private List<VehicleBrandModel> selectList = new ArrayList<>();
    /**
     * Index of the result row whose drawer action was tapped last, read when the drawer settles
     * open.
     */
    private int openDrawerLayoutPos;

    private Button btn_right;


    /**
     * Shows the popup anchored at the bottom of the window of the given view, or closes it if it
     * is already showing.
     */
    private void changePopupWindowState(PopupWindow pop, View view) {
        if (pop.isShowing()) {
            pop.dismiss();
        } else {
            pop.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Null until a price is first chosen; TextUtils.isEmpty treats null and "" alike, so the
     * summary skips it in both cases.
     */
    private String selectPrice;


    // 设置所筛选的条件
    private void allCondition() {
        // Summary order: price, body types, countries, gearbox, energy, displacement, seats,
        // structure, intake, drive, config, then brands. Each selected label gets a trailing "/"
        // and the last one is cut off. Example: "10-20万", then "A", then "B" gives "10-20万/A/B".
        StringBuilder sb = new StringBuilder();

        if (!TextUtils.isEmpty(selectPrice)) {
            sb = sb.append(selectPrice).append("/");
        }
        for (Interval type : selectGrads) {
            if (type.isSelect) {
                sb = sb.append(type.country).append("/");
            }
        }
        for (Interval type : countrys) {
            if (type.isSelect) {
                sb = sb.append(type.country).append("/");
            }
        }
        for (Interval type : selectHeads) {
            if (type.isSelect) {
                sb = sb.append(type.country).append("/");
            }
        }
        for (Interval type : energys) {
            if (type.isSelect) {
                sb = sb.append(type.country).append("/");
            }
        }
        for (Interval type : displacements) {
            if (type.isSelect) {
                sb = sb.append(type.country).append("/");
            }
        }
        for (Interval type : seats) {
            if (type.isSelect) {
                sb = sb.append(type.country).append("/");
            }
        }
        for (Interval type : structures) {
            if (type.isSelect) {
                sb = sb.append(type.country).append("/");
            }
        }
        for (Interval type : intakes) {
            if (type.isSelect) {
                sb = sb.append(type.country).append("/");
            }
        }
        for (Interval type : drives) {
            if (type.isSelect) {
                sb = sb.append(type.country).append("/");
            }
        }
        for (Interval type : configs) {
            if (type.isSelect) {
                sb = sb.append(type.country).append("/");
            }
        }

        for (VehicleBrandModel type : selectList) {
            if (type.isSelect == true) {
                sb = sb.append(type.brand_name).append("/");
            }
        }

        if (!TextUtils.isEmpty(sb.toString())) {
            tv_all_condition.setText(sb.toString().substring(0, sb.toString().length() - 1));
        } else {
            tv_all_condition.setText("全部条件");
        }
    }


    /**
     * 重置所有筛选数据
     */
    private void resetAllData() {
        // Clears every selection flag and list, resets the labels and every request field, then
        // reloads page 1. mCurrentSort is left unchanged, so the current sort tab stays in effect.
        selectList.clear();
        for (VehicleBrandModel type : SourceDateList) {
            type.isSelect = false;
        }
        // The brand adapter can still be null if brands have not loaded yet.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        btn_brands.setText("全部品牌");
        et_brands.setText("");

        selectGrads.clear();
        for (Interval type : grades) {
            if (type.isSelect) {
                type.isSelect = false;
            }
        }
        gradeAdapter.notifyDataSetChanged();

        for (Interval type : suvs) {
            if (type.isSelect) {
                type.isSelect = false;
            }
        }
        suvAdapter.notifyDataSetChanged();

        selectHeads.clear();

        for (Interval type : speeds) {
            if (type.isSelect) {
                type.isSelect = false;
            }
        }
        speedAdapter.notifyDataSetChanged();

        for (Interval type : heads) {
            if (type.isSelect) {
                type.isSelect = false;
            }
        }
        headAdapter.notifyDataSetChanged();


        selectPrice = "";
        for (Interval type : priceIntervals) {
            if (type.isSelect) {
                type.isSelect = false;
            }
        }
        priceIntervalAdapter.notifyDataSetChanged();
        // Hides the custom seek bar and restores its label.
        resetPrice(View.GONE, R.drawable.condit_border_gray, R.color.color_textbtn_normal);
        expandView.getTv_custom().setText("自定义");

        for (Interval type : countrys) {
            if (type.isSelect) {
                type.isSelect = false;
            }
        }
        countryAdapter.notifyDataSetChanged();

        for (int i = 0; i < energys.size(); i++) {
            if (energys.get(i).isSelect) {
                energys.get(i).isSelect = false;
            }
        }
        energyAdapter.notifyDataSetChanged();

        for (Interval type : displacements) {
            if (type.isSelect) {
                type.isSelect = false;
            }
        }
        displacementAdapter.notifyDataSetChanged();

        for (Interval type : seats) {
            if (type.isSelect) {
                type.isSelect = false;
            }
        }
        seatAdapter.notifyDataSetChanged();
        for (Interval type : structures) {
            if (type.isSelect) {
                type.isSelect = false;
            }
        }
        structureAdapter.notifyDataSetChanged();
        for (Interval type : intakes) {
            if (type.isSelect == true) {
                type.isSelect = false;
            }
        }
        intakeAdapter.notifyDataSetChanged();
        for (Interval type : drives) {
            if (type.isSelect) {
                type.isSelect = false;
            }
        }
        driveAdapter.notifyDataSetChanged();
        for (Interval type : configs) {
            if (type.isSelect) {
                type.isSelect = false;
            }
        }
        configAdapter.notifyDataSetChanged();

        tv_all_condition.setText("全部条件");

        mCurrentPageIndex = 1;
        country = "";
        small_vehicleConditionReq.country = country;

        energy = "";
        small_vehicleConditionReq.energy = "";

        displacement = "";
        small_vehicleConditionReq.cc = "";

        seat = "";
        small_vehicleConditionReq.seating = "";

        structur = "";
        small_vehicleConditionReq.structure = "";

        intake = "";
        small_vehicleConditionReq.intake = "";

        drive = "";
        small_vehicleConditionReq.drive = "";

        config = "";
        small_vehicleConditionReq.configure = "";

        grads_str = "";
        small_vehicleConditionReq.model = "";

        head_str = "";
        small_vehicleConditionReq.gearbox = "";


        brandsId = "";
        small_vehicleConditionReq.brand_id = "";

        // Setting both prices to 0 matches what the price handlers send when no price is chosen.
        small_vehicleConditionReq.min_price = 0;
        small_vehicleConditionReq.max_price = 0;

        mPresenter.getFilterResultData(mCurrentSort, mCurrentPageIndex, small_vehicleConditionReq);
    }

    /**
     * Replaces groupsBeen with the groups of every returned style, in order, refreshes lv_data and
     * dismisses the hud shown when the drawer was opened.
     */
    @Override
    public void styleCarData(CarStyleModel model) {
        LogUtil.e(" 车款详情数据 " + model.getStyles().size());
        groupsBeen.clear();
        for (CarStyleModel.StylesBean type : model.getStyles()) {
            groupsBeen.addAll(type.getGroups());
        }
        carStyleAdapter.notifyDataSetChanged();
        hud.dismiss();
    }

}
