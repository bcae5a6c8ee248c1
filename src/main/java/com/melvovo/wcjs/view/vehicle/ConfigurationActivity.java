/*
 * Shows a side-by-side comparison table of car styles. setupView asks the presenter for data using
 * the style ids from the intent. getCarPKData turns each style's configure maps into groups of
 * parameter rows, with one cell per style, and stores them in mCarConfigureModel. initItem
 * rebuilds the header row, the left name list and the value rows from that model, and it fills
 * positions and yPositionList, which the two scroll listeners read. The radio group, the header
 * delete buttons and the paged merge in getCarConfigureData all change the model or the display
 * mode and then call initItem again.
 */
package com.melvovo.wcjs.view.vehicle;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.util.Pair;

import butterknife.BindView;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.CarConfigureModel;
import com.melvovo.wcjs.model.CarPKBean;
import com.melvovo.wcjs.model.LeftModel;
import com.melvovo.wcjs.utils.DensityUtils;
import com.melvovo.wcjs.view.base.BaseLoadingActivity;
import com.melvovo.wcjs.view.vehicle.adapter.LeftAdapter;
import com.melvovo.wcjs.view.vehicle.presenter.ConfigPresenter;
import com.melvovo.wcjs.view.vehicle.view.IVConfigView;
import com.melvovo.wcjs.widget.ListViewForScrollView;
import com.melvovo.wcjs.widget.RectangleView;
import com.melvovo.wcjs.widget.StickyScrollView;
import com.melvovo.wcjs.widget.SyncHorizontalScrollView;
import com.zalnevex.autobundle.AutoBundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

public class ConfigurationActivity extends BaseLoadingActivity implements IVConfigView {
    @BindView(R.id.ll_top)
    LinearLayout ll_top;
    @BindView(R.id.list_left)
    ListViewForScrollView list_left;
    @BindView(R.id.ll_container)
    LinearLayout ll_container;
    @BindView(R.id.sy_top)
    SyncHorizontalScrollView sy_top;
    @BindView(R.id.sy_contain)
    SyncHorizontalScrollView sy_contain;
    @BindView(R.id.tv_canshu)
    TextView tv_canshu;
    @BindView(R.id.rg_check)
    RadioGroup rg_check;
    @BindView(R.id.rb_different)
    RadioButton rb_different;
    @BindView(R.id.rb_bright)
    RadioButton rb_bright;

    StickyScrollView sv;
    /**
     * Row height in pixels (50dp). It is computed in setupView, and initItem uses it for every
     * value row and cell.
     */
    private int rightItemHeight;
    /**
     * Running count of visible rows across the groups built so far. initItem uses it to work out
     * each group's end offset in yPositionList.
     */
    private int ySize;
    /**
     * Scroll offsets, in ascending order, paired with the group title to show once the vertical
     * scroll reaches them. The first entry is always at 0. Each later entry marks the end of a
     * group and carries the next group's name.
     */
    private List<YPosition> yPositionList = new ArrayList<>();
    private ConfigPresenter mPresenter;
    private List<LeftModel> leftModels;
    private int titlePosition;
    private LeftAdapter leftAdapter;
    /**
     * Child indexes in ll_container of the group title views. The horizontal scroll listener moves
     * these views so the titles do not slide sideways with the rows.
     */
    private List<Integer> positions = new ArrayList<>();

