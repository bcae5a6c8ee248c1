/*
 * Runs a car-filter screen whose collapsible panels for price, hot tags, sort order, brands and
 * other conditions feed two request models, conditionBean and small_vehicleConditionReq, each sent
 * through its own SConditionPresenter.getFilterResultData overload. Results come back through the
 * ISmallConditionFilterView callbacks, and filterData pages by conditionBean.page alone. Chosen
 * conditions also appear as chips in selectConditions. Tapping a grid item's chip replays the
 * click on the grid that made it, so the strip and the request stay in step. Third- and
 * fourth-level choices, from EventBus events or ExpandView callbacks, are cached per request key
 * in selectListMap and selectListMap2 and rebuilt into '#'-joined values.
 */
package com.melvovo.wcjs.view.vehicle;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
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
import com.melvovo.wcjs.model.VehicleConditionBean;
import com.melvovo.wcjs.model.event.CarConditionSubItemEvent;
import com.melvovo.wcjs.model.vehicle_condition.Level3;
import com.melvovo.wcjs.model.vehicle_condition.Level4;
import com.melvovo.wcjs.utils.Constants;
import com.melvovo.wcjs.utils.Util;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.vehicle.adapter.CarStyleAdapter;
import com.melvovo.wcjs.view.vehicle.adapter.FilterAdapter;
import com.melvovo.wcjs.view.vehicle.adapter.GradeAdapter;
import com.melvovo.wcjs.view.vehicle.adapter.PriceIntervalAdapter;
import com.melvovo.wcjs.view.vehicle.adapter.SortAdapter;
import com.melvovo.wcjs.view.vehicle.adapter.UsefulConditionAdapter;
import com.melvovo.wcjs.view.vehicle.comparator.PinyinComparator;
import com.melvovo.wcjs.view.vehicle.presenter.SConditionPresenter;
import com.melvovo.wcjs.view.vehicle.util.VehicleConditionUtil;
import com.melvovo.wcjs.view.vehicle.view.ISmallConditionFilterView;
import com.melvovo.wcjs.widget.LastInputEditText;
import com.melvovo.wcjs.widget.MyGridView;
import com.melvovo.wcjs.widget.NetworkStateView;
import com.melvovo.wcjs.widget.RangeSeekBar;
import com.melvovo.wcjs.widget.SideBar;
import com.melvovo.wcjs.widget.recyclerview.RecyclerViewUtils;
import com.melvovo.wcjs.widget.recyclerview.SimpleDividerItemDecoration;
import com.melvovo.wcjs.widget.wcjs.expandview.ExpandAnimationDecoration;
import com.melvovo.wcjs.widget.wcjs.expandview.ExpandAttentionView;
import com.melvovo.wcjs.widget.wcjs.expandview.ExpandPriceView;
import com.melvovo.wcjs.widget.wcjs.expandview.ExpandUsefulView;
import com.melvovo.wcjs.widget.wcjs.expandview.ExpandView;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.zalnevex.autobundle.AutoBundle;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.Subscribe;

/**
 * Screen controller that builds its widgets and listeners in setupView. It receives presenter
 * results through filterData, listDataLoaded, styleCarData, getHotTag and error, and leaves
 * getImgDataList empty.
 */
public class New_ConditionActivity extends BaseActivity implements ISmallConditionFilterView {

    /**
     * Markers for the five collapsible panels. Their values equal the positions of the matching
     * entries in expandMarks, expandAnimationDecorations and expandStateViews built in setupView,
     * so collapseOtherTab can compare a mark and act on the same index. expandViewState uses its
     * own, different numbering.
     */
    private static final int EXPAND_BRANDS_VIEW = 4;
    private static final int EXPAND_PRICE_VIEW = 0;
    private static final int EXPAND_USEFUL_VIEW = 1;
    private static final int EXPAND_ATTENTION_VIEW = 2;
    private static final int EXPAND_OTHER_VIEW = 3;

