/*
 * Builds a two-pane vehicle-condition filter panel inside a FrameLayout: a left list of Level1
 * categories, and on the right both a ScrollView of headers with flex-wrapped Level3 chips and a
 * flat RecyclerView of Level1 and Level2 rows. The Level1 to Level4 hierarchy is loaded from
 * VehicleConditionUtil, and a "全部" Level4 entry is inserted at the head of each non-empty Level4
 * list. Tapping a left item scrolls both right containers to that section. Selection lives in the
 * shared model objects' uiSelect flags, which the adapters, a Level4 PopupWindow and the public
 * select/deselect methods all read and write, reporting changes to a ConditionStateChangeListener.
 */
package com.melvovo.wcjs.widget.wcjs.expandview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.IconFont;
import com.melvovo.wcjs.model.event.CarConditionSubItemEvent;
import com.melvovo.wcjs.model.vehicle_condition.Level1;
import com.melvovo.wcjs.model.vehicle_condition.Level2;
import com.melvovo.wcjs.model.vehicle_condition.Level3;
import com.melvovo.wcjs.model.vehicle_condition.Level4;
import com.melvovo.wcjs.utils.Util;
import com.melvovo.wcjs.view.vehicle.util.VehicleConditionUtil;
import com.melvovo.wcjs.widget.MyGridView;
import com.melvovo.wcjs.widget.RangeSeekBar;
import com.melvovo.wcjs.widget.recyclerview.TopPositionLayoutManager2;
import com.melvovo.wcjs.widget.wcjs.expandview.adapter.ExpandViewRightConditionAdapter;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.xw.repo.VectorCompatTextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.IterableUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * 描述：选择标签控件
 */

public class ExpandView extends FrameLayout implements ExpandViewRightConditionAdapter.CarConditionSubItemViewListener {

    /**
     * Bound from layout_expand in initExpandView and handed out through the getters below for
     * callers to fill; gv_speed is also the view passed to Util when the Level4 popup is shown.
     */
    private MyGridView gv_price, gv_country, gv_speed, gv_energy, gv_displacement,
            gv_seat, gv_structure, gv_intake, gv_drive, gv_config, gv_grade;
    private RangeSeekBar seekbar;
    private TextView tv_custom;
    private TextView btn_carTotal;
    private TextView tv_selectBrands;

    /**
     * Top-level categories in display order; the active flag marks the highlighted left item, and
     * exactly one is set to active at a time by the click handler.
     */
    private List<Level1> mLevel1List;
    /**
     * Level3 lists keyed by Level2 key; initExpandView assigns these same list objects to
     * Level2.subItemBeanList and the chip adapters use them too, so a uiSelect change made through
     * one path is seen by the others.
     */
    private Map<String, List<Level3>> mSubItemBeanListMap;
    private ScrollView rightSV;
    private LinearLayoutManager leftRVLayout;
    /**
     * Chip RecyclerView of each right-side Level2 section, keyed by Level2 key; filled in
     * createRightH2Layout and read by rightH2RVItemPerformClick.
     */
    private Map<String, RecyclerView> mRightH2RVMap = new HashMap<>();
    /**
     * Level1 header layouts inside the right ScrollView, keyed by Level1 key; their getTop() is
     * the scroll target when a middle left item is tapped.
     */
    private Map<String, LinearLayout> mRightH1LayoutMap = new HashMap<>();

    /**
     * Maps each Level1 icon value to the text drawn in the left list's icon TextView.
     */
    private IconFont iconFont;

    //末端Level3项的下拉图标
    private Drawable mArrowDownDrawable;

    //右侧列表所有列表项数据源
    private List<MultiItemEntity> mRightConditionData;
    //level1使用
    private Map<String, Integer> mRightLevel1ItemPosMap = new HashMap<>();
    //Level3 子项下拉框
    private PopupWindow popupWindow;
    //Level3 点击弹出的PopupWindow使用
    private BaseQuickAdapter<Level4, BaseViewHolder> popupWindowRVAdapter;
    /**
     * The one list owned by the popup adapter; onClick refills it with a Level3's own Level4
     * objects, so toggling an entry in the popup writes straight into the model.
     */
    private List<Level4> popupWindowDataList = new ArrayList<>();
    /**
     * Adapter over mRightConditionData; rows are addressed by their index in that flat list, which
     * is what the adapterPosition of the condition classes holds.
     */
    private ExpandViewRightConditionAdapter mRightConditionAdapter;
    private RecyclerView rvRightCondition;
    //额外的选择条件回调
    private ConditionStateChangeListener conditionStateChangeListener;

    private TextView tv_reset;

    public ExpandView(Context context) {
        this(context, null);
    }