    /**
     * Filled from the intent extras by AutoBundle.bind in setupView, and joined by getIds for the
     * request.
     */
    String[] styleIds = {};
    private CarConfigureModel mCarConfigureModel;
    /**
     * Threshold on year_list size. A row gets an extra blank cell only when year_list has more
     * entries than this.
     */
    private int yearIndex = 1;
    /**
     * When true, the next initItem scrolls the table body to its right end once and then clears
     * the flag.
     */
    private boolean isAutoScroll;
    /**
     * Selects whether getCarConfigureData replaces the model (false) or appends the incoming
     * styles and cells to it (true).
     */
    private boolean isMore;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_con;
    }

    @Override
    public void setupView() {
        // Must run before getIds below, otherwise the request would use the empty default
        // styleIds.
        AutoBundle.bind(this);
        setTitle("配置");
        showLoadDilaog();
        rightItemHeight = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics()));
        mPresenter = new ConfigPresenter(this, this);
        // The styles are requested by their ids joined with "-", together with the current city.
        mPresenter.getCarPK(getIds(), AppContext.city);
        // Each scroll view gets the other as its partner, so the style header and the value rows
        // scroll horizontally together.
        sy_top.setScrollView(sy_contain);
        sy_contain.setScrollView(sy_top);
        leftModels = new ArrayList<>();
        // The adapter holds the same leftModels list that initItem clears and refills, so
        // notifyDataSetChanged there is enough to refresh the names.
        leftAdapter = new LeftAdapter(leftModels, this);
        list_left.setAdapter(leftAdapter);
        sy_contain.setScrollViewListener(new SyncHorizontalScrollView.ScrollViewListener() {

            @Override
            public void onScrollChanged(SyncHorizontalScrollView scrollView, int x,
                                        int y, int oldx, int oldy) {

                // Title views start at x = 300 in initItem. Moving them to scroll x + 300 cancels
                // the horizontal scroll, so they appear fixed while the cells move. Indexes past
                // the last child return null and are skipped.
                for (int i = 0; i < positions.size(); i++) {
                    View childAt = ll_container.getChildAt(positions.get(i));
                    if (childAt != null) {
                        //制造滑动效果
                        childAt.setX(x + 300);
                    }

                }
            }
        });
        sv = ((StickyScrollView) findViewById(R.id.act_solution_4_sv));
        sv.smoothScrollTo(0, 0);
        sv.setScrollViewListener(new StickyScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(StickyScrollView who, int l, int t, int oldl, int oldt) {
                // The entries grow in offset, so the last one at or before t wins. That is the
                // group whose area the top edge is in. Example: entries at 0 and 300 with t = 350
                // show the second entry's name.
                for (int i = 0; i < yPositionList.size(); i++) {
                    if (yPositionList.get(i).getPosition() <= t) {
                        tv_canshu.setText(yPositionList.get(i).getName());
                    }
                }
            }
        });


        // "rb_different" rebuilds showing only rows whose values differ. "rb_bright" rebuilds
        // showing all rows and tints the differing ones. No radio case brings back the plain view.
        rg_check.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_different:
                        initItem(mCarConfigureModel, true, false, false);
                        break;
                    case R.id.rb_bright:
                        initItem(mCarConfigureModel, false, true, false);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void getCarConfigureData(CarConfigureModel carConfigureModel) {
        // Nothing happens, and the loading dialog stays, unless all three lists are present.
        if (carConfigureModel.configure_list != null && carConfigureModel.style_list != null && carConfigureModel.year_list != null) {
            if (!isMore) {
                // A first page replaces the stored model outright.
                mCarConfigureModel = carConfigureModel;
                LogUtil.e(" 年份数组 " + carConfigureModel.year_list.size());
                hideDialog();
            }
            if (isMore) {
                for (CarConfigureModel.StyleListBean styleListBean : carConfigureModel.style_list) {
                    mCarConfigureModel.style_list.add(styleListBean);
                }

                // Incoming cells are matched to existing rows by position (group index k, row
                // index z), not by name. Groups or rows beyond the existing model's size are
                // dropped.
                for (int k = 0; k < carConfigureModel.configure_list.size(); k++) {

                    CarConfigureModel.ConfigureListBean configureListBean = carConfigureModel.configure_list.get(k);
                    for (int z = 0; z < configureListBean.paramitems.size(); z++) {
                        CarConfigureModel.ConfigureListBean.ParamitemsBean paramitemsBean = configureListBean.paramitems.get(z);

                        for (int j = 0; j < paramitemsBean.paramitems.size(); j++) {
                            CarConfigureModel.ConfigureListBean.ParamitemsBean.ParamitemBean paramitemBeen = paramitemsBean.paramitems.get(j);
                            if (mCarConfigureModel.configure_list.size() > k) {
                                if (mCarConfigureModel.configure_list.get(k).paramitems.size() > z) {
                                    mCarConfigureModel.configure_list.get(k).paramitems.get(z).paramitems.add(paramitemBeen);
                                }

                            }


                        }
                    }

                }

            }
            initItem(mCarConfigureModel, false, false, isMore);

            hideDialog();
        }

    }

    /**
     * Rebuilds the model from scratch. The first style decides which groups and parameters exist
     * and in what order, because the LinkedHashMaps keep insertion order. Later styles only add
     * values under keys the first style already created; groups and parameters that appear only in
     * later styles are dropped. Each parameter ends up with one cell per style, in style order.
     */
    public void getCarPKData(CarPKBean car) {
        mCarConfigureModel = new CarConfigureModel();
        mCarConfigureModel.style_list = new ArrayList<>();
        mCarConfigureModel.configure_list = new ArrayList<>();
        mCarConfigureModel.year_list = new ArrayList<>();
        List<CarPKBean.StylesListBean> list = car.styles_list;
        if (CollectionUtils.isNotEmpty(list)) {
            LinkedHashMap<String, LinkedHashMap<String, List<CarConfigureModel.ConfigureListBean.ParamitemsBean.ParamitemBean>>> groupMap
                    = new LinkedHashMap<>();
            for (int i = 0; i < list.size(); i++) {
                CarPKBean.StylesListBean bean = list.get(i);
                CarConfigureModel.StyleListBean styleListBean = new CarConfigureModel.StyleListBean();
                styleListBean.id = bean.id;
                styleListBean.style_name = bean.style_name;
                styleListBean.model_id = bean.model_id;
                styleListBean.price = bean.price;
                mCarConfigureModel.style_list.add(styleListBean);

                // An entry here that is not a String or an ArrayList becomes a null value.
                // initItem then gives it no cell.
                for (Map.Entry<String, Map<String, ?>> entry : bean.configure.entrySet()) {

                    //一级名称
                    final String key = entry.getKey();
                    LinkedHashMap<String, List<CarConfigureModel.ConfigureListBean.ParamitemsBean.ParamitemBean>> paramMap;
                    List<Pair<String, String>> paramPairs = mapToPairList(entry.getValue());
                    if (i == 0) {
                        paramMap = new LinkedHashMap<>(paramPairs.size());//创建二级名称
                    } else {
                        // A group that the first style lacked is skipped for every later style.
                        paramMap = groupMap.get(key);
                        if (paramMap == null) {
                            continue;
                        }
                    }
                    for (Pair<String, String> pair : paramPairs) {
                        CarConfigureModel.ConfigureListBean.ParamitemsBean.ParamitemBean paramitemBean
                                = new CarConfigureModel.ConfigureListBean.ParamitemsBean.ParamitemBean();
                        paramitemBean.style_id = bean.id;
                        paramitemBean.value = pair.second;
                        if (i == 0) {
                            List<CarConfigureModel.ConfigureListBean.ParamitemsBean.ParamitemBean> paramValues = new ArrayList<>();
                            paramValues.add(paramitemBean);
                            paramMap.put(pair.first, paramValues);
                        } else {
                            List<CarConfigureModel.ConfigureListBean.ParamitemsBean.ParamitemBean> paramValues = paramMap.get(pair.first);
                            if (paramValues != null) {
                                paramValues.add(paramitemBean);
                            }
                        }
                    }
                    if (i == 0) {
                        groupMap.put(key, paramMap);
                    }
                }
                // A parameter this style lacks gets an empty cell so later values stay in their
                // own style column.
                for (LinkedHashMap<String, List<CarConfigureModel.ConfigureListBean.ParamitemsBean.ParamitemBean>> group : groupMap.values()) {
                    for (List<CarConfigureModel.ConfigureListBean.ParamitemsBean.ParamitemBean> values : group.values()) {
                        // After style i, every value list must hold i + 1 cells. Example: the
                        // first style has rows A and B, the second has only A. A gets its second
                        // cell from the loop above, and B gets this blank one, so both hold 2.
                        if (values.size() <= i) {
                            CarConfigureModel.ConfigureListBean.ParamitemsBean.ParamitemBean pad
                                    = new CarConfigureModel.ConfigureListBean.ParamitemsBean.ParamitemBean();
                            pad.style_id = bean.id;
                            pad.value = "";
                            values.add(pad);
                        }
                    }
                }
            }

            for (Map.Entry<String, LinkedHashMap<String, List<CarConfigureModel.ConfigureListBean.ParamitemsBean.ParamitemBean>>> entry : groupMap.entrySet()) {
                String key = entry.getKey();
                LinkedHashMap<String, List<CarConfigureModel.ConfigureListBean.ParamitemsBean.ParamitemBean>> ls = entry.getValue();
                CarConfigureModel.ConfigureListBean configureListBean = new CarConfigureModel.ConfigureListBean();
                configureListBean.name = key;
                configureListBean.paramitems = new ArrayList<>();

                for (Map.Entry<String, List<CarConfigureModel.ConfigureListBean.ParamitemsBean.ParamitemBean>> lsEntry : ls.entrySet()) {
                    String ls_key = lsEntry.getKey();
                    // These two rows of the "基本参数" group are left out of the table.
                    if ("基本参数".equals(key) && ("参考价".equals(ls_key) || "车型名称".equals(ls_key))) {
                        continue;
                    }
                    List<CarConfigureModel.ConfigureListBean.ParamitemsBean.ParamitemBean> last = lsEntry.getValue();
                    CarConfigureModel.ConfigureListBean.ParamitemsBean paramitemsBean = new CarConfigureModel.ConfigureListBean.ParamitemsBean();
                    paramitemsBean.name = ls_key;
                    paramitemsBean.paramitems = last;
                    configureListBean.paramitems.add(paramitemsBean);
                }
                mCarConfigureModel.configure_list.add(configureListBean);
            }
        }
        // Runs even when styles_list is empty, which produces an empty table titled "基本参数".
        initItem(mCarConfigureModel, false, false, isMore);
        hideDialog();
    }


    /**
     * Tears down and rebuilds the whole table from carConfigureModel. isDifferent hides rows whose
     * values all match, isTeg tints differing rows, and when both are false every row is shown
     * plain. The isMore parameter is not read here.
     */
    private void initItem(CarConfigureModel carConfigureModel, boolean isDifferent, boolean isTeg, boolean isMore) {
        // All derived state and views are reset first, so repeated calls never stack rows or
        // positions.
        positions.clear();
        yPositionList.clear();
        leftModels.clear();
        titlePosition = 0;
        ySize = 0;
        ll_top.removeAllViews();
        ll_container.removeAllViews();
        YPosition first = new YPosition();
        if (carConfigureModel.configure_list.size() > 0) {
            first.setName(carConfigureModel.configure_list.get(0).name);
        } else {
            first.setName("基本参数");
        }
        first.setPosition(0);
        yPositionList.add(first);
//创建车型
        for (int i = 0; i < carConfigureModel.style_list.size(); i++) {
            CarConfigureModel.StyleListBean self = carConfigureModel.style_list.get(i);
            LinearLayout clickView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_top, null);
            TextView textView = clickView.findViewById(R.id.tv_title);
            RectangleView imageView = clickView.findViewById(R.id.iv_delete);
            // The tag carries the style, so the shared click handler knows which column to delete.
            imageView.setTag(self);
            textView.setText(self.style_name);
            ll_top.addView(clickView);
            if (i == carConfigureModel.style_list.size() - 1) {
                LogUtil.e(" 是否进入1 大小" + mCarConfigureModel.year_list.size());
            }
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<CarConfigureModel.StyleListBean> styleListBeans = new ArrayList<>();
                    List<DeletePosiion> deletePosiions = new ArrayList<>();
                    // The handler reads the mCarConfigureModel field, not the parameter. It
                    // removes every style with this id and every cell whose style_id matches, then
                    // redraws in plain mode.
                    String id = ((CarConfigureModel.StyleListBean) v.getTag()).id;
                    for (CarConfigureModel.StyleListBean temp : mCarConfigureModel.style_list) {
                        if (id.equals(temp.id)) {
                            styleListBeans.add(temp);
                        }
                    }

                    for (int i = 0; i < mCarConfigureModel.configure_list.size(); i++) {
                        for (int z = 0; z < mCarConfigureModel.configure_list.get(i).paramitems.size(); z++) {
                            List<CarConfigureModel.ConfigureListBean.ParamitemsBean.ParamitemBean> temp_v =
                                    mCarConfigureModel.configure_list.get(i).paramitems.get(z).paramitems;

                            for (int j = 0; j < temp_v.size(); j++) {
                                // String.valueOf lets the cell's style_id be compared with the
                                // string id whatever its declared type.
                                if (id.equals(String.valueOf(temp_v.get(j).style_id))) {
                                    LogUtil.e(" 删除的索引  i" + i + " z " + z + " j " + j);
                                    DeletePosiion deletePosiion = new DeletePosiion();
                                    deletePosiion.first = i;
                                    deletePosiion.two = z;
                                    deletePosiion.three = j;
                                    deletePosiions.add(deletePosiion);
                                }
                            }
                        }
                    }

                    for (DeletePosiion d : deletePosiions) {
                        mCarConfigureModel.configure_list.get(d.first).paramitems.get(d.two).paramitems.remove(d.three);
                    }

                    mCarConfigureModel.style_list.removeAll(styleListBeans);
                    LogUtil.e("  mCarConfigureModel " + mCarConfigureModel.configure_list.get(0).paramitems.get(0).paramitems.size());
                    initItem(mCarConfigureModel, false, false, false);
                }
            });
        }
        //创建配置表
        for (int i = 0; i < carConfigureModel.configure_list.size(); i++) {
            LogUtil.e(" 一级条目名 " + carConfigureModel.configure_list.get(i).name);
            // The first group has no title row in the body; its title is the one fixed at offset 0
            // in yPositionList. Each later group gets a title view in the body and a header entry
            // in the left list.
            if (i > 0) {
                LeftModel leftModel = new LeftModel(0, carConfigureModel.configure_list.get(i).name);
                leftModels.add(leftModel);
                View comparedView = LayoutInflater.from(this).inflate(R.layout.item_contain_title, null);
                comparedView.setX(300);
                ll_container.addView(comparedView);
            }
            ySize += carConfigureModel.configure_list.get(i).paramitems.size();
            YPosition yPosition = new YPosition();
            if (i + 1 < carConfigureModel.configure_list.size()) {
                yPosition.setName(carConfigureModel.configure_list.get(i + 1).name);
            }
            // The group end offset is the rows so far times 50dp plus one 25dp title per earlier
            // group. Example at 2x density: groups of 3 and 2 rows end at 3*100 + 0 = 300 and
            // 5*100 + 1*50 = 550. The last group's entry has no name set.
            yPosition.setPosition(ySize * DensityUtils.dp2px(this, 50) + i * DensityUtils.dp2px(this, 25));
            yPositionList.add(yPosition);

            LogUtil.e(" " + "yPosition.getPosition() " + yPosition.getPosition());
            LogUtil.e("  titlePosition " + titlePosition);
            int totalNumber = carConfigureModel.configure_list.get(i).paramitems.size();
            for (int j = 0; j < carConfigureModel.configure_list.get(i).paramitems.size(); j++) {
                CarConfigureModel.ConfigureListBean.ParamitemsBean paramitemsBean = carConfigureModel.configure_list.get(i).paramitems.get
                        (j);
                LinearLayout view = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_contain, null);
                boolean valuesDiffer = false;
                // valuesDiffer turns true once any value differs from the first style's value. Entries with
                // a null value get no cell and do not count as different, so such a row has fewer
                // cells.
                for (CarConfigureModel.ConfigureListBean.ParamitemsBean.ParamitemBean paramitemBean : paramitemsBean.paramitems) {
                    CarConfigureModel.ConfigureListBean.ParamitemsBean.ParamitemBean paramitemBean1 = paramitemsBean.paramitems.get
                            (0);
                    // The first cell is the reference. Example: "2.0T", "2.0T", "1.5T" sets
                    // valuesDiffer on the third cell.
                    if (paramitemBean1 == null || paramitemBean == null || paramitemBean1.value == null || paramitemBean.value == null)
                        continue;
                    if (!paramitemBean1.value.equals(paramitemBean.value)) {
                        valuesDiffer = true;
                    }
                    TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.item_contain_text, null);
                    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(DensityUtils.dp2px(this, 100),
                            rightItemHeight);
                    textView.setGravity(Gravity.CENTER);
                    textView.setText(paramitemBean.value);
                    view.addView(textView, layoutParams);
                }

                // Adds one trailing blank cell to every row when year_list has more than yearIndex
                // entries.
                if (mCarConfigureModel.year_list.size() > 1) {
                    if (mCarConfigureModel.year_list.size() > yearIndex) {
                        TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.item_contain_text, null);
                        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(DensityUtils.dp2px
                                (this, 100),
                                DensityUtils.dp2px(this, 50));
                        textView.setGravity(Gravity.CENTER);
                        textView.setText("");
                        view.addView(textView, layoutParams);
                    }
                }


                ViewGroup.LayoutParams params = new ViewGroup
                        .LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, rightItemHeight);
                view.setGravity(Gravity.CENTER);
                if (isDifferent) {
                    if (valuesDiffer) {
                        ll_container.addView(view, params);
                        LeftModel leftModel = new LeftModel(1, paramitemsBean.name);
                        leftModels.add(leftModel);
                    } else {
                        // A hidden row is taken out of the title index count, the running row
                        // count and this group's end offset, so the title switching still matches
                        // the shorter table.
                        totalNumber -= 1;
                        ySize -= 1;
                        yPosition.setPosition(yPosition.getPosition() - DensityUtils.dp2px(this, 50));
                    }
                }

                if (isTeg) {

                    if (valuesDiffer) {
                        // In highlight mode every row is shown, and differing rows get the tinted
                        // background.
                        view.setBackgroundColor(Color.parseColor("#e9f2fb"));
                        ll_container.addView(view, params);
                        LeftModel leftModel = new LeftModel(1, paramitemsBean.name);
                        leftModels.add(leftModel);
                    } else {
                        ll_container.addView(view, params);
                        LeftModel leftModel = new LeftModel(1, paramitemsBean.name);
                        leftModels.add(leftModel);
                    }

                }

                if (!isDifferent) {
                    if (!isTeg) {
                        ll_container.addView(view, params);
                        LeftModel leftModel = new LeftModel(1, paramitemsBean.name);
                        leftModels.add(leftModel);
                    }
                }
            }
            // The next title view's child index is the previous one, plus this group's own title
            // (none for group 0), plus its visible rows. Example: groups of 3 and 2 rows give 3
            // and then 3 + 1 + 2 = 6.
            if (i > 0)
                titlePosition = titlePosition + 1;
            titlePosition = titlePosition + totalNumber;
            positions.add(titlePosition);
            LogUtil.e(" 计算标配 选配  " + titlePosition);
        }
        leftAdapter.notifyDataSetChanged();


        if (isAutoScroll) {
            // Posted with a short delay so the scroll runs after the rebuilt rows are added,
            // letting the scroll reach their full width.
            sy_contain.postDelayed(new Runnable() {
                @Override
                public void run() {
                    sy_contain.fullScroll(HorizontalScrollView.FOCUS_RIGHT);//向右滚动到底部

                }
            }, 10);
            isAutoScroll = false;
        }
    }

    @Override
    public void dataLoadError(String message) {
        // Clears the loading dialog and shows the error both as a toast and in the loading status
        // view.
        hideDialog();
        showToastShort(message);
        setLoadingStatus(false, message);
    }

    /**
     * Joins the style ids with "-". Example: {"12","34"} gives "12-34", and an empty array gives
     * "".
     */
    private String getIds() {
        StringBuilder builder = new StringBuilder();
        for (String styleId : styleIds) {
            builder.append(styleId).append("-");
        }
        if (builder.length() != 0)
            builder.deleteCharAt(builder.length() - 1);
        return builder.toString();
    }

    /**
     * Flattens one group's parameters into name/value pairs in the map's iteration order. String
     * values pass through, and ArrayList values keep only their String elements joined by commas
     * (["a", 3, "b"] gives "a,b"). Any other value gives null.
     */
    private List<Pair<String, String>> mapToPairList(Map<String, ?> map) {
        List<Pair<String, String>> ret = new ArrayList<>();
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            String v = null;
            if (entry.getValue() instanceof String) {
                v = (String) entry.getValue();
            }
            if (entry.getValue() instanceof ArrayList) {
                List<String> tmp = new ArrayList<>();
                for (Object obj : (ArrayList<?>) entry.getValue()) {
                    if (obj instanceof String) tmp.add((String) obj);
                }
                v = StringUtils.join(tmp, ',');
            }
            ret.add(new Pair<>(entry.getKey(), v));
        }
        return ret;
    }

    /**
     * Vertical scroll offset in pixels at which the floating title switches to name.
     */
    class YPosition {
        String name;
        int position;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }

    /**
     * Group, row and cell indexes of one cell to remove when a style is deleted.
     */
    class DeletePosiion {
        public int first;
        public int two;
        public int three;


    }
}