    @BindView(R.id.networdstateview)
    NetworkStateView netWorkSateView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_title)
    RelativeLayout layout_title;
    @BindView(R.id.expandAttention)
    ExpandAttentionView expandAttention;
    @BindView(R.id.expandUsefulView)
    ExpandUsefulView expandUsefulView;
    @BindView(R.id.expandPriceView)
    ExpandPriceView expandPriceView;
    @BindView(R.id.expandView)
    ExpandView expandView;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.ry_condit)
    SuperRecyclerView ry_condit;
    @BindView(R.id.tv_all_condition)
    LastInputEditText tv_all_condition;
    @BindView(R.id.iv_price)
    ImageView iv_price;
    @BindView(R.id.iv_useful)
    ImageView iv_useful;
    @BindView(R.id.iv_attention)
    ImageView iv_attention;
    @BindView(R.id.imageview_state)
    ImageView imageview_state;
    @BindView(R.id.iv_brands)//品牌图片导航
    ImageView iv_brands;
    @BindView(R.id.iv_hide_brands)//关闭品牌布局
    ImageView iv_hide_brands;
    @BindView(R.id.ll_brands)//品牌布局
            LinearLayout ll_brands;
    @BindView(R.id.lv_data)//车款列表
            ListView lv_data;
    @BindView(R.id.et_brands)//已选品牌
            LastInputEditText et_brands;
    @BindView(R.id.tv_reset)//重置
            TextView tv_reset;
    @BindView(R.id.btn_brands)//品牌确定按钮
            Button btn_brands;
    @BindView(R.id.tv_useful)//最有用户标签
    TextView tv_useful;
    @BindView(R.id.tv_attention_text)//最关注的排序
            TextView tv_attention_text;
    @BindView(R.id.tv_bar_range)//价格区间
            TextView tv_bar_range;
    @BindView(R.id.sideBar)//品牌选择相关
            SideBar sideBar;
    @BindView(R.id.dialog)
    TextView dialog;
    @BindView(R.id.rv_select_condition)//已选条件
            RecyclerView rvSelectCondition;

    /**
     * Popup holding the SUV sub-type grid from suvView. The grade grid opens it when its "SUV"
     * item is clicked, and the popup's confirm button sends the model filter.
     */
    private PopupWindow pop;//SUV车型对话框

    private PriceIntervalAdapter qujianAdapter;
    private LinearLayout ll_attention;
    private UsefulConditionAdapter usefulConditionAdapter;
    private PriceIntervalAdapter priceIntervalAdapter;//全部车型里面的价格
    private FilterAdapter filterAdapter;//选车筛选适配器
    KProgressHUD hud;

    /**
     * Adapter position of the result row whose drawer button was pressed last.
     * onDrawerStateChanged reads it to look up that row's id once the drawer settles open.
     */
    private int openDrawerLayoutPos;//选车条件布局打开 所在的Item位置
    /**
     * Preset filters copied from VehicleChooseActivity in setupView. When not null, its
     * filter_data lists preselect grid items and fill small_vehicleConditionReq before the first
     * request.
     */
    public static TradeSmallHome.DataBean typeDataBean;
    /**
     * False until the seek bar's first callback, which is the only one whose values may be
     * rescaled from a 0..1 fraction to 0..100.
     */
    private boolean seekbarEntered;
    private String gradsName;

    /**
     * Page number for requests built from small_vehicleConditionReq; each handler that sends one
     * sets it back to 1 first. conditionBean keeps its own page counter, which filterData reads.
     */
    protected int mCurrentPageIndex = 1;
    /**
     * The "0" pattern prints a float with no fraction digits, using DecimalFormat's default
     * half-even rounding, so 12.6 becomes "13" and 12.5 becomes "12". The result is parsed back to
     * int for the price fields.
     */
    private DecimalFormat df = new DecimalFormat("0");// 格式化为整数
    /**
     * Every brand received by listDataLoaded, in arrival order; it is grouped by letter into maps
     * and then into typeDatas.
     */
    private List<VehicleBrandModel> SourceDateList = new ArrayList<>();
    /**
     * Brand sections for SortAdapter, one per first letter. An entry's index is its adapter
     * position, and the chip click handler relies on that when it looks up a brand's section.
     */
    private List<TypeData> typeDatas = new ArrayList<>();
    private List<SConditionPresenter.Interval> priceIntervals = new ArrayList<>();
    private List<SConditionPresenter.Interval> priceQujianData = new ArrayList<>();

    private CarStyleAdapter carStyleAdapter;//车款详情
    private List<SConditionPresenter.Interval> grades = new ArrayList<>();
    /**
     * Sort code sent with each request made through the three-argument getFilterResultData
     * overload.
     */
    private int mCurrentSort = 3;

    private GradeAdapter gradeAdapter;

    /**
     * Request model for the older route. Each grid handler writes its comma-joined selection into
     * one field of it and sends it with mCurrentSort and mCurrentPageIndex.
     */
    private Small_VehicleConditionReq small_vehicleConditionReq = new Small_VehicleConditionReq();

    private PopupWindow speedPop;
    private PriceIntervalAdapter speedAdapter;
    private PriceIntervalAdapter headAdapter;
    private PriceIntervalAdapter suvAdapter;
    private PriceIntervalAdapter countryAdapter;
    private PriceIntervalAdapter energyAdapter;

    private RangeSeekBar seekBar;
    private List<SConditionPresenter.Interval> suvs = new ArrayList<>();
    private List<SConditionPresenter.Interval> heads = new ArrayList<>();
    /**
     * Ordered gearbox selection that is joined into head_str. It can hold items from both speeds
     * and the automatic sub-types in heads.
     */
    private List<SConditionPresenter.Interval> selectHeads = new ArrayList<>();
    /**
     * Ordered model selection that is joined into grads_str. It can hold items from both grades
     * and the SUV sub-types in suvs.
     */
    private List<SConditionPresenter.Interval> selectGrads = new ArrayList<>();

    private List<SConditionPresenter.Interval> countrys = new ArrayList<>();
    private List<SConditionPresenter.Interval> energys = new ArrayList<>();

    private PriceIntervalAdapter displacementAdapter;
    private PriceIntervalAdapter seatAdapter;
    private PriceIntervalAdapter structureAdapter;
    private PriceIntervalAdapter intakeAdapter;
    private PriceIntervalAdapter driveAdapter;
    private PriceIntervalAdapter configAdapter;

    private List<SConditionPresenter.Interval> displacements = new ArrayList<>();
    private List<SConditionPresenter.Interval> seats = new ArrayList<>();
    private List<SConditionPresenter.Interval> structures = new ArrayList<>();
    private List<SConditionPresenter.Interval> intakes = new ArrayList<>();
    private List<SConditionPresenter.Interval> drives = new ArrayList<>();
    private List<SConditionPresenter.Interval> configs = new ArrayList<>();

    private String country;
    private String energy;
    private String displacement;
    private String seat;
    private String structur;
    private String intake;
    private String drive;
    private String config;
    private String grads_str;
    private String head_str;

    private String selectPrice;
    private List<SConditionPresenter.Interval> speeds = new ArrayList<>();
    private List<HotTagModel.HotTagsBean> hotTagsBeanList = new ArrayList<>();
    private List<CarStyleModel.StylesBean.GroupsBean> groupsBeen = new ArrayList<>();

    private SConditionPresenter mPresenter;

    private MyGridView gv_qujian_price;
    private MyGridView gv_country;
    private MyGridView gv_energy;
    private MyGridView gv_grade;
    private MyGridView gv_speed;
    private MyGridView gv_suv;//车型中的SUV
    private MyGridView gv_drive;
    private MyGridView gv_config;
    private MyGridView gv_price;
    private MyGridView gv_displacement;
    private MyGridView gv_seat;
    private MyGridView gv_structure;
    private MyGridView gv_intake;
    private MyGridView gv_useful;
    private MyGridView gv_head;

    private PopupWindow dynamicPop;
    private BaseQuickAdapter<Level4, BaseViewHolder> dynamicPopRVAdapter;//选择动力后的Adapter
    private RelativeLayout ll_back;
    private RelativeLayout ll_back_head;

    /**
     * Selected brand ids joined with '#', or empty. btn_brands puts this value into conditionBean
     * under "brand_id".
     */
    private String brandsId = "";
    SortAdapter adapter;
    LinearLayoutManager manager;
    private PinyinComparator pinyinComparator;
    /**
     * Defaults for the incoming filter parameters. With a minimum of 0, setupView takes the
     * any-price branch for the price panel, and the same two values are copied into
     * small_vehicleConditionReq unless typeDataBean presets a price.
     */
    int externalMinValue = 0; // 价格下限
    int externalMaxValue = 10000; // 价格上限
    String externalCar_tag; // 用户标签
    private int sort = 3;
    /**
     * Third- and fourth-level conditions to preselect. When either list is non-empty, setupView
     * hands them to expandView and skips its own initial conditionBean request.
     */
    ArrayList<ExpandView.ExternalLevel3ConditionParam> externalLevel3ConditionParamList; // 三级页面选中条件列表
    ArrayList<ExpandView.ExternalLevel4ConditionParam> externalLevel4ConditionParamList; // 四级页面选中条件列表
    /**
     * Energy and grade labels to preselect. They are matched against the country field of energys
     * and grades, and joined with ',' into small_vehicleConditionReq.
     */
    String[] externalConditionTypeEnergies = ArrayUtils.EMPTY_STRING_ARRAY; // 动力形式
    String[] externalConditionTypeGrades = ArrayUtils.EMPTY_STRING_ARRAY; // 车型
    /**
     * Passed to getBrandData when the brand list is requested.
     */
    boolean externalIsEnergy = false; // 是否能源领域


    /**
     * Three parallel arrays built at the end of setupView: for the conditionType at index i,
     * conditionDataArray[i] is its item list and conditionViews[i] is its grid. The chip click
     * handler uses them to find the grid that owns an Interval chip, so all three must keep the
     * same order.
     */
    private int[] conditionTypes;
    private View[] conditionViews;
    private Object[] conditionDataArray;


    /**
     * 已选择条件的适配器
     */
    private BaseQuickAdapter<Object, BaseViewHolder> selectConditionAdapter;
    /**
     * Chip data shared by several flows; it mixes VehicleBrandModel, Interval, Level3, Level4 and
     * ExpandView condition objects. Each insertion or removal is paired with a notify call on
     * selectConditionAdapter so the strip matches the list.
     */
    private List<Object> selectConditions = new ArrayList<>();

    /**
     * Labels of the grid items that open a sub-type popup instead of toggling.
     * changeSelectConditions makes no chip for these items.
     */
    private final String[] conditionSubKeys = {"SUV", "自动"};

    private View suvView;
    private View headView;
    private Button btn_right;
    private Button btn_right_head;
    private TextView tv_all_suv;
    private TextView tv_all_head;

    /**
     * Per request key, the selected third-level items in click order; getParamValue joins their
     * titles.
     */
    private Map<String, List<Level3>> selectListMap = new HashMap<>();
    private List<Level4> dynamicPopRVDataList = new ArrayList<>();
    /**
     * Per request key, the selected fourth-level items from the dynamic popup. getParamValue
     * appends their titles after the third-level ones.
     */
    private Map<String, List<Level4>> selectListMap2 = new HashMap<>();

    /**
     * Brands grouped by letter; LinkedHashMap keeps the order in which letters first appear.
     */
    private LinkedHashMap<String, ArrayList<VehicleBrandModel>> maps;

    /**
     * Panel markers kept in the same order as expandAnimationDecorations and expandStateViews.
     */
    private int[] expandMarks;
    /**
     * 动画装饰器-价格区间
     */
    private ExpandAnimationDecoration expandPriceAnimationDecoration;
    /**
     * 动画装饰器-最有用
     */
    private ExpandAnimationDecoration expandUsefulAnimationDecoration;
    /**
     * 动画装饰器-最关注
     */
    private ExpandAnimationDecoration expandAttentionAnimationDecoration;
    /**
     * 动画装饰器-其他条件
     */
    private ExpandAnimationDecoration expandOtherAnimationDecoration;
    private ExpandAnimationDecoration expandBrandsAnimationDecoration;
    private ExpandAnimationDecoration[] expandAnimationDecorations;

    /**
     * Arrow icons, one per decoration at the same index; changeExpandStateView sets each from its
     * decoration's isExpand.
     */
    private ImageView[] expandStateViews;

    /**
     * Request model for the newer route. It also holds the page counter that filterData advances
     * after each loaded page.
     */
    private VehicleConditionBean conditionBean = new VehicleConditionBean();
    /**
     * Brands selected in the brand panel, as last reported by SortAdapter. Each new report is
     * compared with this list to add or remove brand chips.
     */
    private List<VehicleBrandModel> selectList = new ArrayList<VehicleBrandModel>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_condition_new;
    }

    @Override
    public boolean registerEventBus() {
        return true;
    }

    /**
     * Builds the whole screen in one pass, and the order matters. The presenter must exist before
     * the grid setup, because each grid list is filled from its getters. The popups are built only
     * after suvView and headView are inflated. Presets from typeDataBean and the external fields
     * are applied after all grids exist, and the chip lookup arrays come last, once every grid
     * field is set.
     */
    @Override
    public void setupView() {
        AutoBundle.bind(this);
        setTitle("条件选车");
        // The loading state stays until the first filterData callback calls showSuccess.
        netWorkSateView.showLoading();
        //定义动画装饰器并收起全部
        expandPriceAnimationDecoration = new ExpandAnimationDecoration(this, expandPriceView);
        expandUsefulAnimationDecoration = new ExpandAnimationDecoration(this, expandUsefulView);
        expandAttentionAnimationDecoration = new ExpandAnimationDecoration(this, expandAttention);
        expandOtherAnimationDecoration = new ExpandAnimationDecoration(this, expandView);
        expandBrandsAnimationDecoration = new ExpandAnimationDecoration(this, ll_brands);
        expandMarks = new int[]{EXPAND_PRICE_VIEW, EXPAND_USEFUL_VIEW, EXPAND_ATTENTION_VIEW, EXPAND_OTHER_VIEW, EXPAND_BRANDS_VIEW};
        expandAnimationDecorations = new ExpandAnimationDecoration[]{expandPriceAnimationDecoration, expandUsefulAnimationDecoration,
                expandAttentionAnimationDecoration, expandOtherAnimationDecoration, expandBrandsAnimationDecoration};
        expandStateViews = new ImageView[]{iv_price, iv_useful, iv_attention, imageview_state, iv_brands};
        // Every panel starts collapsed. changeExpandStateView then sets each arrow from that
        // state, which needs the three arrays above to be filled first.
        for (ExpandAnimationDecoration item : expandAnimationDecorations) {
            item.collapse();
        }
        changeExpandStateView();

        rvSelectCondition.setLayoutManager(RecyclerViewUtils.horizontalLinearLayout(this));
        // Each chip's label is chosen by the item's runtime type. Interval items of every kind
        // keep their label in the country field.
        selectConditionAdapter = new BaseQuickAdapter<Object, BaseViewHolder>(R.layout.item_filter_car_select_condition, selectConditions) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                if (item instanceof VehicleBrandModel) {
                    helper.setText(R.id.textView, ((VehicleBrandModel) item).brand_name);
                }
                if (item instanceof SConditionPresenter.Interval) {
                    helper.setText(R.id.textView, ((SConditionPresenter.Interval) item).country);
                }
                if (item instanceof Level3) {
                    helper.setText(R.id.textView, ((Level3) item).title);
                }
                if (item instanceof Level4) {
                    helper.setText(R.id.textView, ((Level4) item).title);
                }
                if (item instanceof ExpandView.Level3Condition) {
                    helper.setText(R.id.textView, ((ExpandView.Level3Condition) item).level3Bean.title);
                }
                if (item instanceof ExpandView.Level4Condition) {
                    helper.setText(R.id.textView, ((ExpandView.Level4Condition) item).level4.title);
                }
            }
        };
        // A chip tap removes its condition. For grid, brand and ExpandView items it does so by
        // replaying the action on the widget that made the chip, so that widget's usual handler
        // updates both the chip list and the request. The Level4 branch edits the chip list and
        // the request itself.
        selectConditionAdapter.setOnItemClickListener((adapter, view, position) -> {
            Object item = selectConditions.get(position);
            if (item instanceof SConditionPresenter.Interval) {
                SConditionPresenter.Interval interval = (SConditionPresenter.Interval) item;
                // Maps the Interval's conditionType to its slot in the parallel arrays. For
                // example, an item stamped CONDITION_TYPE_SEAT finds index 5, so seats and gv_seat
                // are used, and performItemClick runs gv_seat's listener, which toggles the item
                // off and removes its chip.
                int index = ArrayUtils.indexOf(conditionTypes, interval.conditionType);
                if (index != -1 && index < conditionDataArray.length && index < conditionViews.length) {
                    Object conditionData = conditionDataArray[index];
                    View conditionView = conditionViews[index];
                    if (conditionData instanceof List && conditionView instanceof MyGridView) {
                        List<SConditionPresenter.Interval> conditionDataList = (List<SConditionPresenter.Interval>) conditionData;
                        MyGridView conditionGridView = (MyGridView) conditionView;
                        int pos = conditionDataList.indexOf(item);
                        conditionGridView.performItemClick(null, pos, pos);
                    }
                }
            }
            if (item instanceof VehicleBrandModel) {
                VehicleBrandModel brand = (VehicleBrandModel) item;
                int section = -1;
                int pos = -1;
                // A brand chip is located by matching the brand's letter to a section name, then
                // finding the brand's index inside that section's list.
                for (int i = 0, size = typeDatas.size(); i < size; i++) {
                    TypeData data = typeDatas.get(i);
                    if (TextUtils.equals(data.name, brand.letter)) {
                        section = i;
                        pos = data.list.indexOf(brand);
                        break;
                    }
                }
                if (section != -1 && pos != -1) {
                    // findViewHolderForAdapterPosition returns null when the section is not laid
                    // out, and then nothing happens. Otherwise the brand grid's click handler runs
                    // and SortAdapter reports the new selection.
                    RecyclerView.ViewHolder viewHolder = mRecyclerView.findViewHolderForAdapterPosition(section);
                    if (viewHolder instanceof SortAdapter.ViewHolder) {
                        SortAdapter.ViewHolder holder = (SortAdapter.ViewHolder) viewHolder;
                        holder.gv.performItemClick(null, pos, pos);
                    }
                }
            }

            if (item instanceof Level3) {
                Level3 level3 = (Level3) item;
                String key = level3.parentKey;
                // The Level3 item stores its parent key and UI position, so expandView can replay
                // the click on the right item of its right-hand list.
                expandView.rightH2RVItemPerformClick(key, level3.uiPos);
            }
            if (item instanceof Level4) {
                Level4 level4 = (Level4) item;
                String key = level4.parentParentKey;
                // The item is marked unselected before the replay so expandView sees the parent as
                // deselected. The chip and the cached Level4 entry are then removed here, and the
                // request value for the key is rebuilt.
                level4.uiSelect = false;
                expandView.rightH2RVItemPerformClick(level4.parentParentKey, level4.uiParentPos, level4.uiSelect);
                selectConditions.remove(position);
                adapter.notifyItemRemoved(position);
                List<Level4> list = selectListMap2.get(key);
                if (CollectionUtils.isNotEmpty(list)) {
                    list.remove(level4);
                }
                // An empty rebuilt value drops the key from the request instead of sending an
                // empty parameter.
                conditionBean.resetPage();
                String value = getParamValue(key);
                if (TextUtils.isEmpty(value)) {
                    conditionBean.remove(key);
                } else {
                    conditionBean.put(key, value);
                }
                mPresenter.getFilterResultData(conditionBean);
            }
            if (item instanceof ExpandView.Level3Condition) {
                // expandView reports the deselection through onDeselectCondition below, which
                // removes the chip and the request value.
                expandView.deselectCondition((ExpandView.Level3Condition) item);
            }
            if (item instanceof ExpandView.Level4Condition) {
                expandView.deselectCondition((ExpandView.Level4Condition) item);
            }
        });
        rvSelectCondition.setAdapter(selectConditionAdapter);
        // The attention sort starts on the high-attention option, and the bar shows that option's
        // label.
        expandAttention.getTv_high().setSelected(true);
        tv_attention_text.setText(expandAttention.getTv_high().getText().toString().trim());
        ll_attention = expandAttention.getLl_attention();
        // Every child of the attention row is cast to TextView, and the clicked one becomes the
        // only selected child.
        for (int i = 0; i < ll_attention.getChildCount(); i++) {
            TextView tv = (TextView) ll_attention.getChildAt(i);
            tv.setOnClickListener(v -> {
                if (!(v instanceof TextView)) {
                    return;
                }
                TextView clickTv = (TextView) v;

                for (int j = 0; j < ll_attention.getChildCount(); j++) {
                    TextView checkTv = (TextView) ll_attention.getChildAt(j);
                    checkTv.setSelected(checkTv == clickTv);
                }
                String s = clickTv.getText().toString().trim();
                // The sort is picked by the visible label. Any other label leaves conditionBean's
                // sort as it was but still resends page 1.
                if (s.equals("关注高")) {
                    conditionBean.sortAttention();
                } else if (s.equals("价格低")) {
                    conditionBean.sortPriceLowToHigh();
                } else if (s.equals("价格高")) {
                    conditionBean.sortPriceHighToLow();
                }
                resetPageAndSendRequest();
                expandAttentionAnimationDecoration.collapse();
                // Position 0 in expandViewState is the attention arrow, not EXPAND_PRICE_VIEW.
                expandViewState(0);
                tv_attention_text.setText(s);
            });
        }

        // 初始化价格区间
        tv_bar_range.setText(externalMinValue + "-" + externalMaxValue + "万");
        // These static fields of VehicleChooseActivity are read here, so they must be set before
        // this screen opens.
        gradsName = VehicleChooseActivity.gradeName;
        typeDataBean = VehicleChooseActivity.typeDataBean;
        LogUtil.e(" gradeName " + VehicleChooseActivity.gradeName + " typeDataBean " + typeDataBean);
        // Progress dialog shown when the drawer is opened and dismissed in styleCarData.
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("数据加载中")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);

        expandView.setResetTextView(tv_reset);
        ry_condit.setLayoutManager(RecyclerViewUtils.verticalLinearLayout(this));
        ry_condit.addItemDecoration(new SimpleDividerItemDecoration(this));
        filterAdapter = new FilterAdapter();
        ry_condit.setAdapter(filterAdapter);

        mPresenter = new SConditionPresenter(this, this);
        // Brands arrive later in listDataLoaded, which creates the SortAdapter the side bar
        // depends on.
        mPresenter.getBrandData(externalIsEnergy);

        carStyleAdapter = new CarStyleAdapter(this, groupsBeen);
        lv_data.setAdapter(carStyleAdapter);

        // Pull-to-refresh starts again at page 1. Load-more sends conditionBean unchanged, because
        // filterData has already moved its page to the next one.
        ry_condit.setRefreshListener(() -> resetPageAndSendRequest());
        ry_condit.setupMoreListener((page, perPageCount, totalItem) -> {
            mPresenter.getFilterResultData(conditionBean);
        }, 1);
        // Tapping a result opens VehicleCarConActivity with the row's id and an empty styleId.
        filterAdapter.setOnItemClickListener((view, position) -> {
            FilterModel.ModelBean item = filterAdapter.getItem(position);
            startActivity(new Intent(view.getContext(), VehicleCarConActivity.class)
                    .putExtra("id", item.id)
                    .putExtra("styleId", ""));
        });
        // The row's drawer button toggles the end drawer; when the drawer opens, the progress
        // dialog shows until styleCarData arrives. The position is saved either way for
        // onDrawerStateChanged.
        filterAdapter.setListener(position -> {
            if (drawerLayout.isDrawerOpen(Gravity.END)) {
                drawerLayout.closeDrawers();
            } else {
                drawerLayout.openDrawer(Gravity.END);
                hud.show();
            }
            openDrawerLayoutPos = position;
        });

        gv_qujian_price = expandPriceView.getGv_qujian_price();
        // A seek bar change in the price panel first clears the preset price labels and reselects
        // one that matches the new range. It then updates the bar text and resends conditionBean
        // from page 1 with the converted range.
        expandPriceView.setmListener((minValue, maxValue) -> {
            expandPriceView.allPriceItemDeselect();
            expandPriceView.priceItemSelectByExternalMaxMinValue(minValue, maxValue);
            setPriceTopBarText(minValue, maxValue);
            conditionBean.resetPage();
            VehicleConditionUtil.convertPriceWidgetValueToConditionBean(expandPriceView, conditionBean, minValue, maxValue);
            mPresenter.getFilterResultData(conditionBean);
        });
        // Each preset price label carries its range as a PriceInterVal tag. A tap selects only
        // that label, moves the seek bar to the range and requests results by it.
        expandPriceView.setPriceTextViewOnClickListener(v -> {
            if (v instanceof TextView) {
                TextView textView = (TextView) v;
                Object tag = textView.getTag();
                if (tag instanceof ExpandPriceView.PriceInterVal) {
                    ExpandPriceView.PriceInterVal val = (ExpandPriceView.PriceInterVal) tag;
                    expandPriceView.allPriceItemDeselect();
                    textView.setSelected(true);
                    expandPriceView.setPriceRangeSeekBarSelectValue(val);
                    setPriceTopBarText(val.getMinValue(), val.getMaxValue());
                    requestDataByPrice(val);
                }
            }
        });
        int minValue = externalMinValue;
        int maxValue = externalMaxValue;
        // A preset range is used only when both ends are non-zero, so the default minimum of 0
        // takes the any-price branch. A maximum of 10000 is swapped for the seek bar's own
        // absolute maximum, so 5 and 10000 become 5 and that maximum.
        if (minValue != 0 && maxValue != 0) {
            if (maxValue == 10000) {
                maxValue = expandPriceView.getPriceRangeSeekBarAbsoluteMaxValue();
            }
            expandPriceView.initData(minValue, maxValue);
            setPriceTopBarText(minValue, maxValue);
            VehicleConditionUtil.convertPriceWidgetValueToConditionBean(expandPriceView, conditionBean, minValue, maxValue);
        } else {
            minValue = expandPriceView.getPriceRangeSeekBarAbsoluteMinValue();
            maxValue = expandPriceView.getPriceRangeSeekBarAbsoluteMaxValue();
            expandPriceView.initAnyPriceData();
            setPriceTopBarText(minValue, maxValue);
            VehicleConditionUtil.convertPriceWidgetValueToConditionBean(expandPriceView, conditionBean, minValue, maxValue);
        }
        // Tapping the model count closes the price panel; position 1 is the price arrow in
        // expandViewState.
        expandPriceView.getTv_model_count().setOnClickListener(v -> {
            expandPriceAnimationDecoration.collapse();
            expandViewState(1);
        });
        // Preset price ranges for the price panel grid, whose item click listener below does
        // nothing.
        priceQujianData.addAll(mPresenter.getPriceInterval());
        qujianAdapter = new PriceIntervalAdapter(this, priceQujianData);
        gv_qujian_price.setAdapter(qujianAdapter);
        gv_qujian_price.setOnItemClickListener((parent, view, position, id) -> {

        });

        gv_useful = expandUsefulView.getGv_useful();
        usefulConditionAdapter = new UsefulConditionAdapter(this, hotTagsBeanList);
        gv_useful.setAdapter(usefulConditionAdapter);
        // Hot tags are single-select: clicking one clears all others, and the clicked tag toggles;
        // a tag toggled off leaves no car_tag and gives the bar its label back.
        // The request goes through small_vehicleConditionReq, not conditionBean, but filterData
        // replaces the list only while conditionBean is on page 1, so that page is reset too.
        CharSequence usefulText = tv_useful.getText();
        // The label and colour are captured before any tag is chosen, so deselecting a tag can
        // restore them.
        int usefulColor = tv_useful.getCurrentTextColor();
        gv_useful.setOnItemClickListener((parent, view, position, id) -> {
            HotTagModel.HotTagsBean cb = hotTagsBeanList.get(position);
            for (HotTagModel.HotTagsBean item : hotTagsBeanList) {
                if (!item.name.equals(cb.name)) {
                    item.isSelect = false;
                }
            }
            if (cb.isSelect) {
                cb.isSelect = false;
            } else {
                cb.isSelect = true;
            }
            usefulConditionAdapter.notifyDataSetChanged();
            mCurrentPageIndex = 1;
            small_vehicleConditionReq.car_tag = cb.isSelect ? cb.id : null;
            expandUsefulAnimationDecoration.collapse();
            expandViewState(2);
            small_vehicleConditionReq.p = mCurrentPageIndex;
            conditionBean.resetPage();
            mPresenter.getFilterResultData(small_vehicleConditionReq);
            tv_useful.setText(cb.isSelect ? cb.name : usefulText);
            tv_useful.setTextColor(cb.isSelect ? getResources().getColor(R.color.main) : usefulColor);
        });
        gv_price = expandView.getFl_price();
        priceIntervals.addAll(mPresenter.getPriceInterval());
        priceIntervalAdapter = new PriceIntervalAdapter(this, priceIntervals);
        gv_price.setAdapter(priceIntervalAdapter);
        // The other-conditions price grid is single-select: the clicked range toggles and every
        // other range is cleared. The range's min_price and max_price go into
        // small_vehicleConditionReq, or 0 and 0 when it is toggled off.
        gv_price.setOnItemClickListener((parent, view, position, id) -> {
            for (int i = 0; i < priceIntervals.size(); i++) {
                SConditionPresenter.Interval interval = priceIntervals.get(i);
                if (position == i) {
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
                        // A max_price of 0 marks an open-ended range, so 10 and 15 give "10-15万"
                        // while 50 and 0 give "50万以上".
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
            // Picking a preset range hides the custom seek bar and restores the custom label.
            resetPrice(View.GONE, R.drawable.condit_border_gray, R.color.color_textbtn_normal);
            expandView.getTv_custom().setText("自定义");
            priceIntervalAdapter.notifyDataSetChanged();
            allCondition();
        });
        gv_country = expandView.getGv_country();
        countrys.addAll(mPresenter.getCountryData());
        countryAdapter = new PriceIntervalAdapter(this, countrys);
        gv_country.setAdapter(countryAdapter);
        // Multi-select grid: the clicked country toggles, its chip is added or removed, and every
        // selected label is joined with ','. The trailing comma is cut, so selections A and B give
        // "A,B"; no selection gives an empty string, which clears the filter.
        gv_country.setOnItemClickListener((parent, view, position, id) -> {
            SConditionPresenter.Interval interval = countrys.get(position);
            if (interval.isSelect) {
                interval.isSelect = false;
            } else {
                interval.isSelect = true;
            }
            countryAdapter.notifyDataSetChanged();
            changeSelectConditions(Constants.CONDITION_TYPE_COUNTRY, interval);

            StringBuilder sb = new StringBuilder();
            for (SConditionPresenter.Interval item : countrys) {
                if (item.isSelect) {
                    sb.append(item.country).append(",");
                }
            }
            // TextUtils.isEmpty accepts a CharSequence, so the builder itself is tested here
            // without converting it to a String first.
            if (!TextUtils.isEmpty(sb)) {
                country = sb.toString().substring(0, sb.toString().length() - 1);
            } else {
                country = "";
            }
            allCondition();
            mCurrentPageIndex = 1;
            small_vehicleConditionReq.country = country;
            mPresenter.getFilterResultData(mCurrentSort, mCurrentPageIndex, small_vehicleConditionReq);

            LogUtil.e("  country " + country);
        });
        // The "自动" item does not toggle here; it opens speedPop, and its selected state is set by
        // the automatic sub-type grid. Other items toggle and are kept in selectHeads, whose
        // labels are joined into gearbox and sent at once.
        gv_speed = expandView.getGv_speed();
        speeds.addAll(mPresenter.getSpeedData());
        speedAdapter = new PriceIntervalAdapter(this, speeds);
        gv_speed.setAdapter(speedAdapter);
        gv_speed.setOnItemClickListener((parent, view, position, id) -> {
            SConditionPresenter.Interval interval = speeds.get(position);
            if (interval.isSelect) {
                if (interval.country.equals("自动")) {
                    Util.changePopupWindowVisibility(speedPop, gv_speed);
                } else {
                    interval.isSelect = false;
                }
                // Deselecting also removes the item from selectHeads; for "自动" this branch runs
                // only when the item is already selected.
                if (selectHeads.contains(interval)) {
                    selectHeads.remove(interval);
                }
            } else {
                if (interval.country.equals("自动")) {
                    Util.changePopupWindowVisibility(speedPop, gv_speed);
                } else {
                    interval.isSelect = true;
                    selectHeads.add(interval);
                }
            }
            speedAdapter.notifyDataSetChanged();
            // changeSelectConditions makes no chip for "自动", because that label is in
            // conditionSubKeys.
            changeSelectConditions(Constants.CONDITION_TYPE_SPEED, interval);
            StringBuilder sb = new StringBuilder();
            for (SConditionPresenter.Interval item : selectHeads) {
                sb.append(item.country).append(",");
            }
            if (!TextUtils.isEmpty(sb.toString())) {
                head_str = sb.toString().substring(0, sb.toString().length() - 1);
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
        energyAdapter = new PriceIntervalAdapter(this, energys);
        gv_energy.setAdapter(energyAdapter);
        // Same multi-select pattern as the country grid; the joined labels go to
        // small_vehicleConditionReq.energy.
        gv_energy.setOnItemClickListener((parent, view, position, id) -> {
            SConditionPresenter.Interval interval = energys.get(position);
            if (interval.isSelect) {
                interval.isSelect = false;
            } else {
                interval.isSelect = true;
            }
            energyAdapter.notifyDataSetChanged();
            changeSelectConditions(Constants.CONDITION_TYPE_ENERGY, interval);
            StringBuilder sb = new StringBuilder();
            for (SConditionPresenter.Interval item : energys) {
                if (item.isSelect) {
                    sb.append(item.country).append(",");
                }
            }
            if (!TextUtils.isEmpty(sb)) {
                energy = sb.toString().substring(0, sb.toString().length() - 1);
            } else {
                energy = "";
            }
            mCurrentPageIndex = 1;
            small_vehicleConditionReq.energy = energy;
            mPresenter.getFilterResultData(mCurrentSort, mCurrentPageIndex, small_vehicleConditionReq);
            LogUtil.e("  energy " + energy);
            allCondition();
        });

        gv_displacement = expandView.getGv_displacement();
        displacements.addAll(mPresenter.getDisplacementData());
        displacementAdapter = new PriceIntervalAdapter(this, displacements);
        gv_displacement.setAdapter(displacementAdapter);
        // Same multi-select pattern; the joined labels go to small_vehicleConditionReq.cc.
        gv_displacement.setOnItemClickListener((parent, view, position, id) -> {
            SConditionPresenter.Interval interval = displacements.get(position);
            if (interval.isSelect) {
                interval.isSelect = false;
            } else {
                interval.isSelect = true;
            }
            displacementAdapter.notifyDataSetChanged();
            changeSelectConditions(Constants.CONDITION_TYPE_DISPLACEMENT, interval);
            StringBuilder sb = new StringBuilder();
            for (SConditionPresenter.Interval item : displacements) {
                if (item.isSelect) {
                    sb.append(item.country).append(",");
                }
            }
            if (!TextUtils.isEmpty(sb)) {
                displacement = sb.toString().substring(0, sb.toString().length() - 1);
            } else {
                displacement = "";
            }
            mCurrentPageIndex = 1;
            small_vehicleConditionReq.cc = displacement;
            mPresenter.getFilterResultData(mCurrentSort, mCurrentPageIndex, small_vehicleConditionReq);
            LogUtil.e("  displacement " + displacement);
            allCondition();
        });

        gv_seat = expandView.getGv_seat();
        seats.addAll(mPresenter.getSeatData());
        seatAdapter = new PriceIntervalAdapter(this, seats);
        gv_seat.setAdapter(seatAdapter);
        // Same multi-select pattern; the joined labels go to small_vehicleConditionReq.seating.
        gv_seat.setOnItemClickListener((parent, view, position, id) -> {
            SConditionPresenter.Interval interval = seats.get(position);
            if (interval.isSelect) {
                interval.isSelect = false;
            } else {
                interval.isSelect = true;
            }
            seatAdapter.notifyDataSetChanged();
            changeSelectConditions(Constants.CONDITION_TYPE_SEAT, interval);
            StringBuilder sb = new StringBuilder();
            for (SConditionPresenter.Interval item : seats) {
                if (item.isSelect) {
                    sb.append(item.country).append(",");
                }
            }
            if (!TextUtils.isEmpty(sb)) {
                seat = sb.toString().substring(0, sb.toString().length() - 1);
            } else {
                seat = "";
            }
            mCurrentPageIndex = 1;
            small_vehicleConditionReq.seating = seat;
            mPresenter.getFilterResultData(mCurrentSort, mCurrentPageIndex, small_vehicleConditionReq);
            LogUtil.e("  seat " + seat);
            allCondition();
        });

        gv_structure = expandView.getGv_structure();
        structures.addAll(mPresenter.getStructurData());
        structureAdapter = new PriceIntervalAdapter(this, structures);
        gv_structure.setAdapter(structureAdapter);
        // Same multi-select pattern; the joined labels go to small_vehicleConditionReq.structure.
        gv_structure.setOnItemClickListener((parent, view, position, id) -> {
            SConditionPresenter.Interval interval = structures.get(position);
            if (interval.isSelect) {
                interval.isSelect = false;
            } else {
                interval.isSelect = true;
            }
            structureAdapter.notifyDataSetChanged();
            changeSelectConditions(Constants.CONDITION_TYPE_STRUCTURE, interval);
            StringBuilder sb = new StringBuilder();
            for (SConditionPresenter.Interval item : structures) {
                if (item.isSelect) {
                    sb.append(item.country).append(",");
                }
            }
            if (!TextUtils.isEmpty(sb)) {
                structur = sb.toString().substring(0, sb.toString().length() - 1);
            } else {
                structur = "";
            }
            mCurrentPageIndex = 1;
            small_vehicleConditionReq.structure = structur;
            mPresenter.getFilterResultData(mCurrentSort, mCurrentPageIndex, small_vehicleConditionReq);

            LogUtil.e("  structur " + structur);
            allCondition();
        });

        gv_intake = expandView.getGv_intake();
        intakes.addAll(mPresenter.getIntakeData());
        intakeAdapter = new PriceIntervalAdapter(this, intakes);
        gv_intake.setAdapter(intakeAdapter);
        // Same multi-select pattern; the joined labels go to small_vehicleConditionReq.intake.
        gv_intake.setOnItemClickListener((parent, view, position, id) -> {
            SConditionPresenter.Interval interval = intakes.get(position);
            if (interval.isSelect) {
                interval.isSelect = false;
            } else {
                interval.isSelect = true;
            }
            intakeAdapter.notifyDataSetChanged();
            changeSelectConditions(Constants.CONDITION_TYPE_INTAKE, interval);
            StringBuilder sb = new StringBuilder();
            for (SConditionPresenter.Interval item : intakes) {
                if (item.isSelect) {
                    sb.append(item.country).append(",");
                }
            }
            if (!TextUtils.isEmpty(sb)) {
                intake = sb.toString().substring(0, sb.toString().length() - 1);
            } else {
                intake = "";
            }
            mCurrentPageIndex = 1;
            small_vehicleConditionReq.intake = intake;
            mPresenter.getFilterResultData(mCurrentSort, mCurrentPageIndex, small_vehicleConditionReq);
            LogUtil.e("  intake " + intake);
            allCondition();
        });
        gv_drive = expandView.getGv_drive();
        drives.addAll(mPresenter.getDriveData());
        driveAdapter = new PriceIntervalAdapter(this, drives);
        gv_drive.setAdapter(driveAdapter);
        // Same multi-select pattern; the joined labels go to small_vehicleConditionReq.drive.
        gv_drive.setOnItemClickListener((parent, view, position, id) -> {
            SConditionPresenter.Interval interval = drives.get(position);
            if (interval.isSelect) {
                interval.isSelect = false;
            } else {
                interval.isSelect = true;
            }
            driveAdapter.notifyDataSetChanged();
            changeSelectConditions(Constants.CONDITION_TYPE_DRIVE, interval);
            StringBuilder sb = new StringBuilder();
            for (SConditionPresenter.Interval item : drives) {
                if (item.isSelect) {
                    sb.append(item.country).append(",");
                }
            }
            if (!TextUtils.isEmpty(sb)) {
                drive = sb.toString().substring(0, sb.toString().length() - 1);
            } else {
                drive = "";
            }
            mCurrentPageIndex = 1;
            small_vehicleConditionReq.drive = drive;
            mPresenter.getFilterResultData(mCurrentSort, mCurrentPageIndex, small_vehicleConditionReq);
            LogUtil.e("  drive " + drive);
            allCondition();
        });
        gv_config = expandView.getGv_config();
        configs.addAll(mPresenter.getConfigData());
        configAdapter = new PriceIntervalAdapter(this, configs);
        gv_config.setAdapter(configAdapter);
        // Same multi-select pattern; the joined labels go to small_vehicleConditionReq.configure.
        gv_config.setOnItemClickListener((parent, view, position, id) -> {
            SConditionPresenter.Interval interval = configs.get(position);
            if (interval.isSelect) {
                interval.isSelect = false;
            } else {
                interval.isSelect = true;
            }
            configAdapter.notifyDataSetChanged();
            changeSelectConditions(Constants.CONDITION_TYPE_CONFIG, interval);
            StringBuilder sb = new StringBuilder();
            for (SConditionPresenter.Interval item : configs) {
                if (item.isSelect) {
                    sb.append(item.country).append(",");
                }
            }
            if (!TextUtils.isEmpty(sb.toString())) {
                config = sb.toString().substring(0, sb.toString().length() - 1);
            } else {
                config = "";
            }
            mCurrentPageIndex = 1;
            small_vehicleConditionReq.configure = config;
            mPresenter.getFilterResultData(mCurrentSort, mCurrentPageIndex, small_vehicleConditionReq);
            LogUtil.e("  config " + config);
            allCondition();
        });
        gv_grade = expandView.getGv_grade();
        grades.addAll(mPresenter.getGradeData());
        gradeAdapter = new GradeAdapter(this, grades);
        gv_grade.setAdapter(gradeAdapter);
        // The "SUV" item opens pop instead of toggling, and its state follows the SUV sub-type
        // grid. Other grades toggle and are kept in selectGrads, whose labels become
        // small_vehicleConditionReq.model; the request is sent at once.
        gv_grade.setOnItemClickListener((parent, view, position, id) -> {
            SConditionPresenter.Interval interval = grades.get(position);
            if (interval.isSelect) {
                if (interval.country.equals("SUV")) {
                    Util.changePopupWindowVisibility(pop, gv_grade);
                } else {
                    interval.isSelect = false;
                }
                if (selectGrads.contains(interval)) {
                    selectGrads.remove(interval);
                }
            } else {
                if (interval.country.equals("SUV")) {
                    Util.changePopupWindowVisibility(pop, gv_grade);
                } else {
                    interval.isSelect = true;
                    selectGrads.add(interval);
                }
            }
            gradeAdapter.notifyDataSetChanged();
            changeSelectConditions(Constants.CONDITION_TYPE_GRADE, interval);
            StringBuilder sb = new StringBuilder();
            for (SConditionPresenter.Interval item : selectGrads) {
                sb.append(item.country).append(",");
            }
            if (!TextUtils.isEmpty(sb.toString())) {
                grads_str = sb.toString().substring(0, sb.toString().length() - 1);
            } else {
                grads_str = "";
            }
            LogUtil.e(" sbGrads " + grads_str);
            allCondition();
            mCurrentPageIndex = 1;
            small_vehicleConditionReq.model = grads_str;
            mPresenter.getFilterResultData(mCurrentSort, mCurrentPageIndex, small_vehicleConditionReq);
        });

        seekBar = expandView.getSeekbar();
        // Custom price range from the seek bar in the other-conditions panel. Every change resends
        // page 1 with both ends rounded.
        seekBar.setOnRangeChangedListener((view, leftValue, rightValue, isFromUser) -> {
            LogUtil.e(" min " + leftValue + "  max " + rightValue);

            // On the first callback only, values of 1 or less are read as fractions, so 0.3 and
            // 0.8 become 30 and 80; later callbacks are used as given.
            if (!seekbarEntered) {
                //首次回调的值不大于1时按比例换算为百分制
                if (rightValue <= 1) {
                    leftValue = leftValue * 100;
                    rightValue = rightValue * 100;
                }
                seekbarEntered = true;
            }

            mCurrentPageIndex = 1;

            seekBar.setLeftProgressDescription(df.format(leftValue));
            seekBar.setRightProgressDescription(df.format(rightValue));

            // The rounded ends are sent as whole numbers, so a left value of 12.6 sends 13.
            small_vehicleConditionReq.min_price = Integer.parseInt(df.format(leftValue));
            small_vehicleConditionReq.max_price = Integer.parseInt(df.format(rightValue));
            mPresenter.getFilterResultData(mCurrentSort, mCurrentPageIndex, small_vehicleConditionReq);
            String value;
            // A right end of 100 is shown as open-ended, so 20.4 and 100 give "20万以上"; any other
            // right end gives "min-max万".
            if (Integer.parseInt(df.format(rightValue)) == 100) {
                value = Integer.parseInt(df.format(leftValue)) + "万以上";
            } else {
                value = Integer.parseInt(df.format(leftValue)) + "-" + Integer.parseInt(df.format(rightValue)) + "万";
            }
            expandView.getTv_custom().setText(value);
            selectPrice = value;
            allCondition();
        });
        pinyinComparator = new PinyinComparator();
        sideBar.setTextView(dialog, 28);
        // A side bar letter scrolls to that letter's section. Touches do nothing until
        // listDataLoaded has created adapter, and a -1 position is skipped.
        sideBar.setOnTouchingLetterChangedListener(s -> {
            if (adapter == null) {
                return;
            }
            int position = adapter.getPositionForSection(s.charAt(0));
            if (position != -1) {
                manager.scrollToPositionWithOffset(position, 0);
            }
        });

        //设置RecyclerView管理器
        manager = new LinearLayoutManager(this);
        // The side bar listener reads manager only when it is touched, so setting the field here
        // is early enough for any touch after the brands load.
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);

        // The brand entry inside the other-conditions panel only makes ll_brands visible.
        expandView.setBransListener(v -> {
            ll_brands.setVisibility(View.VISIBLE);
        });

        // Toggles the custom price seek bar. Hiding it clears min_price and max_price and resends;
        // showing it deselects the preset ranges and sends nothing until the bar moves.
        expandView.setCustomListener(v -> {
            if (seekBar.getVisibility() == View.VISIBLE) {
                mCurrentPageIndex = 1;
                resetPrice(View.GONE, R.drawable.condit_border_gray, R.color.color_textbtn_normal);
                expandView.getTv_custom().setText("自定义");
                small_vehicleConditionReq.min_price = 0;
                small_vehicleConditionReq.max_price = 0;
                mPresenter.getFilterResultData(mCurrentSort, mCurrentPageIndex, small_vehicleConditionReq);
            } else {
                resetPrice(View.VISIBLE, R.drawable.condit_border_focus, R.color.car_price);
                for (SConditionPresenter.Interval item : priceIntervals) {
                    item.isSelect = false;
                    priceIntervalAdapter.notifyDataSetChanged();
                }
            }
        });
        // The result-count button closes the other-conditions panel and updates the arrows.
        expandView.setBtnCarTotalClickListener(v -> {
            expandOtherAnimationDecoration.collapse();
            changeExpandStateView();
        });
        expandView.setConditionStateChangeListener(new ExpandView.ConditionStateChangeListener() {

            // Only leaf third-level conditions, those with an empty list, become chips; items with
            // sub-items go through the fourth-level popup instead. Conditions that
            // indexOfByLevel3Title finds among the chips are skipped, and one request is sent for
            // the whole batch.
            @Override
            public void onSelectCondition(ExpandView.Level3Condition... level3Conditions) {
                List<ExpandView.Level3Condition> list = new ArrayList<>(level3Conditions.length);
                for (ExpandView.Level3Condition condition : level3Conditions) {
                    if (!CollectionUtils.isNotEmpty(condition.level3Bean.list)) {
                        int index = VehicleConditionUtil.indexOfByLevel3Title(selectConditions, condition);
                        if (index == -1) {
                            list.add(condition);
                        }
                    }
                }
                if (CollectionUtils.isNotEmpty(list)) {
                    // The insert position is the chip count before addAll, so the range notify
                    // matches the appended block.
                    int startInsertIndex = CollectionUtils.size(selectConditions);
                    int insertCount = CollectionUtils.size(list);
                    selectConditions.addAll(list);
                    selectConditionAdapter.notifyItemRangeInserted(startInsertIndex, insertCount);
                    for (ExpandView.Level3Condition condition : list) {
                        Level3 level3Bean = condition.level3Bean;
                        conditionBean.append(level3Bean.parentKey, level3Bean.title);
                    }
                    resetPageAndSendRequest();
                }
            }

            // Ignores items that have sub-items, as onSelectCondition does, and acts only when
            // indexOfByLevel3Title finds a matching chip.
            @Override
            public void onDeselectCondition(ExpandView.Level3Condition level3Condition) {
                if (CollectionUtils.isNotEmpty(level3Condition.level3Bean.list)) {
                    return;
                }
                int index = VehicleConditionUtil.indexOfByLevel3Title(selectConditions, level3Condition);
                if (index != -1) {
                    selectConditions.remove(index);
                    selectConditionAdapter.notifyItemRemoved(index);
                    Level3 level3Bean = level3Condition.level3Bean;
                    conditionBean.deleteItem(level3Bean.parentKey, level3Bean.title);
                    resetPageAndSendRequest();
                }
            }

            @Override
            public void onSelectCondition(ExpandView.Level4Condition... level4Conditions) {
                if (ArrayUtils.isNotEmpty(level4Conditions)) {
                    // When indexOfByLevel4Type finds the single condition among the chips, the
                    // chip is moved to the end and its value is deleted and appended again in
                    // conditionBean, so the request order follows the chip order.
                    if (level4Conditions.length == 1) {
                        ExpandView.Level4Condition condition = level4Conditions[0];
                        int index = VehicleConditionUtil.indexOfByLevel4Type(selectConditions, condition);
                        int lastIndex = CollectionUtils.size(selectConditions);
                        if (index == -1) {
                            selectConditions.add(condition);
                            selectConditionAdapter.notifyItemInserted(lastIndex);
                            Level4 level4Bean = condition.level4;
                            conditionBean.append(level4Bean.parentParentKey, level4Bean.requestParamValue());
                        } else {
                            Object item = selectConditions.remove(index);
                            selectConditions.add(item);
                            // lastIndex is the size before the move, so the item ends at lastIndex
                            // - 1; with 5 chips, the chip at index 1 moves to 4.
                            selectConditionAdapter.notifyItemMoved(index, lastIndex - 1);
                            Level4 level4Bean = condition.level4;
                            conditionBean.deleteItem(level4Bean.parentParentKey, level4Bean.requestParamValue());
                            conditionBean.append(level4Bean.parentParentKey, level4Bean.requestParamValue());
                        }
                    } else {
                        // With several conditions, only those returned by reduceList are appended
                        // as chips and request values.
                        List<ExpandView.Level4Condition> newList = VehicleConditionUtil.reduceList(level4Conditions, selectConditions);
                        int listSize = CollectionUtils.size(newList);
                        int startInsertIndex = CollectionUtils.size(selectConditions);
                        selectConditions.addAll(newList);
                        selectConditionAdapter.notifyItemRangeInserted(startInsertIndex, listSize);
                        for (ExpandView.Level4Condition condition : newList) {
                            Level4 level4Bean = condition.level4;
                            conditionBean.append(level4Bean.parentParentKey, level4Bean.requestParamValue());
                        }
                    }
                    resetPageAndSendRequest();
                }
            }

            @Override
            public void onDeselectCondition(ExpandView.Level4Condition... level4Conditions) {
                if (ArrayUtils.isNotEmpty(level4Conditions)) {
                    if (level4Conditions.length == 1) {
                        ExpandView.Level4Condition condition = level4Conditions[0];
                        int index = VehicleConditionUtil.indexOfByLevel4Type(selectConditions, condition);
                        if (index != -1) {
                            selectConditions.remove(index);
                            selectConditionAdapter.notifyItemRemoved(index);
                            Level4 level4Bean = condition.level4;
                            conditionBean.deleteItem(level4Bean.parentParentKey, level4Bean.requestParamValue());
                            resetPageAndSendRequest();
                        }
                    } else {
                        // With several conditions, the chip list is replaced by the reduced list
                        // and refreshed as a whole, and each condition's value is deleted from
                        // conditionBean.
                        List<Object> newList = VehicleConditionUtil.reduceList(selectConditions, level4Conditions);
                        selectConditions.clear();
                        selectConditions.addAll(newList);
                        selectConditionAdapter.notifyDataSetChanged();
                        for (ExpandView.Level4Condition condition : level4Conditions) {
                            Level4 level4Bean = condition.level4;
                            conditionBean.deleteItem(level4Bean.parentParentKey, level4Bean.requestParamValue());
                        }
                        resetPageAndSendRequest();
                    }
                }
            }
        });

        // suvView and headView are two separate inflations of the same bottom_suv layout, so each
        // popup has its own back button, confirm button, select-all label and grid.
        suvView = LayoutInflater.from(this).inflate(R.layout.bottom_suv, null);
        ll_back = suvView.findViewById(R.id.ll_back);
        btn_right = suvView.findViewById(R.id.btn_right);
        tv_all_suv = suvView.findViewById(R.id.tv_all_suv);
        gv_suv = suvView.findViewById(R.id.gv_suv);

        suvs.addAll(mPresenter.getSUVData());
        suvAdapter = new PriceIntervalAdapter(this, suvs);
        gv_suv.setAdapter(suvAdapter);
        // SUV sub-types toggle and are kept in selectGrads. The "SUV" grade item is selected while
        // any sub-type is selected and cleared when none is. No request is sent here; btn_right in
        // the popup sends model.
        gv_suv.setOnItemClickListener((parent, view, position, id) -> {
            SConditionPresenter.Interval interval = suvs.get(position);
            if (interval.isSelect) {
                interval.isSelect = false;
                if (selectGrads.contains(interval)) {
                    selectGrads.remove(interval);
                }
                // Deselecting any sub-type means not all are selected, so the select-all label
                // returns to its normal look.
                tv_all_suv.setBackgroundDrawable(getResources().getDrawable(R.drawable.condit_border_gray));
                tv_all_suv.setTextColor(getResources().getColor(R.color.color_textbtn_normal));
            } else {
                interval.isSelect = true;
                selectGrads.add(interval);
            }
            suvAdapter.notifyDataSetChanged();
            boolean state = false;
            for (SConditionPresenter.Interval item : suvs) {
                if (item.isSelect) {
                    state = true;
                    for (SConditionPresenter.Interval grade : grades) {
                        if (grade.country.equals("SUV")) {
                            grade.isSelect = true;
                        }
                    }
                    gradeAdapter.notifyDataSetChanged();
                    break;
                }
            }
            if (!state) {
                for (SConditionPresenter.Interval grade : grades) {
                    if (grade.country.equals("SUV")) {
                        grade.isSelect = false;
                    }
                }
                gradeAdapter.notifyDataSetChanged();
            }
            StringBuilder sb = new StringBuilder();
            for (SConditionPresenter.Interval item : selectGrads) {
                sb.append(item.country).append(",");
            }
            if (!TextUtils.isEmpty(sb.toString())) {
                grads_str = sb.toString().substring(0, sb.toString().length() - 1);
            } else {
                grads_str = "";
            }
            allCondition();

            LogUtil.e(" sbGrads " + grads_str);
        });
        tv_all_suv.setOnClickListener(v -> {
            // 存在未选中项时全选，否则全部取消
            boolean state = false;
            for (SConditionPresenter.Interval item : suvs) {
                if (!item.isSelect) {
                    state = true;
                    break;
                }
            }
            for (SConditionPresenter.Interval item : suvs) {
                if (state) {
                    item.isSelect = true;
                } else {
                    item.isSelect = false;
                }
            }

            // Selected items are removed and re-added so they sit at the end of selectGrads in
            // grid order, and unselected ones are dropped. For example, 3 sub-types with one
            // selected end with all 3 selected, and the "SUV" grade item is selected too.
            for (SConditionPresenter.Interval item : suvs) {
                if (item.isSelect) {
                    if (selectGrads.contains(item)) {
                        selectGrads.remove(item);
                        selectGrads.add(item);
                    } else {
                        selectGrads.add(item);
                    }
                } else {
                    if (selectGrads.contains(item)) {
                        selectGrads.remove(item);
                    }
                }
            }
            if (state) {
                tv_all_suv.setBackgroundDrawable(getResources().getDrawable(R.drawable.condit_border_focus));
                tv_all_suv.setTextColor(getResources().getColor(R.color.car_price));
                for (SConditionPresenter.Interval item : grades) {
                    if (item.country.equals("SUV")) {
                        item.isSelect = true;
                    }
                }
                gradeAdapter.notifyDataSetChanged();
            } else {
                tv_all_suv.setBackgroundDrawable(getResources().getDrawable(R.drawable.condit_border_gray));
                tv_all_suv.setTextColor(getResources().getColor(R.color.color_textbtn_normal));

                for (SConditionPresenter.Interval item : grades) {
                    if (item.country.equals("SUV")) {
                        item.isSelect = false;
                    }
                }
                gradeAdapter.notifyDataSetChanged();
            }
            suvAdapter.notifyDataSetChanged();
            StringBuilder sb = new StringBuilder();
            for (SConditionPresenter.Interval item : selectGrads) {
                sb.append(item.country).append(",");
            }
            if (!TextUtils.isEmpty(sb.toString())) {
                grads_str = sb.toString().substring(0, sb.toString().length() - 1);
            } else {
                grads_str = "";
            }
            allCondition();
            LogUtil.e(" sbGrads " + grads_str);
        });

        headView = LayoutInflater.from(this).inflate(R.layout.bottom_suv, null);
        ll_back_head = headView.findViewById(R.id.ll_back);
        btn_right_head = headView.findViewById(R.id.btn_right);
        tv_all_head = headView.findViewById(R.id.tv_all_suv);
        gv_head = headView.findViewById(R.id.gv_suv);

        heads.addAll(mPresenter.getHeadData());
        headAdapter = new PriceIntervalAdapter(this, heads);
        gv_head.setAdapter(headAdapter);
        // Mirror of the SUV grid for the automatic sub-types. They are kept in selectHeads, and
        // the "自动" speed item is selected while any of them is selected; btn_right_head sends
        // gearbox.
        gv_head.setOnItemClickListener((parent, view, position, id) -> {
            SConditionPresenter.Interval interval = heads.get(position);
            if (interval.isSelect) {
                interval.isSelect = false;
                if (selectHeads.contains(interval)) {
                    selectHeads.remove(interval);
                }
                tv_all_head.setBackgroundDrawable(getResources().getDrawable(R.drawable.condit_border_gray));
                tv_all_head.setTextColor(getResources().getColor(R.color.color_textbtn_normal));
            } else {
                interval.isSelect = true;
                selectHeads.add(interval);
            }
            headAdapter.notifyDataSetChanged();
            boolean state = false;
            for (SConditionPresenter.Interval item : heads) {
                if (item.isSelect) {
                    state = true;
                    for (SConditionPresenter.Interval speed : speeds) {
                        if (speed.country.equals("自动")) {
                            speed.isSelect = true;
                        }
                    }
                    speedAdapter.notifyDataSetChanged();
                    break;

                }
            }
            if (!state) {
                for (SConditionPresenter.Interval speed : speeds) {
                    if (speed.country.equals("自动")) {
                        speed.isSelect = false;
                    }
                }
                speedAdapter.notifyDataSetChanged();
            }
            StringBuilder sb = new StringBuilder();
            for (SConditionPresenter.Interval item : selectHeads) {
                sb.append(item.country).append(",");
            }
            if (!TextUtils.isEmpty(sb.toString())) {
                head_str = sb.toString().substring(0, sb.toString().length() - 1);
            } else {
                head_str = "";
            }
            allCondition();
            LogUtil.e(" head_str " + head_str);
        });
        tv_all_head.setOnClickListener(v -> {
            // 存在未选中项时全选，否则全部取消
            boolean state = false;
            for (SConditionPresenter.Interval item : heads) {
                if (!item.isSelect) {
                    state = true;
                    break;
                }
            }
            for (SConditionPresenter.Interval item : heads) {
                if (state) {
                    item.isSelect = true;
                } else {
                    item.isSelect = false;
                }
            }
            // Same reordering as the SUV select-all: selected items move to the end of selectHeads
            // and unselected ones are removed.
            for (SConditionPresenter.Interval item : heads) {
                if (item.isSelect) {
                    if (selectHeads.contains(item)) {
                        selectHeads.remove(item);
                        selectHeads.add(item);
                    } else {
                        selectHeads.add(item);
                    }
                } else {
                    if (selectHeads.contains(item)) {
                        selectHeads.remove(item);
                    }
                }
            }
            if (state) {
                tv_all_head.setBackgroundDrawable(getResources().getDrawable(R.drawable.condit_border_focus));
                tv_all_head.setTextColor(getResources().getColor(R.color.car_price));
                for (SConditionPresenter.Interval item : speeds) {
                    if (item.country.equals("自动")) {
                        item.isSelect = true;
                    }
                }
                speedAdapter.notifyDataSetChanged();
            } else {
                tv_all_head.setBackgroundDrawable(getResources().getDrawable(R.drawable.condit_border_gray));
                tv_all_head.setTextColor(getResources().getColor(R.color.color_textbtn_normal));
                for (SConditionPresenter.Interval item : speeds) {
                    if (item.country.equals("自动")) {
                        item.isSelect = false;
                    }
                }
                speedAdapter.notifyDataSetChanged();
            }
            headAdapter.notifyDataSetChanged();
            StringBuilder sb = new StringBuilder();
            for (SConditionPresenter.Interval item : selectHeads) {
                sb.append(item.country).append(",");
            }
            if (!TextUtils.isEmpty(sb.toString())) {
                head_str = sb.toString().substring(0, sb.toString().length() - 1);
            } else {
                head_str = "";
            }
            allCondition();
            LogUtil.e(" head_str " + head_str);
        });
        // The popups are built only now, after suvView, headView and their child views exist.
        initBottomDialog();
        speedBottomDialog();
        initDynamicBottomDialog();

        //侧滑布局的监听
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {

            }

            @Override
            public void onDrawerClosed(View drawerView) {

            }

            // Runs on every drawer state change. Only reaching STATE_IDLE while the end drawer is
            // open loads styles for the saved row, passing the current min_price and max_price as
            // strings and an empty last argument. Each later settle to idle while open repeats the
            // request.
            @Override
            public void onDrawerStateChanged(int newState) {

                String caseValue = "Unknown";

                switch (newState) {
                    case DrawerLayout.STATE_IDLE:
                        caseValue = "STATE_IDLE";
                        break;
                    case DrawerLayout.STATE_DRAGGING:
                        caseValue = "STATE_DRAGGING";
                        break;
                    case DrawerLayout.STATE_SETTLING:
                        caseValue = "STATE_SETTLING";
                        break;
                }

                if (drawerLayout.isDrawerOpen(Gravity.END)) {
                    if ("STATE_IDLE".equals(caseValue)) {
                        FilterModel.ModelBean item = filterAdapter.getItem(openDrawerLayoutPos);
                        mPresenter.getStyleCarRequest(item.id, String.valueOf(small_vehicleConditionReq.min_price),
                                String.valueOf(small_vehicleConditionReq.max_price), "");
                    }
                    LogUtil.e("onDrawerStateChanged: state = " + caseValue);
                }

            }
        });

        //车型选择
        if (typeDataBean != null) {
            // Applies the preset filters. Each filter_data list selects matching grid items, and
            // the joined labels are written to small_vehicleConditionReq. This block makes no
            // chips and sends no request.
            if (typeDataBean.filter_data.country != null) {
                for (int i = 0; i < typeDataBean.filter_data.country.size(); i++) {
                    String name = typeDataBean.filter_data.country.get(i);
                    for (SConditionPresenter.Interval countryData : countrys) {
                        // Countries are matched on enCpuntryName, but the request and the labels
                        // use country.
                        if (name.equals(countryData.enCpuntryName)) {
                            countryData.isSelect = true;
                        }
                    }
                }
                StringBuilder sb = new StringBuilder();
                for (SConditionPresenter.Interval item : countrys) {
                    if (item.isSelect) {
                        sb.append(item.country).append(",");
                    }
                }
                if (!TextUtils.isEmpty(sb)) {
                    country = sb.toString().substring(0, sb.toString().length() - 1);
                } else {
                    country = "";
                }
                small_vehicleConditionReq.country = country;
            }

            if (typeDataBean.filter_data.cc != null) {
                for (int i = 0; i < typeDataBean.filter_data.cc.size(); i++) {
                    String name = typeDataBean.filter_data.cc.get(i);
                    for (SConditionPresenter.Interval ccData : displacements) {
                        if (name.equals(ccData.country)) {
                            ccData.isSelect = true;
                        }
                    }
                }
                StringBuilder sb = new StringBuilder();
                for (SConditionPresenter.Interval item : displacements) {
                    if (item.isSelect) {
                        sb.append(item.country).append(",");
                    }
                }
                if (!TextUtils.isEmpty(sb)) {
                    displacement = sb.toString().substring(0, sb.toString().length() - 1);
                } else {
                    displacement = "";
                }
                small_vehicleConditionReq.cc = displacement;
            }
            if (typeDataBean.filter_data.seating != null) {

                for (int i = 0; i < typeDataBean.filter_data.seating.size(); i++) {
                    String name = typeDataBean.filter_data.seating.get(i);
                    for (SConditionPresenter.Interval seningData : seats) {
                        if (name.equals(seningData.country)) {
                            seningData.isSelect = true;
                        }
                    }
                }
                StringBuilder sb = new StringBuilder();
                for (SConditionPresenter.Interval item : seats) {
                    if (item.isSelect) {
                        sb.append(item.country).append(",");
                    }
                }
                if (!TextUtils.isEmpty(sb)) {
                    seat = sb.toString().substring(0, sb.toString().length() - 1);
                } else {
                    seat = "";
                }
                small_vehicleConditionReq.seating = seat;
            }
            if (typeDataBean.filter_data.structure != null) {

                for (int i = 0; i < typeDataBean.filter_data.structure.size(); i++) {

                    String name = typeDataBean.filter_data.structure.get(i);
                    for (SConditionPresenter.Interval structureData : structures) {
                        if (name.equals(structureData.country)) {
                            structureData.isSelect = true;
                        }

                    }

                }
                StringBuilder sb = new StringBuilder();
                for (SConditionPresenter.Interval item : structures) {
                    if (item.isSelect) {
                        sb.append(item.country).append(",");
                    }
                }
                if (!TextUtils.isEmpty(sb)) {
                    structur = sb.toString().substring(0, sb.toString().length() - 1);
                } else {
                    structur = "";
                }
                small_vehicleConditionReq.structure = structur;
            }
            if (typeDataBean.filter_data.model != null) {
                for (int i = 0; i < typeDataBean.filter_data.model.size(); i++) {
                    String name = typeDataBean.filter_data.model.get(i);
                    for (SConditionPresenter.Interval modelData : grades) {
                        // 需要选中的车型
                        if (name.equals(modelData.modelName)) {
                            modelData.isSelect = true;
                            selectGrads.add(modelData);
                        }
                    }
                }
                // Model names are matched twice, against grades by modelName and against the SUV
                // sub-types by country, and both matches are added to selectGrads.
                for (int i = 0; i < typeDataBean.filter_data.model.size(); i++) {
                    String name = typeDataBean.filter_data.model.get(i);
                    for (SConditionPresenter.Interval suvData : suvs) {
                        if (name.equals(suvData.country)) {
                            suvData.isSelect = true;
                            selectGrads.add(suvData);
                        }
                    }
                }
                StringBuilder sb = new StringBuilder();
                for (SConditionPresenter.Interval item : selectGrads) {
                        sb.append(item.country).append(",");
                }
                if (!TextUtils.isEmpty(sb.toString())) {
                    grads_str = sb.toString().substring(0, sb.toString().length() - 1);
                } else {
                    grads_str = "";
                }
                small_vehicleConditionReq.model = grads_str;

            }
            if (typeDataBean.filter_data.energy != null) {
                for (int i = 0; i < typeDataBean.filter_data.energy.size(); i++) {
                    String name = typeDataBean.filter_data.energy.get(i);
                    for (SConditionPresenter.Interval energyData : energys) {
                        if (name.equals(energyData.country)) {
                            energyData.isSelect = true;
                        }
                    }
                }
                StringBuilder sb = new StringBuilder();
                for (SConditionPresenter.Interval item : energys) {
                    if (item.isSelect) {
                        sb.append(item.country).append(",");
                    }
                }
                if (!TextUtils.isEmpty(sb)) {
                    energy = sb.toString().substring(0, sb.toString().length() - 1);
                } else {
                    energy = "";
                }
                small_vehicleConditionReq.energy = energy;
            }

            countryAdapter.notifyDataSetChanged();
            displacementAdapter.notifyDataSetChanged();
            seatAdapter.notifyDataSetChanged();
            structureAdapter.notifyDataSetChanged();
            gradeAdapter.notifyDataSetChanged();
            suvAdapter.notifyDataSetChanged();
            energyAdapter.notifyDataSetChanged();

            // Both prices must be numeric strings, because Integer.parseInt and Float.parseFloat
            // throw otherwise. When both are present, no request is sent for the preset.
            if (!TextUtils.isEmpty(typeDataBean.filter_data.max_price) && !TextUtils.isEmpty(typeDataBean.filter_data.min_price)) {
                small_vehicleConditionReq.min_price = Integer.parseInt(typeDataBean.filter_data.min_price);
                small_vehicleConditionReq.max_price = Integer.parseInt(typeDataBean.filter_data.max_price);

                seekBar.setValue(Float.parseFloat(typeDataBean.filter_data.min_price), Float.parseFloat(typeDataBean.filter_data.max_price));
                resetPrice(View.VISIBLE, R.drawable.condit_border_focus, R.color.car_price);
            }
            // The other-conditions panel is collapsed again after the presets are applied.
            expandOtherAnimationDecoration.collapse();
        }
        // True when typeDataBean has already set a price range. It keeps the external price
        // defaults below from overwriting that range.
        boolean presetPrice = typeDataBean != null && !TextUtils.isEmpty(typeDataBean.filter_data.max_price)
                && !TextUtils.isEmpty(typeDataBean.filter_data.min_price);

        // External energy labels select the matching items and add their chips. The request field
        // is the whole array joined with ',', including labels that matched no item.
        if (ArrayUtils.isNotEmpty(externalConditionTypeEnergies)) {
            for (SConditionPresenter.Interval item : energys) {
                for (String energy : externalConditionTypeEnergies) {
                    if (StringUtils.equals(item.country, energy)) {
                        item.isSelect = true;
                        changeSelectConditions(Constants.CONDITION_TYPE_ENERGY, item);
                    }
                }
            }
            energyAdapter.notifyDataSetChanged();
            small_vehicleConditionReq.energy = StringUtils.join(externalConditionTypeEnergies, ",");
        }
        // Matched grades are selected and given chips, but they are not added to selectGrads,
        // which later grade clicks use to rebuild model.
        if (ArrayUtils.isNotEmpty(externalConditionTypeGrades)) {
            for (SConditionPresenter.Interval item : grades) {
                for (String energy : externalConditionTypeGrades) {
                    if (StringUtils.equals(item.country, energy)) {
                        item.isSelect = true;
                        changeSelectConditions(Constants.CONDITION_TYPE_GRADE, item);
                    }
                }
            }
            gradeAdapter.notifyDataSetChanged();
            small_vehicleConditionReq.model = StringUtils.join(externalConditionTypeGrades, ",");
        }
        // Third- and fourth-level presets are handed to expandView to select.
        if (CollectionUtils.isNotEmpty(externalLevel3ConditionParamList)) {
            expandView.selectCondition(externalLevel3ConditionParamList.toArray(new ExpandView.ExternalLevel3ConditionParam[0]));
        }
        if (CollectionUtils.isNotEmpty(externalLevel4ConditionParamList)) {
            expandView.selectCondition(externalLevel4ConditionParamList.toArray(new ExpandView.ExternalLevel4ConditionParam[0]));
        }

        // Hot tags arrive in getHotTag, which also marks the tag named by externalCar_tag.
        mPresenter.getHotTagsData();
        // The default externalMinValue of 0 passes this check, while a maximum of 0 leaves
        // max_price unchanged. A price range preset by typeDataBean (the seek bar's) stays.
        if (externalMinValue >= 0 && !presetPrice) {
            small_vehicleConditionReq.min_price = externalMinValue;
        }
        if (externalMaxValue > 0 && !presetPrice) {
            small_vehicleConditionReq.max_price = externalMaxValue;
        }
        // car_tag comes from externalCar_tag, which is null unless set.
        small_vehicleConditionReq.car_tag = externalCar_tag;
        small_vehicleConditionReq.sort = sort;
        small_vehicleConditionReq.p = mCurrentPageIndex;
        // Older-route requests ask for 8 results per page.
        small_vehicleConditionReq.page_size = 8;

        //价格未完整指定时直接请求
        if (typeDataBean != null && !presetPrice) {
            // With preset filters but no complete preset price, the older route sends its first
            // request with sort 3.
            allCondition();
            mPresenter.getFilterResultData(3, mCurrentPageIndex, small_vehicleConditionReq);
        }

        // The newer route's first request is sent only when no third- or fourth-level presets were
        // given.
        if (CollectionUtils.isEmpty(externalLevel3ConditionParamList) && CollectionUtils.isEmpty(externalLevel4ConditionParamList)) {
            mPresenter.getFilterResultData(conditionBean);
        }

        conditionTypes = new int[]{
                Constants.CONDITION_TYPE_GRADE, Constants.CONDITION_TYPE_COUNTRY,
                Constants.CONDITION_TYPE_SPEED, Constants.CONDITION_TYPE_ENERGY,
                Constants.CONDITION_TYPE_DISPLACEMENT, Constants.CONDITION_TYPE_SEAT,
                Constants.CONDITION_TYPE_STRUCTURE, Constants.CONDITION_TYPE_INTAKE,
                Constants.CONDITION_TYPE_DRIVE, Constants.CONDITION_TYPE_CONFIG,
        };
        conditionDataArray = new Object[]{
                grades, countrys,
                speeds, energys,
                displacements, seats,
                structures, intakes,
                drives, configs,
        };
        conditionViews = new View[]{
                gv_grade, gv_country,
                gv_speed, gv_energy,
                gv_displacement, gv_seat,
                gv_structure, gv_intake,
                gv_drive, gv_config,
        };
    }

    /**
     * 设置顶部价格栏的文字
     */
    private void setPriceTopBarText(int minValue, int maxValue) {
        String text = VehicleConditionUtil.formatPriceText(this, expandPriceView, minValue, maxValue);
        tv_bar_range.setText(text);
    }

    /**
     * The first argument is a View visibility for the seek bar. Callers pair GONE with the gray
     * border and normal text colour, and VISIBLE with the focus border and price colour, for the
     * custom label.
     */
    private void resetPrice(int gone, int borderColor, int textColor) {
        seekBar.setVisibility(gone);
        expandView.getTv_custom().setBackgroundDrawable(getResources().getDrawable(borderColor));
        expandView.getTv_custom().setTextColor(getResources().getColor(textColor));
    }

    /**
     * 通过设置价格区间框提供的最大、最小两个值，转换为条件筛选参数请求数据
     */
    private void requestDataByPrice(ExpandPriceView.PriceInterVal val) {
        // A null range sends nothing. Otherwise conditionBean restarts at page 1 with the range
        // converted by VehicleConditionUtil.
        if (val != null) {
            conditionBean.resetPage();
            VehicleConditionUtil.convertPriceWidgetValueToConditionBean(expandPriceView, conditionBean, val.getMinValue(), val.getMaxValue());
            mPresenter.getFilterResultData(conditionBean);
        }
    }

    /**
     * Collapses every panel except expandTab and leaves that one for the caller to toggle, so
     * panels opened from the bar replace one another.
     */
    private void collapseOtherTab(int expandTab) {
        for (int i = 0; i < expandMarks.length; i++) {
            boolean notThisTab = expandMarks[i] != expandTab;
            if (notThisTab) {
                expandAnimationDecorations[i].collapse();
            }
        }
    }

    /**
     * Brand bar: closes the other panels, toggles the brand panel and refreshes the arrows.
     */
    @OnClick(R.id.ll_bar_brands)
    public void onExpandBarLayoutClick(View v) {
        if (v.getId() == R.id.ll_bar_brands) {
            collapseOtherTab(EXPAND_BRANDS_VIEW);
            if (expandBrandsAnimationDecoration.isExpand()) {
                expandBrandsAnimationDecoration.collapse();
            } else {
                expandBrandsAnimationDecoration.expand();
            }
            changeExpandStateView();
        }
    }

    @OnClick({R.id.btn_brands, R.id.iv_hide_brands, R.id.layout_title, R.id.ll_price_interval, R.id.ll_useful, R.id.ll_attention})
    public void onBtnClick(View v) {
        switch (v.getId()) {
            // Confirming brands closes the panel and resends conditionBean from page 1 with
            // brand_id, which is empty when no brand is selected.
            case R.id.btn_brands:
                expandBrandsAnimationDecoration.collapse();
                changeExpandStateView();
                conditionBean.resetPage();
                conditionBean.put("brand_id", brandsId);
                mPresenter.getFilterResultData(conditionBean);
                break;
            case R.id.iv_hide_brands:
                // Hides the brand layout directly, without its decoration, so isExpand and the
                // brand arrow stay as they were.
                ll_brands.setVisibility(View.INVISIBLE);
                break;
            // The title, price, useful and attention bars each close the other panels, toggle
            // their own panel and refresh every arrow.
            case R.id.layout_title:
                collapseOtherTab(EXPAND_OTHER_VIEW);
                if (expandOtherAnimationDecoration.isExpand()) {
                    expandOtherAnimationDecoration.collapse();
                } else {
                    expandOtherAnimationDecoration.expand();
                }
                changeExpandStateView();
                break;
            case R.id.ll_price_interval:
                collapseOtherTab(EXPAND_PRICE_VIEW);
                if (expandPriceAnimationDecoration.isExpand()) {
                    expandPriceAnimationDecoration.collapse();
                } else {
                    expandPriceAnimationDecoration.expand();
                }
                changeExpandStateView();
                break;
            case R.id.ll_useful:
                collapseOtherTab(EXPAND_USEFUL_VIEW);
                if (expandUsefulAnimationDecoration.isExpand()) {
                    expandUsefulAnimationDecoration.collapse();
                } else {
                    expandUsefulAnimationDecoration.expand();
                }
                changeExpandStateView();
                break;
            case R.id.ll_attention:
                collapseOtherTab(EXPAND_ATTENTION_VIEW);
                if (expandAttentionAnimationDecoration.isExpand()) {
                    expandAttentionAnimationDecoration.collapse();
                } else {
                    expandAttentionAnimationDecoration.expand();
                }
                changeExpandStateView();
                break;
            default:
                break;
        }
    }

    /**
     * @param postion 0-最关注 1-价格区间 2-最有用 3-其他条件
     */
    private void expandViewState(int postion) {
        // Only resets one arrow to the collapsed icon; unlike changeExpandStateView, it does not
        // read any decoration's state.
        switch (postion) {
            case 0:
                iv_attention.setImageDrawable(getResources().getDrawable(R.drawable.down_filter));
                break;
            case 1:
                iv_price.setImageDrawable(getResources().getDrawable(R.drawable.down_filter));
                break;
            case 2:
                iv_useful.setImageDrawable(getResources().getDrawable(R.drawable.down_filter));
                break;
            case 3:
                imageview_state.setImageDrawable(getResources().getDrawable(R.drawable.down_filter));
                break;
            default:
                break;
        }
    }

    /**
     * Shows results for both request routes, with paging tracked only by conditionBean.page. On
     * page 1 the list is replaced and the page advanced. On a later page, a non-empty batch is
     * appended and the page advanced, while an empty batch leaves the page unchanged. Example:
     * refresh resets to 1, the reply replaces the list and sets 2; load-more sends 2, the reply
     * appends and sets 3.
     */
    @Override
    public void filterData(FilterModel obj) {
        netWorkSateView.showSuccess();
        // A null model list only stops the load-more spinner; the count label is still updated
        // from model_count.
        if (obj.model != null) {
            if (conditionBean.page == 1) {
                conditionBean.pageAdd();
                filterAdapter.setData(obj.model);
            } else {
                if (obj.model.size() > 0) {
                    conditionBean.pageAdd();
                    filterAdapter.addDatas(obj.model);
                } else {
                    ry_condit.hideMoreProgress();
                }
                ry_condit.hideMoreProgress();
            }
        } else {
            ry_condit.hideMoreProgress();
        }
        // The other-conditions button and the price panel both show the same count text.
        String count = "共" + obj.model_count + "个车系";
        expandView.setBtnCarTotalText(count);
        expandPriceView.getTv_model_count().setText(count);
    }

    //品牌转换
    @Override
    public void listDataLoaded(List<VehicleBrandModel> dates) {
        // Turns the flat brand list into letter sections for SortAdapter. For example, letters A,
        // A, B, A give section A with three brands followed by B with one, because LinkedHashMap
        // keeps first-appearance order.
        for (int i = 0; i < dates.size(); i++) {
            VehicleBrandModel model = dates.get(i);
            SmallCarData item = new SmallCarData();
            item.id = model.id;
            item.name = model.brand_name;
            item.letter = model.letter;
            item.thumb = model.thumb;
            SourceDateList.add(model);
        }

        // 按首字母分组源数据
        maps = new LinkedHashMap<String, ArrayList<VehicleBrandModel>>();

        for (VehicleBrandModel item : SourceDateList) {
            ArrayList<VehicleBrandModel> list = maps.get(item.letter);
            if (list == null) {
                list = new ArrayList<VehicleBrandModel>();
                list.add(item);
                maps.put(item.letter, list);
            } else {
                list.add(item);
            }
        }
        for (Map.Entry<String, ArrayList<VehicleBrandModel>> map : maps.entrySet()) {
            Log.e(" --- ", map.getKey() + "" + "  ---  " + map.getValue().size());
            TypeData t = new TypeData();
            t.name = map.getKey();
            t.list = map.getValue();
            typeDatas.add(t);
        }

        // RecyclerView设置适配器
        adapter = new SortAdapter(this, typeDatas);
        mRecyclerView.setAdapter(adapter);
        // SortAdapter reports the full selected list after each change. If the list shrank, brands
        // in selectList but not in the new list are removed from the chips; otherwise the newly
        // added brands are appended. Only one of these runs per report.
        adapter.setBransListener(list -> {

            if (selectList.size() > list.size()) {
                Collection intersection = CollectionUtils.subtract(selectList, list);
                selectConditions.removeAll(intersection);
            } else {
                Collection intersection = CollectionUtils.subtract(list, selectList);
                selectConditions.addAll(intersection);
            }
            selectConditionAdapter.notifyDataSetChanged();

            selectList.clear();
            selectList.addAll(list);
            LogUtil.e(" 选中品牌数 " + list.size());
            if (list.size() > 0) {
                // Names are joined with '/' for et_brands and ids with '#' for brandsId, with the
                // trailing separator cut, so ids 3 and 7 give "3#7". An empty selection resets the
                // button, the text and brandsId.
                btn_brands.setText("确认选择(" + list.size() + ")");
                StringBuilder sb = new StringBuilder();
                StringBuilder sb1 = new StringBuilder();
                for (VehicleBrandModel item : list) {
                    sb.append(item.brand_name).append("/");
                    sb1.append(item.id).append("#");
                }
                brandsId = sb1.toString().substring(0, sb1.toString().length() - 1);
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
     * Flattens the groups of every style into groupsBeen for the drawer list, then hides the
     * progress dialog.
     */
    @Override
    public void styleCarData(CarStyleModel dataBean) {
        LogUtil.e(" 车款详情数据 " + dataBean.getStyles().size());
        groupsBeen.clear();
        for (CarStyleModel.StylesBean styles : dataBean.getStyles()) {
            groupsBeen.addAll(styles.getGroups());
        }
        carStyleAdapter.notifyDataSetChanged();
        hud.dismiss();
    }

    @Override
    public void getImgDataList(String imgUrl) {

    }

    /**
     * When externalCar_tag matches a tag id, that tag is marked selected and its name shown in the
     * bar before the tags are added to the grid list.
     */
    @Override
    public void getHotTag(HotTagModel dataBean) {
        if (!TextUtils.isEmpty(externalCar_tag)) {
            for (HotTagModel.HotTagsBean item : dataBean.hot_tags) {
                if (externalCar_tag.equals(item.id)) {
                    tv_useful.setText(item.name);
                    tv_useful.setTextColor(getResources().getColor(R.color.main));
                    item.isSelect = true;
                }
            }
        }
        hotTagsBeanList.addAll(dataBean.hot_tags);
        usefulConditionAdapter.notifyDataSetChanged();
    }

    /**
     * A failed request only stops the load-more spinner.
     */
    @Override
    public void error(String str) {
        ry_condit.hideMoreProgress();
    }

    //SUV车型选择弹窗
    private void initBottomDialog() {
        //隐藏
        ll_back.setOnClickListener(view -> {
            pop.dismiss();
        });
        // Confirm sends the model string built by the SUV grid and select-all handlers, then
        // closes the popup.
        btn_right.setOnClickListener(view -> {
            mCurrentPageIndex = 1;
            small_vehicleConditionReq.model = grads_str;
            mPresenter.getFilterResultData(mCurrentSort, mCurrentPageIndex, small_vehicleConditionReq);
            pop.dismiss();
        });

        // Focusable popup, full width and content height. A background drawable is set, which
        // older Android releases need before a PopupWindow closes on an outside touch.
        pop = new PopupWindow(suvView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //设置弹窗可触摸
        pop.setTouchable(true);
        //设置动画样式
        pop.setAnimationStyle(R.style.MenuAnimationFade);
        pop.setBackgroundDrawable(new BitmapDrawable());
    }

    //自动挡变速箱选择弹窗
    private void speedBottomDialog() {
        //隐藏
        ll_back_head.setOnClickListener(view -> {
            speedPop.dismiss();
        });

        // Confirm sends the gearbox string built by the automatic sub-type handlers, then closes
        // the popup.
        btn_right_head.setOnClickListener(view -> {
            mCurrentPageIndex = 1;
            small_vehicleConditionReq.gearbox = head_str;
            mPresenter.getFilterResultData(mCurrentSort, mCurrentPageIndex, small_vehicleConditionReq);
            speedPop.dismiss();
        });

        speedPop = new PopupWindow(headView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //设置弹窗可触摸
        speedPop.setTouchable(true);
        //设置动画样式
        speedPop.setAnimationStyle(R.style.MenuAnimationFade);
        speedPop.setBackgroundDrawable(new BitmapDrawable());
    }

    //初始化四级条件选项弹窗
    private void initDynamicBottomDialog() {
        // Fourth-level choices for one third-level item. onEventMainThread refills
        // dynamicPopRVDataList with a "全部" entry at index 0 and the sub-items after it.
        View view = LayoutInflater.from(this).inflate(R.layout.bottom_car_condition_right_dynamic, null);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView1010);
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
        manager.setFlexWrap(FlexWrap.WRAP);//流式布局
        manager.setFlexDirection(FlexDirection.ROW);//布局排列从左到右
        manager.setAlignItems(AlignItems.STRETCH);//拉伸填充
        recyclerView.setLayoutManager(manager);
        dynamicPopRVAdapter = new BaseQuickAdapter<Level4, BaseViewHolder>(R.layout.item_interval_price, dynamicPopRVDataList) {
            // Selected entries get the select background and colour; the context comes from the
            // adapter.
            @Override
            protected void convert(BaseViewHolder helper, Level4 item) {
                TextView textView = helper.getView(R.id.tv_price);
                textView.setText(item.title);
                if (item.uiSelect) {
                    textView.setBackgroundResource(R.drawable.shape_choose_car_tag_bg_select);
                    textView.setTextColor(getContext().getResources().getColor(R.color.choose_car_hot_text_color_select));
                } else {
                    textView.setBackgroundResource(R.drawable.shape_choose_car_tag_bg_normal);
                    textView.setTextColor(getContext().getResources().getColor(R.color.choose_car_hot_text_color_normal));
                }
            }
        };
        dynamicPopRVAdapter.setOnItemClickListener((adapter, view1, position) -> {
            Level4 item = dynamicPopRVDataList.get(position);
            boolean isAll = "全部".equals(item.title);
            // "全部" sets every entry to the opposite of its own current state, then adds the real
            // sub-items that have no chip yet, or removes them all.
            if (isAll) {
                // Every entry, "全部" included, takes the opposite of the "全部" entry's current
                // state.
                boolean select = !item.uiSelect;
                for (Level4 level4 : dynamicPopRVDataList) {
                    level4.uiSelect = select;
                }
                adapter.notifyDataSetChanged();
                // A copy without index 0, the "全部" entry. When selecting, entries that already
                // have chips are removed from the copy before appending, so no chip is doubled.
                List<Object> newList = new ArrayList<>(dynamicPopRVDataList);
                newList.remove(0);
                if (select) {
                    newList.removeAll(selectConditions);
                    selectConditions.addAll(newList);
                } else {
                    selectConditions.removeAll(newList);
                }
                selectConditionAdapter.notifyDataSetChanged();
            } else {
                item.uiSelect = !item.uiSelect;
                adapter.notifyItemChanged(position);
                // A single entry toggles and gains or loses only its own chip.
                if (item.uiSelect) {
                    selectConditions.add(item);
                    selectConditionAdapter.notifyItemInserted(selectConditions.size() - 1);
                } else {
                    int index = selectConditions.indexOf(item);
                    if (index != -1) {
                        selectConditions.remove(item);
                        selectConditionAdapter.notifyItemRemoved(index);
                    }
                }
                // The "全部" entry is then synced: it is selected only when every real sub-item is,
                // and redrawn only when that changes.
                List<Level4> newList = new ArrayList<>(dynamicPopRVDataList);
                newList.remove(0);
                boolean subListIsAllSelect = subListIsAllSelect(newList);
                boolean allItemIsSelect = dynamicPopRVDataList.get(0).uiSelect;
                if (allItemIsSelect != subListIsAllSelect) {
                    dynamicPopRVDataList.get(0).uiSelect = subListIsAllSelect;
                    adapter.notifyItemChanged(0);
                }
            }
            // The scan includes "全部", which the code above keeps selected exactly when every real
            // sub-item is. The result tells expandView whether the parent item should show as
            // selected.
            boolean subListExistSelect = subListExistSelect(dynamicPopRVDataList);
            expandView.rightH2RVItemPerformClick(item.parentParentKey, item.uiParentPos, subListExistSelect);
            // 保存选中的四级元素集合至缓存
            List<Level4> list = selectListMap2.get(item.parentParentKey);
            // A missing or empty cached list is replaced by a new one. Each real sub-item is then
            // added if selected and not yet present, or removed otherwise, and the list is stored
            // back under the key.
            if (CollectionUtils.isEmpty(list)) {
                list = new ArrayList<>();
            }
            for (int j = 1; j < dynamicPopRVDataList.size(); j++) {
                Level4 level4 = dynamicPopRVDataList.get(j);
                if (level4.uiSelect) {
                    if (!list.contains(level4)) {
                        list.add(level4);
                    }
                } else {
                    list.remove(level4);
                }
            }
            selectListMap2.put(item.parentParentKey, list);
            // 发送请求
            String key = item.parentParentKey;
            // The value is rebuilt from both caches, so a key with third- and fourth-level choices
            // sends both; an empty value removes the key.
            String value = getParamValue(key);
            if (TextUtils.isEmpty(value)) {
                conditionBean.remove(key);
            } else {
                conditionBean.put(key, value);
            }
            resetPageAndSendRequest();
        });
        recyclerView.setAdapter(dynamicPopRVAdapter);
        view.findViewById(R.id.ll_back).setOnClickListener(v -> {
            //隐藏
            dynamicPop.dismiss();
        });

        view.findViewById(R.id.tv_ok).setOnClickListener((View v) -> {
            dynamicPop.dismiss();
        });
        dynamicPop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //设置弹窗可触摸
        dynamicPop.setTouchable(true);
        //设置动画样式
        dynamicPop.setAnimationStyle(R.style.MenuAnimationFade);
        dynamicPop.setBackgroundDrawable(new BitmapDrawable());
    }

    /**
     * True when every item is selected; an empty list gives true.
     */
    private boolean subListIsAllSelect(List<Level4> subList) {
        boolean selectAll = true;
        for (int i = 0; i < subList.size(); i++) {
            Level4 item = subList.get(i);
            if (!item.uiSelect) {
                selectAll = false;
                break;
            }
        }
        return selectAll;
    }

    /**
     * True when at least one item is selected; an empty list gives false.
     */
    private boolean subListExistSelect(List<Level4> subList) {
        boolean existSelect = false;
        for (int i = 0; i < subList.size(); i++) {
            Level4 item = subList.get(i);
            if (item.uiSelect) {
                existSelect = true;
                break;
            }
        }
        return existSelect;
    }

    //选车条件显示
    private void allCondition() {
        // Builds the summary in tv_all_condition from the older route's state: the price label,
        // then selectGrads, country, selectHeads, energy, displacement, seat, structure, intake,
        // drive, config and brands, each followed by '/'. Example: "10-15万" and one country X give
        // "10-15万/X"; nothing selected shows "全部条件".
        StringBuilder sb = new StringBuilder();

        //价格
        if (!TextUtils.isEmpty(selectPrice)) {
            sb.append(selectPrice).append("/");
        }

        // selectGrads and selectHeads keep pick order rather than grid order, and only their items
        // that are still selected are listed.
        for (SConditionPresenter.Interval item : selectGrads) {
            if (item.isSelect) {
                sb.append(item.country).append("/");
            }
        }

        for (SConditionPresenter.Interval item : countrys) {
            if (item.isSelect) {
                sb.append(item.country).append("/");
            }
        }

        for (SConditionPresenter.Interval item : selectHeads) {
            if (item.isSelect) {
                sb.append(item.country).append("/");
            }
        }

        for (SConditionPresenter.Interval item : energys) {
            if (item.isSelect) {
                sb.append(item.country).append("/");
            }
        }

        for (SConditionPresenter.Interval item : displacements) {
            if (item.isSelect) {
                sb.append(item.country).append("/");
            }
        }

        for (SConditionPresenter.Interval item : seats) {
            if (item.isSelect) {
                sb.append(item.country).append("/");
            }
        }

        for (SConditionPresenter.Interval item : structures) {
            if (item.isSelect) {
                sb.append(item.country).append("/");
            }
        }

        for (SConditionPresenter.Interval item : intakes) {
            if (item.isSelect) {
                sb.append(item.country).append("/");
            }
        }
        for (SConditionPresenter.Interval item : drives) {
            if (item.isSelect) {
                sb.append(item.country).append("/");
            }
        }
        for (SConditionPresenter.Interval item : configs) {
            if (item.isSelect) {
                sb.append(item.country).append("/");
            }
        }

        // Brands are listed only when their own isSelect flag is set.
        for (VehicleBrandModel item : selectList) {
            if (item.isSelect) {
                sb.append(item.brand_name).append("/");
            }
        }

        if (!TextUtils.isEmpty(sb.toString())) {
            tv_all_condition.setText(sb.toString().substring(0, sb.toString().length() - 1));
        } else {
            tv_all_condition.setText("全部条件");
        }
    }

    /**
     * Clears every older-route selection, label and request field, then sends page 1 again.
     * conditionBean and the chips in selectConditions are left as they are.
     */
    private void resetAllData() {
        selectList.clear();
        selectGrads.clear();
        for (SConditionPresenter.Interval item : grades) {
            if (item.isSelect) {
                item.isSelect = false;
            }
        }
        gradeAdapter.notifyDataSetChanged();
        for (SConditionPresenter.Interval item : suvs) {
            if (item.isSelect) {
                item.isSelect = false;
            }
        }
        suvAdapter.notifyDataSetChanged();
        selectHeads.clear();
        for (SConditionPresenter.Interval item : speeds) {
            if (item.isSelect) {
                item.isSelect = false;
            }
        }
        speedAdapter.notifyDataSetChanged();
        for (SConditionPresenter.Interval item : heads) {
            if (item.isSelect) {
                item.isSelect = false;
            }
        }
        headAdapter.notifyDataSetChanged();
        selectPrice = "";
        for (SConditionPresenter.Interval item : priceIntervals) {
            if (item.isSelect) {
                item.isSelect = false;
            }
        }
        priceIntervalAdapter.notifyDataSetChanged();
        resetPrice(View.GONE, R.drawable.condit_border_gray, R.color.color_textbtn_normal);
        expandView.getTv_custom().setText("自定义");

        for (SConditionPresenter.Interval item : countrys) {
            if (item.isSelect) {
                item.isSelect = false;
            }
        }
        countryAdapter.notifyDataSetChanged();

        for (int i = 0; i < energys.size(); i++) {
            if (energys.get(i).isSelect) {
                energys.get(i).isSelect = false;
            }
        }
        energyAdapter.notifyDataSetChanged();
        for (SConditionPresenter.Interval item : displacements) {
            if (item.isSelect) {
                item.isSelect = false;
            }
        }
        displacementAdapter.notifyDataSetChanged();
        for (SConditionPresenter.Interval item : seats) {
            if (item.isSelect) {
                item.isSelect = false;
            }
        }
        seatAdapter.notifyDataSetChanged();
        for (SConditionPresenter.Interval item : structures) {
            if (item.isSelect) {
                item.isSelect = false;
            }
        }
        structureAdapter.notifyDataSetChanged();
        for (SConditionPresenter.Interval item : intakes) {
            if (item.isSelect) {
                item.isSelect = false;
            }
        }
        intakeAdapter.notifyDataSetChanged();
        for (SConditionPresenter.Interval item : drives) {
            if (item.isSelect) {
                item.isSelect = false;
            }
        }
        driveAdapter.notifyDataSetChanged();
        for (SConditionPresenter.Interval item : configs) {
            if (item.isSelect) {
                item.isSelect = false;
            }
        }
        configAdapter.notifyDataSetChanged();

        tv_all_condition.setText("全部条件");
        mCurrentPageIndex = 1;

        // Each older-route string field is reset together with its request field, brand_id is
        // emptied, and the price range becomes 0 and 0.
        country = "";
        small_vehicleConditionReq.country = country;
        energy = "";
        small_vehicleConditionReq.energy = energy;
        displacement = "";
        small_vehicleConditionReq.cc = displacement;
        seat = "";
        small_vehicleConditionReq.seating = seat;

        structur = "";
        small_vehicleConditionReq.structure = structur;
        intake = "";
        small_vehicleConditionReq.intake = intake;
        drive = "";
        small_vehicleConditionReq.drive = drive;
        config = "";
        small_vehicleConditionReq.configure = config;
        grads_str = "";
        small_vehicleConditionReq.model = grads_str;
        head_str = "";
        small_vehicleConditionReq.gearbox = head_str;
        brandsId = "";
        small_vehicleConditionReq.brand_id = brandsId;
        small_vehicleConditionReq.min_price = 0;
        small_vehicleConditionReq.max_price = 0;
        mPresenter.getFilterResultData(mCurrentSort, mCurrentPageIndex, small_vehicleConditionReq);
    }

    private void changeExpandStateView() {
        // Each arrow points up while its decoration is expanded and down otherwise.
        for (int i = 0; i < expandAnimationDecorations.length; i++) {
            boolean expand = expandAnimationDecorations[i].isExpand();
            expandStateViews[i].setImageDrawable(getResources().getDrawable(expand ? R.drawable.top : R.drawable.down_filter));
        }
    }

    private void changeSelectConditions(int conditionType, SConditionPresenter.Interval interval) {
        // The type is stamped before the sub-key check, so "SUV" and "自动" items carry it too; the
        // chip click handler uses it to find the owning grid. A selected item is appended as a
        // chip, and an unselected one is removed if found.
        interval.conditionType = conditionType;
        if (ArrayUtils.contains(conditionSubKeys, interval.country)) {
            return;
        }
        if (interval.isSelect) {
            selectConditions.add(interval);
            selectConditionAdapter.notifyItemInserted(selectConditions.size() - 1);
        } else {
            int index = selectConditions.indexOf(interval);
            if (index != -1) {
                selectConditions.remove(interval);
                selectConditionAdapter.notifyItemRemoved(index);
            }
        }
    }

    private void changeSelectConditions(CarConditionSubItemEvent event) {
        // Event counterpart of the method above: adds or removes the event's Level3 item as a chip
        // according to its uiSelect, which the caller has already toggled.
        Level3 item = event.item;
        if (item.uiSelect) {
            selectConditions.add(item);
            selectConditionAdapter.notifyItemInserted(selectConditions.size() - 1);
        } else {
            int index = selectConditions.indexOf(item);
            if (index != -1) {
                selectConditions.remove(item);
                selectConditionAdapter.notifyItemRemoved(index);
            }
        }
    }

    @Subscribe
    public void onEventMainThread(CarConditionSubItemEvent event) {
        String key = event.key;
        Level3 item = event.item;
        if (CollectionUtils.isNotEmpty(item.list)) { // 展开四级页面
            dynamicPopRVDataList.clear();
            // item.list starts with ExpandView's own "全部" entry; the popup shows only the one
            // below, so that entry is left out.
            List<Level4> subItems = item.list.subList(1, item.list.size());
            boolean subListIsAllSelect = subListIsAllSelect(subItems);
            // The "全部" entry is created here and carries the parent key and the parent's UI
            // position, which the popup click handler passes back to expandView.
            Level4 level4 = new Level4();
            level4.uiSelect = subListIsAllSelect;
            level4.title = "全部";
            level4.uiPos = 0;
            level4.parentParentKey = key;
            level4.uiParentPos = item.uiPos;
            dynamicPopRVDataList.add(level4);
            // subList is a view of item.list, and addAll copies its references, so toggling in the
            // popup changes the same Level4 objects that item.list holds.
            dynamicPopRVDataList.addAll(subItems);
            dynamicPopRVAdapter.notifyDataSetChanged();
            // The popup is shown or hidden through Util, with gv_speed as its anchor.
            Util.changePopupWindowVisibility(dynamicPop, gv_speed);
        } else {
            item.uiSelect = !item.uiSelect;
            // The adapter and position come with the event, so only that row is redrawn.
            event.adapter.notifyItemChanged(event.position);
            changeSelectConditions(event);
            // 保存选中的三级元素集合至缓存
            changeSelectListMap(key, item);
            // 发送请求
            String value = getParamValue(key);
            // The key's value now includes this item's change in selectListMap and any cached
            // fourth-level titles.
            if (TextUtils.isEmpty(value)) {
                conditionBean.remove(key);
            } else {
                conditionBean.put(key, value);
            }
            resetPageAndSendRequest();
        }
    }

    /**
     * Joins the cached third-level titles for key with '#', then the fourth-level titles, and
     * joins the two parts with '#' when both exist. Example: third-level A and B with fourth-level
     * C give "A#B#C"; nothing cached gives an empty string.
     */
    private String getParamValue(String key) {
        String level3Value = "";
        String level4Value = "";
        List<Level3> list = selectListMap.get(key);
        if (!CollectionUtils.isEmpty(list)) {
            StringBuilder sb = new StringBuilder();
            for (Level3 level3 : list) {
                sb.append(level3.title).append("#");
            }
            level3Value = sb.toString().substring(0, sb.toString().length() - 1);
        }
        List<Level4> list2 = selectListMap2.get(key);
        if (!CollectionUtils.isEmpty(list2)) {
            StringBuilder sb2 = new StringBuilder();
            for (Level4 level4 : list2) {
                sb2.append(level4.title).append("#");
            }
            level4Value = sb2.toString().substring(0, sb2.toString().length() - 1);
        }
        String value = level3Value;
        if (TextUtils.isEmpty(value)) {
            value = level4Value;
        } else if (!TextUtils.isEmpty(level4Value)) {
            value = value + "#" + level4Value;
        }
        return value;
    }

    /**
     * Appends the item on select, creating the list when the key has none, and removes it on
     * deselect; a deselect for a key with no list does nothing.
     */
    private void changeSelectListMap(String key, Level3 level3) {
        List<Level3> list = selectListMap.get(key);
        if (level3.uiSelect) {
            if (list == null) {
                list = new ArrayList<>();
            }
            list.add(level3);
            selectListMap.put(key, list);
        } else {
            if (list != null) {
                list.remove(level3);
                selectListMap.put(key, list);
            }
        }
    }

    /**
     * Changes on the newer route go through here so that filterData sees page 1 and replaces the
     * list instead of appending to it.
     */
    private void resetPageAndSendRequest() {
        conditionBean.resetPage();
        mPresenter.getFilterResultData(conditionBean);
    }
}