    public ExpandView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Each constructor funnels here, so the layout and data are built once per instance right
     * after the superclass is set up.
     */
    public ExpandView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initExpandView();
    }

    /**
     * Order matters: views are bound, data is loaded, the left list and right sections are built,
     * "全部" entries are injected, then the flat right list and the popup are created; if the Level1
     * list is empty it stops after binding views and loading the drawable.
     */
    private void initExpandView() {
        // attachToRoot is true, so the inflated children become children of this view and the
        // findViewById calls below resolve inside it.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_expand, this, true);

        gv_price = findViewById(R.id.gv_price);
        gv_country = findViewById(R.id.gv_country);
        gv_speed = findViewById(R.id.gv_speed);
        gv_energy = findViewById(R.id.gv_energy);
        gv_displacement = findViewById(R.id.gv_displacement);
        gv_seat = findViewById(R.id.gv_seat);
        gv_structure = findViewById(R.id.gv_structure);
        gv_intake = findViewById(R.id.gv_intake);
        gv_drive = findViewById(R.id.gv_drive);
        gv_config = findViewById(R.id.gv_config);
        gv_grade = findViewById(R.id.gv_grade);
        seekbar = findViewById(R.id.seekbar);
        tv_custom = findViewById(R.id.tv_custom);
        btn_carTotal = findViewById(R.id.btn_carTotal);
        tv_selectBrands = findViewById(R.id.tv_selectBrands);

        // setCompoundDrawables in the chip binder uses the drawable's existing bounds, so the
        // 30x30 bounds set here are what make the arrow visible there.
        mArrowDownDrawable = ContextCompat.getDrawable(getContext(), R.drawable.svg_ic_arrow_down);
        if (mArrowDownDrawable != null) {
            //设置小向下标的宽高
            mArrowDownDrawable.setBounds(0, 0, 30, 30);
        }

        mLevel1List = VehicleConditionUtil.getConditionItemBeanListByJSON(getContext());
        mSubItemBeanListMap = VehicleConditionUtil.getConditionSubItemBeanMapByJSON(getContext());
        // With no Level1 data nothing after this line runs: no left list, right lists, adapters or
        // popup are created.
        if (CollectionUtils.isEmpty(mLevel1List)) {
            return;
        }

        iconFont = new IconFont(R.font.wcjs_icon);

        rightSV = findViewById(R.id.scrollView);
        // Starts with the first category highlighted, matching the right side's initial scroll
        // position at the top.
        mLevel1List.get(0).active = true;//默认第一个选中

        RecyclerView rv_level1 = findViewById(R.id.recyclerView2);
        // The manager is kept in leftRVLayout because the click handler starts its custom smooth
        // scroll through it.
        rv_level1.setLayoutManager(leftRVLayout = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        BaseQuickAdapter<Level1, BaseViewHolder> mLeftAdapter = new BaseQuickAdapter<Level1, BaseViewHolder>(R.layout.item_car_condition_left, mLevel1List) {
            @Override
            protected void convert(BaseViewHolder helper, Level1 item) {
                // The selected state lets the item layout's selector show which category is
                // active.
                helper.itemView.setSelected(item.active);
                helper.setText(R.id.tv_icon, iconFont.get(item.icon));
                helper.setText(R.id.tv_name, item.name);
            }
        };
        // Position 0 scrolls both right containers to the top and the last position scrolls them
        // to the bottom; any other position scrolls the ScrollView to that Level1 header and the
        // RecyclerView to the Level1 row index recorded in mRightLevel1ItemPosMap.
        mLeftAdapter.setOnItemClickListener((adapter, view, position) -> {
            //Level1左边列表项选择逻辑、滑动右边的列表
            if (position == 0) {//第一个滑动到顶部
                //fullScroll参数滑动到顶部、底部使用
                rightSV.fullScroll(ScrollView.FOCUS_UP);
                // rvRightCondition is assigned later in initExpandView, but this handler only runs
                // on a tap after construction has finished.
                rvRightCondition.smoothScrollToPosition(0);
            } else if (position == (mLevel1List.size() - 1)) {//滑动到最后一个
                rightSV.fullScroll(ScrollView.FOCUS_DOWN);
                // Last index of the flat list, e.g. 4 for [A, A1, A2, B, B1].
                rvRightCondition.smoothScrollToPosition(mRightConditionData.size() - 1);
            } else {
                Level1 level1ItemBean = mLevel1List.get(position);
                LinearLayout h1Layout = mRightH1LayoutMap.get(level1ItemBean.key);
                if (h1Layout != null) {
                    // getTop() is measured inside the ScrollView's single LinearLayout child, so
                    // it equals the scroll offset that brings the header to the top.
                    rightSV.smoothScrollTo(0, h1Layout.getTop());
                }
                // Each Level1 key is put into the map while the flat list is built, so this check
                // fails only for a key missing from it.
                if (mRightLevel1ItemPosMap.containsKey(level1ItemBean.key)) {
                    Integer pos = mRightLevel1ItemPosMap.get(level1ItemBean.key);
                    rvRightCondition.smoothScrollToPosition(pos);
                }
            }

            // Single selection: only the tapped index stays active, and notifyDataSetChanged
            // rebinds every item so the previous highlight is cleared.
            for (int index = 0; index < mLevel1List.size(); index++) {
                mLevel1List.get(index).active = (index == position);
            }
            adapter.notifyDataSetChanged();

            // Scrolls the left list itself so the tapped item snaps to the top edge of the list.
            LinearSmoothScroller smoothScroller = new LinearSmoothScroller(getContext()) {

                @Override
                protected int getVerticalSnapPreference() {
                    return SNAP_TO_START;//将滚动到的位置的top与父布局的top对齐。注意，是指头部到头部
                }

                @Override
                protected int getHorizontalSnapPreference() {
                    return SNAP_TO_START;
                }

                @Override
                protected float calculateSpeedPerPixel(android.util.DisplayMetrics displayMetrics) {
                    // 修改滑动速度，可自由调节
                    return super.calculateSpeedPerPixel(displayMetrics) + 0.3f;
                }
            };
            smoothScroller.setTargetPosition(position);
            leftRVLayout.startSmoothScroll(smoothScroller);
        });
        rv_level1.setAdapter(mLeftAdapter);
        // Builds the right ScrollView content in Level1 order: one header per Level1 followed by
        // one section per Level2 child, all appended to the same LinearLayout.
        for (Level1 item : mLevel1List) {
            // Casting the ScrollView's first child assumes layout_expand gives it a LinearLayout
            // as its single child.
            LinearLayout rightLinearLayout = (LinearLayout) rightSV.getChildAt(0);
            LinearLayout level1Layout = createRightH1Layout(rightLinearLayout, item.name);
            // The layout is inflated without attaching, so it is added here explicitly in order.
            rightLinearLayout.addView(level1Layout);
            //分类一级标题布局
            mRightH1LayoutMap.put(item.key, level1Layout);
            if (CollectionUtils.isNotEmpty(item.childBeanList)) {
                for (Level2 level2 : item.childBeanList) {
                    //分类二级标题布局Level2
                    LinearLayout level2Layout = createRightH2Layout(rightLinearLayout, level2);
                    rightLinearLayout.addView(level2Layout);
                }
            }
        }

        //获取车辆条件Level3数据模型
        //"全部"选项内容数据
        for (int level1Pos = 0; level1Pos < mLevel1List.size(); level1Pos++) {
            // For each Level3 with Level4 children, a "全部" entry is put at index 0, e.g. [p, q]
            // becomes [全部, p, q]; each Level2 is then linked to its Level3 list so the select
            // methods and the popup can reach the Level3s through the Level2 rows.
            Level1 level1 = mLevel1List.get(level1Pos);
            List<Level2> level2ItemBeanList = level1.childBeanList;
            for (Level2 level2ItemBean : level2ItemBeanList) {
                List<Level3> level3ListBean = mSubItemBeanListMap.get(level2ItemBean.key);
                for (Level3 level3ItemBean : level3ListBean) {
                    List<Level4> level4ListBean = level3ItemBean.list;
                    if (CollectionUtils.isNotEmpty(level4ListBean)) {
                        // The title UI_TEXT_ALL and uiPos UI_TEXT_ALL_POS together are what
                        // isLevel4ItemAll checks, and index 0 is where newLevel4sByRemoveItemAll
                        // and the popup's get(0) expect it.
                        Level4 allLevel4ItemBeanModel = new Level4();
                        allLevel4ItemBeanModel.uiSelect = false;
                        allLevel4ItemBeanModel.title = UI_TEXT_ALL;
                        allLevel4ItemBeanModel.uiPos = UI_TEXT_ALL_POS;
                        //存储 爸爸Level2项的KEY
                        //也代表Level2父爸爸Level1项的KEY
                        allLevel4ItemBeanModel.parentParentKey = level3ItemBean.parentKey;
                        // The popup click handler uses parentParentKey to find the Level2 row and
                        // uiParentPos as the index of this Level3 in that Level2's list.
                        allLevel4ItemBeanModel.uiParentPos = level3ItemBean.uiPos;
                        level4ListBean.add(0, allLevel4ItemBeanModel);
                    }
                }
                // Same list object as mSubItemBeanListMap holds for this key, so chip state and
                // Level2-based lookups stay in step.
                level2ItemBean.subItemBeanList = level3ListBean;
            }
        }

        rvRightCondition = findViewById(R.id.rv_RightCondition);
        rvRightCondition.setLayoutManager(new TopPositionLayoutManager2(getContext(), RecyclerView.VERTICAL, false));
        //Level4不需要放到 一级「车型分类」的同级数据项
        mRightConditionData = new ArrayList<>();
        // Flat list of each Level1 followed by its Level2 children; e.g. A with two children and B
        // with one gives [A, A1, A2, B, B1] and the map A→0, B→3.
        for (int pos = 0; pos < mLevel1List.size(); pos++) {
            Level1 item = mLevel1List.get(pos);
            // The size before adding is the index this Level1 row is about to take.
            int size = CollectionUtils.size(mRightConditionData);
            mRightLevel1ItemPosMap.put(item.key, size);
            //添加一级 车型分类 数据到列表
            mRightConditionData.add(item);
            //添加二级子分类数据到列表
            mRightConditionData.addAll(item.childBeanList);
        }
        mRightConditionAdapter = new ExpandViewRightConditionAdapter(mRightConditionData);
        // Only Level2 rows react: the collapse flag flips and just that row is rebound; taps on
        // Level1 rows are ignored.
        mRightConditionAdapter.setOnItemClickListener((adapter, view, pos) -> {
            MultiItemEntity itemModel = mRightConditionData.get(pos);
            //level2数据项
            if (itemModel instanceof Level2) {
                Level2 level2 = (Level2) itemModel;
                //点击后改变 是否收缩标志
                level2.collapse = !level2.collapse;
                //刷新当点前项
                adapter.notifyItemChanged(pos);
            }
        });
        //二级标签点击事件回调设置
        mRightConditionAdapter.setCarConditionSubItemViewListener(this);
        rvRightCondition.setAdapter(mRightConditionAdapter);

        //初始化动态弹出框
        initDynamicBottomPopupWindow();
    }

    //分类一级标题布局
    private LinearLayout createRightH1Layout(LinearLayout parentLayout, String name) {
        Context context = getContext();
        // Inflated against the parent so layout params are generated, but not attached; the caller
        // adds it.
        LinearLayout level1Layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout
                .include_car_condition_right_h1, parentLayout, false);
        TextView tv_h1 = level1Layout.findViewById(R.id.tv_h1);
        tv_h1.setText(name);
        return level1Layout;
    }

    //分类二级标题布局
    private LinearLayout createRightH2Layout(LinearLayout parentLayout, Level2 level2Item) {
        /**
         * Level2子标签数据源及属性UI状态变量
         */

        //当前Level2标题是否收缩
        boolean uiCollapse = level2Item.collapse;

        // The collapse flag is read from the Level2 model, which is the same object shown as a row
        // in the flat list, so both views share one flag.
        Context context = getContext();
        LinearLayout level2Layout = (LinearLayout) LayoutInflater.from(context)
                .inflate(R.layout.include_car_condition_right_h2, parentLayout, false);

        VectorCompatTextView vctv_h2 = level2Layout.findViewById(R.id.vctv_h2);
        RecyclerView rv_h2 = level2Layout.findViewById(R.id.recyclerView10);
        // Appends the fixed "(可多选)" suffix to the Level2 name.
        vctv_h2.setText(level2Item.name + "(可多选)");

        //第一次加载数据
        List<Level3> level3List = mSubItemBeanListMap.get(level2Item.key);
        // Row direction with wrap lets the chips flow onto new lines as the width runs out.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
        //主轴为水平方向，起点在左端。
        layoutManager.setFlexDirection(FlexDirection.ROW);
        // 按正常方向换行
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        // 交叉轴方向拉伸填满。
        layoutManager.setAlignItems(AlignItems.STRETCH);
        rv_h2.setLayoutManager(layoutManager);
        //车型分类 标签列表
        BaseQuickAdapter<Level3, BaseViewHolder> level3RVAdapter =
                new BaseQuickAdapter<Level3, BaseViewHolder>(R.layout.item_interval_price, level3List) {

                    @Override
                    protected void convert(BaseViewHolder helper, Level3 item) {
                        // Selected chips get the selected background and text color, others the
                        // normal ones; both branches are needed because view holders are reused.
                        TextView mTextView = helper.getView(R.id.tv_price);
                        mTextView.setText(item.title);
                        if (item.uiSelect) {
                            mTextView.setBackgroundResource(R.drawable.shape_choose_car_tag_bg_select);
                            //设置字体色
                            mTextView.setTextColor(getContext().getResources().getColor(R.color.choose_car_hot_text_color_select));
                        } else {
                            mTextView.setBackgroundResource(R.drawable.shape_choose_car_tag_bg_normal);
                            mTextView.setTextColor(getContext().getResources().getColor(R.color.choose_car_hot_text_color_normal));
                        }
                        // Only a Level3 with Level4 children shows the down arrow; passing null
                        // clears an arrow left over from a recycled holder.
                        Drawable drawable = null;
                        if (CollectionUtils.isNotEmpty(item.list)) {
                            drawable = mArrowDownDrawable;
                        }
                        mTextView.setCompoundDrawables(null, null, drawable, null);
                    }
                };
        // Chip taps are not handled here; a CarConditionSubItemEvent carrying the adapter, the
        // Level3, the Level2 key, the index in level3List and the view is posted on the default
        // EventBus.
        level3RVAdapter.setOnItemClickListener((adapter, view, position) -> {
            CarConditionSubItemEvent event = new CarConditionSubItemEvent();
            event.adapter = adapter;
            event.item = level3List.get(position);
            event.key = level2Item.key;
            event.position = position;
            event.view = view;
            EventBus.getDefault().post(event);
        });
        rv_h2.setAdapter(level3RVAdapter);
        //该二级标题项的所属列表
        //并放入Map映射便于外部特殊更新列表项状态
        mRightH2RVMap.put(level2Item.key, rv_h2);

        // Applies the initial arrow and visibility from the model's collapse flag.
        setRightH2LayoutUI(uiCollapse, vctv_h2, rv_h2);

        //收缩/展开子标签 没有必要开放给外部
        vctv_h2.setOnClickListener(v -> {
            // Flips the shared model flag, so the matching Level2 row in the flat list sees the
            // same collapsed state.
            level2Item.collapse = !level2Item.collapse;
            boolean clpsing = level2Item.collapse;
            VectorCompatTextView tvH2 = (VectorCompatTextView) v;
            setRightH2LayoutUI(clpsing, tvH2, rv_h2);
        });
        return level2Layout;
    }

    /**
     * 设置右侧车辆条件分类二级标题布局UI元素
     */
    private void setRightH2LayoutUI(boolean collapse, VectorCompatTextView tvH2, RecyclerView recyclerView) {
        // Collapsed shows the down arrow, expanded shows the up arrow; intrinsic bounds are used
        // here, unlike the fixed 30x30 chip arrow.
        tvH2.setCompoundDrawablesWithIntrinsicBounds(0, 0, collapse ? R.drawable.svg_ic_arrow_down :
                R.drawable.svg_ic_arrow_up, 0);
        tvH2.toggle();
        // GONE removes the chip list from layout, so the section shrinks to its title.
        recyclerView.setVisibility(collapse ? View.GONE : View.VISIBLE);
    }

    //参数外侧统一使用
    public MyGridView getFl_price() {
        return gv_price;
    }

    public MyGridView getGv_country() {
        return gv_country;
    }

    public MyGridView getGv_speed() {
        return gv_speed;
    }

    public MyGridView getGv_energy() {
        return gv_energy;
    }

    public MyGridView getGv_displacement() {
        return gv_displacement;
    }

    public MyGridView getGv_seat() {
        return gv_seat;
    }

    public MyGridView getGv_structure() {
        return gv_structure;
    }

    public MyGridView getGv_intake() {
        return gv_intake;
    }

    public MyGridView getGv_drive() {
        return gv_drive;
    }

    public MyGridView getGv_config() {
        return gv_config;
    }

    public RangeSeekBar getSeekbar() {
        return seekbar;
    }

    public TextView getTv_custom() {
        return tv_custom;
    }

    public MyGridView getGv_grade() {
        return gv_grade;
    }

    /**
     * The click listener is attached to tv_selectBrands.
     */
    public void setBransListener(OnClickListener listener) {
        tv_selectBrands.setOnClickListener(listener);
    }

    public void setCustomListener(OnClickListener listener) {
        tv_custom.setOnClickListener(listener);
    }

    /**
     * Sets the label of btn_carTotal; its click action comes from setBtnCarTotalClickListener.
     */
    public void setBtnCarTotalText(String carTotalText) {
        btn_carTotal.setText(carTotalText);
    }

    public void setBtnCarTotalClickListener(OnClickListener listener) {
        btn_carTotal.setOnClickListener(listener);
    }

    /**
     * When this is null, selection changes still update the model and UI but nothing is reported.
     */
    public void setConditionStateChangeListener(ConditionStateChangeListener conditionStateChangeListener) {
        this.conditionStateChangeListener = conditionStateChangeListener;
    }

    public void setResetTextView(TextView tv_reset) {
        this.tv_reset = tv_reset;
    }

    /**
     * 选择所有项回调接口
     */
    public interface ConditionStateChangeListener {
        /**
         * 选择Level3情况回调
         */
        void onSelectCondition(Level3Condition... conditions);

        /**
         * 取消选择Level3情况回调
         */
        void onDeselectCondition(Level3Condition condition);

        /**
         * 选择Level4情况回调
         */
        void onSelectCondition(Level4Condition... conditions);

        /**
         * 取消选择Level4情况回调
         */
        void onDeselectCondition(Level4Condition... conditions);
    }

    /**
     * Carries a Level3 and the index of its Level2 row in the flat list; selectCondition fills
     * that index, and onClick fills it from the position the adapter passes in.
     */
    public static class Level3Condition {
        /**
         * Level3对应的右侧一级列表项的位置
         */
        public int adapterPosition;
        public Level3 level3Bean;//标签点击结果
    }

    /**
     * adapterPosition is the index of the owning Level2 row in mRightConditionData;
     * deselectCondition(Level4Condition) reads the flat list at that index.
     */
    public static class Level4Condition {
        /**
         * Level4项对应的右侧一级列表项的位置
         */
        public int adapterPosition;
        public Level4 level4;
    }


    public void setContentView() {
        // Inflating with a null root drops the XML root's layout params, so addView gives the new
        // root FrameLayout's default params after every current child is removed.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.layout_expand, null);
        removeAllViews();
        addView(rootView);
    }


    /**
     * Simulates a tap on a chip, which runs the chip's click listener and posts its EventBus
     * event; nothing happens if no chip list is stored for the key or the chip has no bound view
     * holder, such as when it is off screen.
     */
    public void rightH2RVItemPerformClick(String level3Key, int position) {
        RecyclerView recyclerView = mRightH2RVMap.get(level3Key);
        if (recyclerView != null) {
            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
            if (viewHolder != null) {
                viewHolder.itemView.performClick();
            }
        }
    }

    /**
     * Sets a chip's uiSelect directly and rebinds the whole chip list, with no EventBus post and
     * no listener call; an unknown key, an empty list or an out-of-range position does nothing.
     */
    public void rightH2RVItemPerformClick(String level3Key, int position, boolean select) {
        List<Level3> level3List = mSubItemBeanListMap.get(level3Key);
        if (CollectionUtils.isNotEmpty(level3List) && position < level3List.size()) {
            level3List.get(position).uiSelect = select;
            RecyclerView recyclerView = mRightH2RVMap.get(level3Key);
            if (recyclerView != null) {
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (adapter != null)
                    adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 指定标签
     */
    public static class ExternalLevel3ConditionParam implements Serializable {
        /**
         * 外部条件所在左侧Level1
         */
        public String level1Name;
        /**
         * 外部条件所在左侧Level2
         */
        public String level2Name;
        /**
         * 外部条件所在左侧Level3
         */
        public String[] level3Names;

        /**
         * @param level1Name 外部条件所在左侧Level1
         * @param level2Name 外部条件所在左侧Level2
         */
        public ExternalLevel3ConditionParam(String level1Name, String level2Name) {
            // level3Names is left for the caller to assign; selectCondition matches only
            // level2Name and level3Names, and a null level3Names matches no chip.
            this.level1Name = level1Name;
            this.level2Name = level2Name;
        }

        @Override
        public String toString() {
            // Prints every field, with level3Names printed element by element.
            return "ExternalConditionParam{" +
                    "level1Name='" + level1Name + '\'' +
                    ", level2Name='" + level2Name + '\'' +
                    ", level3Names=" + Arrays.toString(level3Names) +
                    '}';
        }
    }

    /**
     * 指定标签
     */
    public static class ExternalLevel4ConditionParam implements Serializable {
        /**
         * 外部条件所在左侧Level1
         */
        public String level1Name;
        /**
         * 外部条件所在左侧Level2
         */
        public String level2Name;
        /**
         * 外部条件所在左侧Level3
         */
        public String level3Name;

        /**
         * 外部条件所在左侧Level4
         */
        public String[] level4Names;

        /**
         * @param level1Name 外部条件所在左侧Level1
         * @param level2Name 外部条件所在左侧Level2
         */
        public ExternalLevel4ConditionParam(String level1Name, String level2Name, String level3Name) {
            // level4Names is left for the caller to assign and is iterated by selectCondition
            // whenever the named Level3 has Level4 children, so it must be non-null in that case.
            this.level1Name = level1Name;
            this.level2Name = level2Name;
            this.level3Name = level3Name;
        }

        @Override
        public String toString() {
            // Prints every field, with level4Names printed element by element.
            return "ExternalLevel4ConditionParam{" +
                    "level1Name='" + level1Name + '\'' +
                    ", level2Name='" + level2Name + '\'' +
                    ", level3Name='" + level3Name + '\'' +
                    ", level4Names=" + Arrays.toString(level4Names) +
                    '}';
        }
    }

    //选中标签
    public void selectCondition(ExternalLevel3ConditionParam... externalLevel3Condition) {
        // ArrayUtils.getLength returns 0 for a null array, so null or empty arguments, like an
        // empty flat list, make this a no-op.
        int paramCount = ArrayUtils.getLength(externalLevel3Condition);
        int dataCount = CollectionUtils.size(mRightConditionData);
        if (dataCount > 0 && paramCount > 0) {
            List<Level3Condition> selectedConditions = new ArrayList<>();
            for (int dataIndex = 0; dataIndex < dataCount; dataIndex++) {
                MultiItemEntity candidate = mRightConditionData.get(dataIndex);
                // Each Level2 row is checked against every parameter, so a parameter matches every
                // Level2 with that name; level2Name must be non-null because equals is called on
                // it.
                if (candidate instanceof Level2) {
                    Level2 candidateLevel2 = (Level2) candidate;
                    for (ExternalLevel3ConditionParam element : externalLevel3Condition) {
                        String level2Name = element.level2Name;
                        String[] level3Names = element.level3Names;
                        if (level2Name.equals(candidateLevel2.name)) {
                            for (Level3 item : candidateLevel2.subItemBeanList) {
                                //如果包含标签项名字数组
                                if (ArrayUtils.contains(level3Names, item.title)) {
                                    // Items already selected are selected and reported again; e.g.
                                    // level3Names ["a","b"] against chips a, b, c in the Level2
                                    // row at index 4 yields two conditions with adapterPosition 4,
                                    // and that row is rebound twice.
                                    item.uiSelect = true;
                                    //由于直接修改数据源值 所以需要通知列表项更新
                                    mRightConditionAdapter.notifyItemChanged(dataIndex);
                                    Level3Condition selectedCondition = new Level3Condition();
                                    selectedCondition.level3Bean = item;
                                    selectedCondition.adapterPosition = dataIndex;
                                    selectedConditions.add(selectedCondition);
                                }
                            }
                        }
                    }
                }
            }
            // All matches are reported in one call, and only when at least one chip matched.
            if (CollectionUtils.isNotEmpty(selectedConditions) && conditionStateChangeListener != null) {
                conditionStateChangeListener.onSelectCondition(selectedConditions.toArray(new Level3Condition[0]));
            }
        }
    }

    /**
     * 将指定条件 设置为 未选中
     * 同时通知外部处理
     */
    public void deselectCondition(Level3Condition condition) {
        // Only the Level3 flag is cleared and its row rebound; its Level4 entries keep their
        // state.
        condition.level3Bean.uiSelect = false;
        mRightConditionAdapter.notifyItemChanged(condition.adapterPosition);
        if (conditionStateChangeListener != null) {
            conditionStateChangeListener.onDeselectCondition(condition);
        }
    }


    //选中标签
    public void selectCondition(ExternalLevel4ConditionParam... externalLevel4Condition) {
        // For each Level2 row matching level2Name, the first Level3 whose title equals level3Name
        // is selected even if none of its Level4 names match; matching Level4 titles are then
        // selected and reported, and the "全部" entry is set when the rest are all selected.
        int paramCount = ArrayUtils.getLength(externalLevel4Condition);
        int dataCount = CollectionUtils.size(mRightConditionData);
        if (dataCount > 0 && paramCount > 0) {
            List<Level4Condition> selectedConditions = new ArrayList<>();
            for (int dataIndex = 0; dataIndex < dataCount; dataIndex++) {
                MultiItemEntity candidate = mRightConditionData.get(dataIndex);
                if (candidate instanceof Level2) {
                    Level2 candidateLevel2 = (Level2) candidate;
                    for (ExternalLevel4ConditionParam element : externalLevel4Condition) {
                        String level2Name = element.level2Name;
                        String level3Name = element.level3Name;
                        String[] level4Names = element.level4Names;
                        if (level2Name.equals(candidateLevel2.name)) {
                            List<Level3> subItemBeanList = candidateLevel2.subItemBeanList;
                            // level3Name.equals requires a non-null level3Name; -1 means no Level3
                            // in this Level2 has that title.
                            int index = IterableUtils.indexOf(subItemBeanList, level3Condition -> level3Name.equals(level3Condition.title));
                            if (index != -1) {
                                Level3 item = subItemBeanList.get(index);
                                item.uiSelect = true;
                                //由于直接修改数据源值 所以需要通知列表项更新
                                mRightConditionAdapter.notifyItemChanged(dataIndex);

                                if (CollectionUtils.isNotEmpty(item.list)) {
                                    List<Level4> level4ItemBeanList = item.list;
                                    for (Level4 item2 : level4ItemBeanList) {
                                        for (String level4Name : level4Names) {
                                            // StringUtils.equals tolerates null titles and names.
                                            if (StringUtils.equals(item2.title, level4Name)) {
                                                item2.uiSelect = true;
                                                Level4Condition level4Condition = createLevel4ConditionByLevel4Bean(dataIndex, item2);
                                                selectedConditions.add(level4Condition);
                                            }
                                        }
                                    }
                                    //其余项全部选中时同时选中「全部」项
                                    List<Level4> level4BeanExcludeAll = newLevel4sByRemoveItemAll(level4ItemBeanList);
                                    // E.g. [全部, p, q] with level4Names ["p","q"] selects p and q
                                    // and then 全部; with ["p"] only p is set and 全部 keeps its
                                    // current state; 全部 itself is never added to the reported
                                    // conditions.
                                    boolean level3CanSelect = subListIsAllSelect(level4BeanExcludeAll);
                                    if (level3CanSelect) {
                                        level4ItemBeanList.get(0).uiSelect = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // All Level4 matches go out in one call, and only when at least one matched.
            if (CollectionUtils.isNotEmpty(selectedConditions) && conditionStateChangeListener != null) {
                conditionStateChangeListener.onSelectCondition(selectedConditions.toArray(new Level4Condition[0]));
            }
        }
    }

    /**
     * 将指定条件 设置为 未选中
     * 同时通知外部处理
     */
    public void deselectCondition(Level4Condition condition) {
        // Reads the flat list at the condition's adapterPosition, finds the first Level3 whose
        // type equals the Level4's parentType, and clears every Level4 there with the same type as
        // the target.
        int adapterPosition = condition.adapterPosition;
        Level4 targetLevel4 = condition.level4;
        String type = targetLevel4.parentType;
        if (CollectionUtils.isNotEmpty(mRightConditionData)) {
            MultiItemEntity multiItemEntity = mRightConditionData.get(adapterPosition);
            if (multiItemEntity instanceof Level2) {
                List<Level3> subItemBeanList = ((Level2) multiItemEntity).subItemBeanList;
                // type.equals means the Level4's parentType must be non-null once the flat list
                // has data.
                int level3CandidateIndex = IterableUtils.indexOf(subItemBeanList, level3 -> type.equals(level3.type));
                if (level3CandidateIndex != -1) {
                    Level3 level3Candidate = subItemBeanList.get(level3CandidateIndex);
                    if (CollectionUtils.isNotEmpty(level3Candidate.list)) {
                        List<Level4> level4ItemBeanList = level3Candidate.list;
                        for (Level4 itemModel : level4ItemBeanList) {
                            if (StringUtils.equals(targetLevel4.type, itemModel.type)) {
                                itemModel.uiSelect = false;
                            }
                        }
                        List<Level4> level4BeanExcludeAll = newLevel4sByRemoveItemAll(level4ItemBeanList);
                        boolean subListIsAllSelect = subListIsAllSelect(level4BeanExcludeAll);
                        // 全部 is cleared whenever the others are no longer all selected; e.g. [全部✓,
                        // p✓, q✓] minus p gives [全部✗, p✗, q✓].
                        if (!subListIsAllSelect) {
                            level4ItemBeanList.get(0).uiSelect = false;
                        }
                        boolean subListExistSelect = subListExistSelect(level4BeanExcludeAll);
                        // The Level3 is cleared, and its row rebound, only when no other Level4
                        // stays selected; otherwise the row is not rebound here.
                        if (!subListExistSelect) {
                            level3Candidate.uiSelect = false;
                            mRightConditionAdapter.notifyItemChanged(adapterPosition);
                        }
                    }
                }

            }
        }
        // The listener is told even when no matching Level3 or Level4 was found.
        if (conditionStateChangeListener != null) {
            conditionStateChangeListener.onDeselectCondition(condition);
        }
    }

    /**
     * 标签选择处理逻辑（Level3 状态）
     * 传递条件到外部
     */
    @Override
    public void onClick(View view, Level3 item, int pos) {
        // Level3 tap callback from the right adapter: a Level3 with Level4 children loads them
        // into the popup and passes it to Util with gv_speed without changing its own flag, while
        // one without children toggles and rebinds row pos; either way the listener gets the
        // resulting flag, e.g. an unselected childless Level3 becomes selected and
        // onSelectCondition is called with adapterPosition pos.
        if (view instanceof TextView) {
            List<Level4> list = item.list;
            if (CollectionUtils.isNotEmpty(list)) {
                if (CollectionUtils.isNotEmpty(popupWindowDataList)) {
                    popupWindowDataList.clear();
                }
                // The popup list now holds the same Level4 objects as the model, so popup taps
                // change the model directly.
                popupWindowDataList.addAll(list);
                popupWindowRVAdapter.notifyDataSetChanged();
                Util.changePopupWindowVisibility(popupWindow, gv_speed);
            } else {
                item.uiSelect = !item.uiSelect;
                mRightConditionAdapter.notifyItemChanged(pos);
            }
            if (conditionStateChangeListener != null) {
                Level3Condition condition = new Level3Condition();
                condition.adapterPosition = pos;
                condition.level3Bean = item;
                if (item.uiSelect) {
                    conditionStateChangeListener.onSelectCondition(condition);
                } else {
                    conditionStateChangeListener.onDeselectCondition(condition);
                }
            }
        }
    }

    /**
     * Builds the Level4 popup once; onClick reuses it for every Level3 by swapping the contents of
     * popupWindowDataList.
     */
    private void initDynamicBottomPopupWindow() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.bottom_car_condition_right_dynamic, null);
        RecyclerView rv_contentView = contentView.findViewById(R.id.recyclerView1010);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
        //主轴为水平方向，起点在左端。
        layoutManager.setFlexDirection(FlexDirection.ROW);
        // 按正常方向换行
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        // 交叉轴方向拉伸填满。
        layoutManager.setAlignItems(AlignItems.STRETCH);
        rv_contentView.setLayoutManager(layoutManager);
        //车型分类 标签列表
        popupWindowRVAdapter = new BaseQuickAdapter<Level4, BaseViewHolder>(R.layout.item_interval_price,
                popupWindowDataList) {

            @Override
            protected void convert(BaseViewHolder helper, Level4 item) {
                // Same chip styling as the Level3 chips, but without an arrow since Level4 entries
                // have no children.
                TextView mTextView = (TextView) helper.getView(R.id.tv_price);
                mTextView.setText(item.title);
                if (item.uiSelect) {
                    mTextView.setBackgroundResource(R.drawable.shape_choose_car_tag_bg_select);
                    //设置字体色
                    mTextView.setTextColor(getContext().getResources().getColor(R.color.choose_car_hot_text_color_select));
                } else {
                    mTextView.setBackgroundResource(R.drawable.shape_choose_car_tag_bg_normal);
                    mTextView.setTextColor(getContext().getResources().getColor(R.color.choose_car_hot_text_color_normal));
                }
            }
        };
        // The popup click keeps 全部 equal to "all others selected", syncs the parent Level3's flag,
        // and reports: all selected reports every non-全部 entry as selected, none selected reports
        // them all as deselected, and otherwise only the tapped entry is reported.
        popupWindowRVAdapter.setOnItemClickListener((adapter, view, position) -> {
            //后续数据处理、逻辑处理
            Level4 item = popupWindowDataList.get(position);
            // Tapping 全部 sets every entry, 全部 included, to its new state, e.g. [全部✗, p✓, q✗]
            // becomes all selected.
            if (isLevel4ItemAll(item)) {
                boolean selectOrUnselect = !item.uiSelect;
                Iterator<Level4> iterator = popupWindowDataList.iterator();
                while (iterator.hasNext()) {
                    iterator.next().uiSelect = selectOrUnselect;
                }
                adapter.notifyDataSetChanged();
            } else {
                // E.g. with [全部✗, p✓, q✗], tapping q selects it, so 全部 becomes selected too, and
                // the all-selected branch below reports p and q, re-reporting p.
                item.uiSelect = !item.uiSelect;
                adapter.notifyItemChanged(position);

                List<Level4> level4BeanExcludeAll = newLevel4sByRemoveItemAll(popupWindowDataList);
                boolean subListIsAllSelect = subListIsAllSelect(level4BeanExcludeAll);
                // Index 0 is the 全部 entry for every non-empty list, as inserted in initExpandView.
                Level4 level4FirstItem = popupWindowDataList.get(0);
                if (level4FirstItem.uiSelect != subListIsAllSelect) {
                    level4FirstItem.uiSelect = subListIsAllSelect;
                    adapter.notifyItemChanged(0);
                }
            }
            ////找到Level4 父父级
            String parentParentKey = item.parentParentKey;
            // The Level2 row is located by the key stored on the tapped Level4; -1 skips both the
            // parent sync and the listener.
            int level2Index = IterableUtils.indexOf(mRightConditionData, obj -> {
                boolean condition = obj instanceof Level2;
                if (condition) {
                    Level2 level2Obj = (Level2) obj;
                    condition = StringUtils.equals(parentParentKey, level2Obj.key);
                }
                return condition;
            });
            if (level2Index != -1) {
                //数据源列表
                MultiItemEntity multiItemEntity = mRightConditionData.get(level2Index);
                if (multiItemEntity instanceof Level2) {
                    Level2 level2Obj = (Level2) multiItemEntity;
                    //同步父级level3的选中状态
                    boolean subListExistSelect = subListExistSelect(popupWindowDataList);
                    //获取父级3级中
                    Level3 level3Obj = level2Obj.subItemBeanList.get(item.uiParentPos);
                    // Because 全部 is only selected when all the others are, "any selected" here
                    // matches "any non-全部 selected"; the Level2 row is rebound only when the
                    // Level3 flag actually changes.
                    if (level3Obj.uiSelect != subListExistSelect) {
                        level3Obj.uiSelect = subListExistSelect;
                        mRightConditionAdapter.notifyItemChanged(level2Index);
                    }
                    if (conditionStateChangeListener != null) {
                        // This check includes 全部 in the list, which is consistent because 全部 is
                        // kept equal to the state of the rest.
                        if (subListIsAllSelect(popupWindowDataList)) {
                            Level4Condition[] level4Conditions = createLevel4ConditionsByLevel4BeanList(level2Index, newLevel4sByRemoveItemAll(popupWindowDataList));
                            conditionStateChangeListener.onSelectCondition(level4Conditions);
                        } else if (!subListExistSelect) {
                            Level4Condition[] level4Conditions = createLevel4ConditionsByLevel4BeanList(level2Index, newLevel4sByRemoveItemAll(popupWindowDataList));
                            conditionStateChangeListener.onDeselectCondition(level4Conditions);
                        } else {
                            Level4Condition level4Condition = createLevel4ConditionByLevel4Bean(level2Index, item);
                            if (item.uiSelect) {
                                conditionStateChangeListener.onSelectCondition(level4Condition);
                            } else {
                                conditionStateChangeListener.onDeselectCondition(level4Condition);
                            }
                        }
                    }
                }
            }
        });
        rv_contentView.setAdapter(popupWindowRVAdapter);

        // Both buttons only dismiss, since every tap has already been applied to the model and
        // reported.
        contentView.findViewById(R.id.ll_back).setOnClickListener((View v) -> popupWindow.dismiss());
        contentView.findViewById(R.id.tv_ok).setOnClickListener((View v) -> popupWindow.dismiss());
        // The last argument makes the popup focusable, so it takes focus while shown.
        popupWindow = new PopupWindow(
                contentView,
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT,
                true);
        //设置弹出窗体可点击
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.MenuAnimationFade);
        popupWindow.setBackgroundDrawable(null);
    }

    private boolean isLevel4ItemAll(Level4 item) {
        // Both the title and uiPos 0 must match, so a data entry with the same title at another
        // position is treated as ordinary.
        return StringUtils.equals(item.title, UI_TEXT_ALL) && item.uiPos == UI_TEXT_ALL_POS;
    }

    /**
     * matchesAll is true for an empty list, so an empty remainder counts as all selected.
     */
    private boolean subListIsAllSelect(List<Level4> list) {
        return IterableUtils.matchesAll(list, item -> item.uiSelect);
    }

    /**
     * matchesAny is false for an empty list, so an empty remainder counts as nothing selected.
     */
    private boolean subListExistSelect(List<Level4> list) {
        return IterableUtils.matchesAny(list, item -> item.uiSelect);
    }

    private Level4Condition createLevel4ConditionByLevel4Bean(int adapterPosition, Level4 item) {
        Level4Condition level4Condition = new Level4Condition();
        level4Condition.adapterPosition = adapterPosition;
        level4Condition.level4 = item;
        return level4Condition;
    }


    private Level4Condition[] createLevel4ConditionsByLevel4BeanList(int adapterPosition,
                                                                    List<Level4> popupWindowDataList) {
        // One condition per entry, in list order, all sharing the same row index.
        Level4Condition[] conditions = new Level4Condition[popupWindowDataList.size()];
        for (int pos = 0; pos < popupWindowDataList.size(); pos++) {
            conditions[pos] = createLevel4ConditionByLevel4Bean(adapterPosition, popupWindowDataList.get(pos));
        }
        return conditions;
    }

    /**
     * The copy keeps the caller's list intact; the list must be non-empty because get(0) is read,
     * and only a 全部 entry at index 0 is removed.
     */
    private List<Level4> newLevel4sByRemoveItemAll(List<Level4> level4ItemBeanList) {
        //备份
        List<Level4> level4BeanExcludeAll = new ArrayList<Level4>(level4ItemBeanList);
        Level4 level4Bean = level4BeanExcludeAll.get(0);
        if (isLevel4ItemAll(level4Bean)) {
            level4BeanExcludeAll.remove(0);
        }
        return level4BeanExcludeAll;
    }

    /**
     * Title of the injected "all" Level4 entry, matched together with UI_TEXT_ALL_POS in
     * isLevel4ItemAll.
     */
    private static final String UI_TEXT_ALL = "全部";
    private static final int UI_TEXT_ALL_POS = 0;
}
