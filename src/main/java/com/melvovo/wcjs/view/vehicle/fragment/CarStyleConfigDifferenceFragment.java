/*
 * Shows how the compared car styles differ, in two parts. One part is a pager of highlight
 * ("light") configuration lists in four categories, with a tab per category and a car list below.
 * The other is a scrollable vehicle-config section with basic info, space, power, energy, control
 * and highlight cards, plus a floating tab bar. refreshVehicleConfig fills the config cards, and
 * it is held in pendingConfig until setupView has bound the views. Tapping a config item toggles
 * its selection and sends the joined style ids to the hosting activity. The activity's result
 * comes back through refreshBottomSheetDialogData(Style). Section title offsets are saved in
 * viewYValues after layout, and onScroll uses them to show the floating tabs and mark the current
 * one.
 */
package com.melvovo.wcjs.view.vehicle.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.databinding.FragmentCarStyleConfigDifferenceBinding;
import com.melvovo.wcjs.databinding.ViewVehicleConfigBasicItemBinding;
import com.melvovo.wcjs.databinding.ViewVehicleConfigBubbleBoxBinding;
import com.melvovo.wcjs.databinding.ViewVehicleConfigHighlightItemBinding;
import com.melvovo.wcjs.model.CarStyleParameterCompareBean;
import com.melvovo.wcjs.model.IconFont;
import com.melvovo.wcjs.model.LightConfigBean;
import com.melvovo.wcjs.model.event.ResetSelectLightConfigEvent;
import com.melvovo.wcjs.model.vehicle_config.Control;
import com.melvovo.wcjs.model.vehicle_config.Energy;
import com.melvovo.wcjs.model.vehicle_config.HighLight;
import com.melvovo.wcjs.model.vehicle_config.Power;
import com.melvovo.wcjs.model.vehicle_config.Space;
import com.melvovo.wcjs.model.vehicle_config.Style;
import com.melvovo.wcjs.model.vehicle_config.StyleItem;
import com.melvovo.wcjs.model.vehicle_config.VehicleConfigBean;
import com.melvovo.wcjs.model.vehicle_config.VehicleConfigItemEntity;
import com.melvovo.wcjs.utils.DensityUtils;
import com.melvovo.wcjs.utils.ScreenUtils;
import com.melvovo.wcjs.view.base.BaseFragment;
import com.melvovo.wcjs.view.vehicle.CarStyleConfigCompareActivity;
import com.melvovo.wcjs.view.vehicle_config.VehicleConfigUtil;
import com.melvovo.wcjs.view.vehicle_config.adapter.ControlAdapter;
import com.melvovo.wcjs.view.vehicle_config.adapter.EnergyAdapter;
import com.melvovo.wcjs.view.vehicle_config.adapter.PowerAdapter;
import com.melvovo.wcjs.view.vehicle_config.adapter.SpaceAdapter;
import com.melvovo.wcjs.widget.dialog.VehicleConfigBottomSheetDialog;
import com.melvovo.wcjs.widget.recyclerview.RecyclerViewUtils;
import com.melvovo.wcjs.widget.wcjs.DifferenceCarListBuilder;
import com.google.android.flexbox.FlexboxLayout;
import com.evlerex.view.ObservableScrollView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import java8.util.J8Arrays;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

import xyz.santeri.wvp.WrappingFragmentPagerAdapter;
import xyz.santeri.wvp.WrappingViewPager;

public class CarStyleConfigDifferenceFragment extends BaseFragment implements OnItemChildClickListener,
        ObservableScrollView.OnScrollListener {

    /**
     * Six section titles, index-aligned with tvTabs in setupView and with the six slots of
     * viewYValues.
     */
    private static final String[] TAB_ARRAY = new String[]{"基本信息",
            "空间", "动力", "油耗", "操控", "亮点配置"};
    @BindView(R.id.layout_empty_light_config)
    LinearLayout layoutEmptyLightConfig;
    @BindView(R.id.layout_light_config)
    LinearLayout layoutLightConfig;
    @BindView(R.id.layout_car_style_list)
    LinearLayout layoutCarStyleList;
    /**
     * Category tabs in the same order as the four lists in data (inside, outside, operation, safe)
     * and as tabTextFormatArray; onLightConfigTabClick relies on this order to map a tab to a
     * page.
     */
    @BindViews({R.id.tv_light_config_inside_size, R.id.tv_light_config_outside_size,
            R.id.tv_light_config_operation_size, R.id.tv_light_config_safe_size})
    List<TextView> tvLightConfigTabs;
    @BindView(R.id.tv_reset_select)
    TextView tvResetSelect;
    @BindView(R.id.tv_select_guide)
    TextView tvSelectGuide;
    @BindView(R.id.viewpager)
    WrappingViewPager viewpager;
    /**
     * Format strings, each filled with the item count of the matching category in
     * refreshLightConfigTab.
     */
    private int[] tabTextFormatArray = new int[]{R.string.car_light_config_inside_size,
            R.string.car_light_config_outside_size,
            R.string.car_light_config_operation_size,
            R.string.car_light_config_safe_size};
    /**
     * Holds one page per non-empty category only. The pager's positions are therefore not category
     * indexes.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Maps each pager position to its category index in data. Example: if outside is empty,
     * fragments holds three pages and this list is [0, 2, 3].
     */
    private List<Integer> fragmentDataIndexes = new ArrayList<>();
    /**
     * Stays null until refreshData first sees a select_config. After that the same list object is
     * cleared and refilled, and the null check decides whether pages are built or only refreshed.
     */
    private List<List<LightConfigBean>> data;
    private TextView[] tvTabs;
    private IconFont iconFont;
    private List<Power> engineList;
    private List<Energy> energyList;
    private List<Control> controlList;
    private List<Space> spaceList;
    private List<Power> gearboxList;
    private VehicleConfigBottomSheetDialog bottomSheetDialog;
    private List<VehicleConfigItemEntity> filterList;
    private FragmentPagerAdapter pagerAdapter;
    private FragmentCarStyleConfigDifferenceBinding binding;
    /**
     * Scroll offsets of the six sections. A value of 0 means not measured yet, so slot 0 is set to
     * 1 in refreshVehicleConfig to count as measured.
     */
    private int[] viewYValues = new int[6];
    /**
     * Becomes true only when every slot of viewYValues is non-zero. Until then onScroll leaves the
     * floating tabs alone.
     */
    private boolean isShowTabs = false;
    /**
     * Config received before the view existed; setupView replays it and refreshVehicleConfig
     * clears it.
     */
    private VehicleConfigBean pendingConfig;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_car_style_config_difference;
    }

    @Override
    public boolean registerDataBinding() {
        return true;
    }

    @Override
    public void setupView() {
        super.setupView();

        // refreshVehicleConfig returns early while this is null, so this assignment is what lets
        // it draw.
        binding = (FragmentCarStyleConfigDifferenceBinding) getDataBinding();
        binding.layoutBottom.setOnClickListener(this::onLayoutBottomClick);
        binding.observableScrollView.setOnScrollListener(this);
        // An empty listener makes the floating bar clickable, so taps on its gaps are consumed and
        // do not reach the scroll content below.
        binding.layoutTop.setOnClickListener(v -> {
        });
        tvTabs = new TextView[]{binding.tvTab1, binding.tvTab2, binding.tvTab3, binding.tvTab4,
                binding.tvTab5, binding.tvTab6};
        for (int i = 0; i < tvTabs.length; i++) {
            TextView textView = tvTabs[i];
            textView.setText(TAB_ARRAY[i]);

            // Copy of the loop index, effectively final so each lambda keeps its own tab index.
            int index = i;
            textView.setOnClickListener(v -> {
                // Uses the offset recorded after layout. Before measuring it is 0, or 1 for the
                // first tab, so the tap scrolls to the top.
                int y = viewYValues[index];
                binding.observableScrollView.scrollTo(0, y);
                //判断顶部的 tab 是否显示高亮
                for (int j = 0; j < tvTabs.length; j++) {
                    tvTabs[j].setSelected(j == index);
                }
                // onScroll shows the bar only past viewYValues[1], so at the top of the content
                // the bar is hidden here to match.
                if (index == 0) {
                    binding.layoutTop.setVisibility(View.GONE);
                }
            });
        }

        // Shared by the power, energy and control adapters and by the highlight items for their
        // icon glyphs.
        iconFont = new IconFont(R.font.icon_font_1931185);
        bottomSheetDialog = new VehicleConfigBottomSheetDialog(mContext);
        // Draws a config that arrived before the binding existed.
        if (pendingConfig != null) {
            refreshVehicleConfig(pendingConfig);
        }
    }

    /**
     * With no select_config only the empty layout is shown, but the car list is still rebuilt.
     * Null category lists are replaced with empty ones, so pages and tab counts always get a list.
     * Pages are created on the first call only; later calls push the new lists into the existing
     * pages through fragmentDataIndexes.
     */
    public void refreshData(CarStyleParameterCompareBean compareBean) {
        CarStyleParameterCompareBean.StylesBean.SelectConfigBean selectConfig =
                compareBean.styles.select_config;
        if (selectConfig == null) {
            layoutEmptyLightConfig.setVisibility(View.VISIBLE);
        } else {
            layoutLightConfig.setVisibility(View.VISIBLE);
            if (selectConfig.inside_config == null) {
                selectConfig.inside_config = new ArrayList<>();
            }
            if (selectConfig.outside_config == null) {
                selectConfig.outside_config = new ArrayList<>();
            }
            if (selectConfig.operation_config == null) {
                selectConfig.operation_config = new ArrayList<>();
            }
            if (selectConfig.safe_config == null) {
                selectConfig.safe_config = new ArrayList<>();
            }
            if (data == null) {
                data = new ArrayList<>();
                data.add(selectConfig.inside_config);
                data.add(selectConfig.outside_config);
                data.add(selectConfig.operation_config);
                data.add(selectConfig.safe_config);

                // Tab texts and states are set before the adapter exists; getCurrentItem is 0
                // here, so the first non-empty category is marked selected.
                refreshLightConfigTab();
                for (int i = 0; i < data.size(); i++) {
                    ArrayList<LightConfigBean> bean = (ArrayList<LightConfigBean>) data.get(i);
                    if (!bean.isEmpty()) {
                        SelectLightConfigFragment fragment = SelectLightConfigFragmentAutoBundle.builder(bean).build();
                        fragments.add(fragment);
                        fragmentDataIndexes.add(i);
                    }
                }
                // destroyItem does nothing, so pages are never detached when they leave the
                // offscreen range. Together with the offscreen limit equal to the page count,
                // every page stays alive.
                pagerAdapter = new WrappingFragmentPagerAdapter(getChildFragmentManager()) {
                    @Override
                    public int getCount() {
                        return fragments.size();
                    }

                    @Override
                    public Fragment getItem(int position) {
                        return fragments.get(position);
                    }

                    @Override
                    public void destroyItem(ViewGroup container, int position, Object object) {
                    }
                };
                viewpager.setOffscreenPageLimit(fragments.size());
                viewpager.setAdapter(pagerAdapter);
                // Moves the selected state of the category tabs to follow the swiped page.
                viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        refreshLightConfigTab();
                    }
                });
            } else {
                // Refills the existing list, so the index mapping built on the first call still
                // points to the same categories.
                data.clear();
                data.add(selectConfig.inside_config);
                data.add(selectConfig.outside_config);
                data.add(selectConfig.operation_config);
                data.add(selectConfig.safe_config);

                refreshLightConfigTab();

                // Page i receives the list of category fragmentDataIndexes.get(i). Example:
                // mapping [0, 2, 3] gives page 1 the operation list.
                for (int i = 0; i < fragments.size(); i++) {
                    Fragment fragment = fragments.get(i);
                    if (fragment instanceof SelectLightConfigFragment) {
                        ((SelectLightConfigFragment) fragment).refreshData(data.get(fragmentDataIndexes.get(i)));
                    }
                }
            }
        }
        //车型列表
        refreshCarList(compareBean);
    }

    public void refreshCarList(CarStyleParameterCompareBean compareBean) {
        // Cleared first so repeated refreshes replace the car rows instead of appending to them.
        layoutCarStyleList.removeAllViews();
        DifferenceCarListBuilder builder = new DifferenceCarListBuilder(mContext, layoutCarStyleList, compareBean);
        builder.addViewToViewGroup();
    }

    /**
     * 刷新车型参数配置
     */
    public void refreshVehicleConfig(VehicleConfigBean configBean) {
        Context context = getContext();
        // Not attached yet (the pager adds its page at its first layout): kept until setupView,
        // as the bindings and adapters below need the view.
        if (context == null || binding == null) {
            pendingConfig = configBean;
            return;
        }
        // Cleared so that a later setupView does not replay a config that has already been drawn.
        pendingConfig = null;
        //基本信息
        if (MapUtils.isNotEmpty(configBean.basicMap)) {
            binding.cardViewBasic.setVisibility(View.VISIBLE);
            // Only four basic item slots exist. Entries after the fourth are skipped, and which
            // four appear follows the map's iteration order.
            ViewVehicleConfigBasicItemBinding[] basicItemBindings = new ViewVehicleConfigBasicItemBinding[]{
                    binding.includeBasicItem1, binding.includeBasicItem2, binding.includeBasicItem3,
                    binding.includeBasicItem4
            };
            int i = 0;
            for (Map.Entry<String, String> entry : configBean.basicMap.entrySet()) {
                if (i == 4) {
                    break;
                }
                basicItemBindings[i].setName(entry.getKey());
                basicItemBindings[i].setValue(entry.getValue());
                i++;
            }
        }
        //空间
        if (ArrayUtils.isNotEmpty(configBean.spaceArray)) {
            Pair<Integer, Integer> pair = VehicleConfigUtil.flankAndFrontResId(configBean);
            spaceList = Arrays.asList(configBean.spaceArray);
            SpaceAdapter adapter = new SpaceAdapter(spaceList, pair, context);
            // A tap flips the item's selection, redraws only that row, then updates the filter
            // using the new selection state. changeSelect must run before requestFilterResult,
            // which reads isSelect.
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                Space space = spaceList.get(position);
                VehicleConfigUtil.changeSelect(space);
                adapter1.notifyItemChanged(position);
                requestFilterResult(space);
            });
            // Child-view taps go to onItemChildClick, which opens the detail sheet for that row's
            // entity.
            adapter.setOnItemChildClickListener(this);
            RecyclerView spaceRecyclerView = binding.recyclerViewSpace;
            spaceRecyclerView.setLayoutManager(RecyclerViewUtils.horizontalLinearLayout(context));
            spaceRecyclerView.setAdapter(adapter);
            VehicleConfigUtil.setRecyclerViewDivider(context, spaceRecyclerView);
        }

        //动力、发动机、变速箱
        {
            if (ArrayUtils.isNotEmpty(configBean.engineArray)) {
                engineList = Arrays.asList(configBean.engineArray);
                PowerAdapter adapter = new PowerAdapter(engineList, iconFont);
                adapter.setOnItemClickListener((adapter1, view, position) -> {
                    Power power = engineList.get(position);
                    VehicleConfigUtil.changeSelect(power);
                    adapter1.notifyItemChanged(position);
                    requestFilterResult(power);
                });
                adapter.setOnItemChildClickListener(this);
                RecyclerView recyclerView = binding.recyclerViewEngine;
                recyclerView.setLayoutManager(RecyclerViewUtils.horizontalLinearLayout(context));
                recyclerView.setAdapter(adapter);
                VehicleConfigUtil.setRecyclerViewDivider(context, recyclerView);
            }

            // Gearbox uses the same PowerAdapter as the engine but its own list, so click
            // positions index gearboxList, not engineList.
            if (ArrayUtils.isNotEmpty(configBean.gearboxArray)) {
                gearboxList = Arrays.asList(configBean.gearboxArray);
                PowerAdapter adapter = new PowerAdapter(gearboxList, iconFont);
                adapter.setOnItemClickListener((adapter1, view, position) -> {
                    Power power = gearboxList.get(position);
                    VehicleConfigUtil.changeSelect(power);
                    adapter1.notifyItemChanged(position);
                    requestFilterResult(power);
                });
                adapter.setOnItemChildClickListener(this);
                RecyclerView recyclerView = binding.recyclerViewGearbox;
                recyclerView.setLayoutManager(RecyclerViewUtils.horizontalLinearLayout(context));
                recyclerView.setAdapter(adapter);
                VehicleConfigUtil.setRecyclerViewDivider(context, recyclerView);
            }

            if (ArrayUtils.isNotEmpty(configBean.energyArray)) {
                energyList = Arrays.asList(configBean.energyArray);
                // The adapter also gets isOilEnergy from the config bean.
                EnergyAdapter adapter = new EnergyAdapter(energyList, iconFont, configBean.isOilEnergy());
                adapter.setOnItemClickListener((adapter1, view, position) -> {
                    Energy energy = energyList.get(position);
                    VehicleConfigUtil.changeSelect(energy);
                    adapter1.notifyItemChanged(position);
                    requestFilterResult(energy);
                });
                adapter.setOnItemChildClickListener(this);
                RecyclerView recyclerView = binding.recyclerViewEnergy;
                recyclerView.setLayoutManager(RecyclerViewUtils.horizontalLinearLayout(context));
                recyclerView.setAdapter(adapter);
                VehicleConfigUtil.setRecyclerViewDivider(context, recyclerView);
            }
            //控制
            if (ArrayUtils.isNotEmpty(configBean.controlArray)) {
                controlList = Arrays.asList(configBean.controlArray);
                ControlAdapter adapter = new ControlAdapter(controlList, iconFont);
                adapter.setOnItemClickListener((adapter1, view, position) -> {
                    Control control = controlList.get(position);
                    VehicleConfigUtil.changeSelect(control);
                    adapter1.notifyItemChanged(position);
                    requestFilterResult(control);
                });
                adapter.setOnItemChildClickListener(this);
                RecyclerView recyclerView = binding.recyclerViewControl;
                recyclerView.setLayoutManager(RecyclerViewUtils.horizontalLinearLayout(context));
                recyclerView.setAdapter(adapter);
                VehicleConfigUtil.setRecyclerViewDivider(context, recyclerView);
            }
            //亮点配置
            if (MapUtils.isNotEmpty(configBean.highLightMap)) {
                // Item width is a third of the screen minus 20dp. Example at 1080px width and
                // density 3: 360 - 60 = 300px per item. Margins per row are 45 + 45 + 45 = 135px,
                // so 900 + 135 = 1035px and three items fit on one line.
                int screenWidth = ScreenUtils.getScreenWidth(mContext);
                int padding = DensityUtils.dp2px(mContext, 15);
                int top = DensityUtils.dp2px(mContext, 8);
                int weight = screenWidth / 3 - DensityUtils.dp2px(mContext, 20);
                LayoutInflater layoutInflater = LayoutInflater.from(mContext);
                FlexboxLayout flexboxLayout = binding.flexboxLayoutHighlight;
                // For each group, a title bubble is added on its own new line, followed by the
                // group's items in rows of three.
                for (Map.Entry<String, HighLight[]> entry : configBean.highLightMap.entrySet()) {
                    //气泡标题布局
                    String title = entry.getKey();
                    HighLight[] highLightArray = entry.getValue();

                    // Inflated without attaching so the Flexbox layout params can be set before
                    // addView.
                    ViewVehicleConfigBubbleBoxBinding bubbleBoxBinding = DataBindingUtil.inflate(layoutInflater,
                            R.layout.view_vehicle_config_bubble_box, flexboxLayout, false);
                    bubbleBoxBinding.setText(title);

                    FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(
                            FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
                    params.bottomMargin = top;

                    params.leftMargin = padding;
                    // Forces the bubble to start a new flex line even if the previous group's last
                    // row has room.
                    params.setWrapBefore(true);
                    bubbleBoxBinding.getRoot().setLayoutParams(params);
                    flexboxLayout.addView(bubbleBoxBinding.getRoot());
                    //高亮布局
                    for (int i = 0; i < highLightArray.length; i++) {
                        HighLight highLight = highLightArray[i];
                        ViewVehicleConfigHighlightItemBinding highlightItemBinding = DataBindingUtil.inflate(
                                layoutInflater, R.layout.view_vehicle_config_highlight_item, flexboxLayout, false);
                        highlightItemBinding.setHighlight(highLight);
                        //图标字体
                        highlightItemBinding.tvLightConfigImg.setText(iconFont.get(highLight.iconFont));
                        //点击item,改变选中状态
                        highlightItemBinding.getRoot().setOnClickListener(v -> {
                            VehicleConfigUtil.changeSelect(highLight);
                            VehicleConfigUtil.refreshSelectLayout(highlightItemBinding,
                                    highlightItemBinding.constraintLayout, highLight);
                            //刷新下方参数
                            requestFilterResult(highLight);
                        });
                        //弹出详情
                        View infoLayout = highlightItemBinding.getRoot().findViewById(R.id.vehicle_config_style_info_layout);
                        if (infoLayout != null) {
                            infoLayout.setOnClickListener(v -> refreshBottomSheetDialogData(highLight));
                        }
                        FlexboxLayout.LayoutParams itemParams = new FlexboxLayout.LayoutParams(
                                weight, FlexboxLayout.LayoutParams.WRAP_CONTENT);
                        itemParams.bottomMargin = padding;
                        // Column is i % 3. The first and middle columns get a left margin, the
                        // middle one also a right margin, and the third column gets none.
                        if (i % 3 == 0) {
                            itemParams.leftMargin = padding;
                        }
                        if (i % 3 == 1) {
                            itemParams.leftMargin = padding;
                            itemParams.rightMargin = padding;
                        }

                        // The first item wraps so the items start below their bubble. The i % 3
                        // columns line up only because each group starts a fresh line.
                        if (i == 0) {
                            itemParams.setWrapBefore(true);
                        }

                        highlightItemBinding.getRoot().setLayoutParams(itemParams);
                        flexboxLayout.addView(highlightItemBinding.getRoot());
                    }
                }
            }
        }
        //默认隐藏，有滑动时控制显隐
        viewYValues[0] = 1;
        // Slots 1 to 5 are filled after layout by posted tasks. isShowTabs turns true only once
        // the last of them has stored a non-zero value.
        getViewYValue(binding.includeTitleSpace.getRoot(), 1);
        getViewYValue(binding.includeTitlePower.getRoot(), 2);
        getViewYValue(binding.includeTitleEnergy.getRoot(), 3);
        getViewYValue(binding.includeTitleControl.getRoot(), 4);
        getViewYValue(binding.includeTitleHighLight.getRoot(), 5);
    }

    /**
     * Posted so getTop is read after the view has been laid out. 62dp is subtracted, so scrolling
     * to the stored value leaves that much room above the title. Example at density 3: top 1500px
     * gives 1500 - 186 = 1314. Each run recomputes isShowTabs over all six slots, and a result of
     * exactly 0 keeps the tabs disabled.
     */
    private void getViewYValue(View view, int index) {
        view.post(() -> {
            int topHeight = DensityUtils.dp2px(mContext, 62);
            int y = view.getTop() - topHeight;
            viewYValues[index] = y;
            isShowTabs = J8Arrays.stream(viewYValues).allMatch(p -> p != 0);
        });
    }

    /**
     * Detail for one config entity: loads its title, total and style items, then opens the sheet
     * right away.
     */
    private void refreshBottomSheetDialogData(VehicleConfigItemEntity entity) {
        List<StyleItem> itemList = Arrays.asList(entity.getStyleItemArray());
        bottomSheetDialog.refreshData(entity.getDialogTitle(), entity.getStyleTotal(), itemList);
        bottomSheetDialog.show();
    }

    /**
     * enableCount counts the empty categories seen so far. A non-empty category i is selected when
     * i equals the current page plus that count. Example: outside empty and page 1 current; at i =
     * 2 the count is 1, so 1 + 1 = 2 marks operation. Empty categories are disabled and never
     * selected.
     */
    private void refreshLightConfigTab() {
        int enableCount = 0;
        for (int i = 0; i < data.size(); i++) {
            List<LightConfigBean> beanList = data.get(i);
            int size = beanList == null ? 0 : beanList.size();
            TextView textView = tvLightConfigTabs.get(i);
            textView.setText(getString(tabTextFormatArray[i], size));
            if (size == 0) {
                textView.setEnabled(false);
                textView.setSelected(false);
                enableCount++;
            } else if (i == viewpager.getCurrentItem() + enableCount) {
                textView.setSelected(true);
                textView.setEnabled(true);
            } else {
                textView.setSelected(false);
                textView.setEnabled(true);
            }
        }
    }

    @OnClick({R.id.tv_light_config_inside_size, R.id.tv_light_config_outside_size, R.id.tv_light_config_operation_size,
            R.id.tv_light_config_safe_size})
    void onLightConfigTabClick(View view) {
        // The reverse of refreshLightConfigTab: one is subtracted for each disabled tab before the
        // tapped one. Example: tapping safe (3) with outside disabled gives page 2.
        int index = tvLightConfigTabs.indexOf(view);
        int position = index;
        for (int i = 0; i < index; i++) {
            if (!tvLightConfigTabs.get(i).isEnabled()) {
                position--;
            }
        }
        // indexOf returns -1 for a view not in the list, and disabled tabs have no page, so
        // neither moves the pager.
        if (view.isEnabled() && position != -1) {
            viewpager.setCurrentItem(position);
        }
    }

    @OnClick(R.id.tv_reset_select)
    void onResetSelectClick() {
        // Broadcasts the reset on the default EventBus, then puts the guide text back in its
        // no-selection state.
        EventBus.getDefault().post(new ResetSelectLightConfigEvent());
        refreshGuideTextView(true);
    }

    //弹出详情
    void onLayoutBottomClick(View view) {
        // Shows whatever the last refreshBottomSheetDialogData call loaded into the dialog.
        bottomSheetDialog.show();
    }

    /**
     * The guide text and the reset button are mutually exclusive: exactly one is visible.
     */
    public void refreshGuideTextView(boolean isSelectNone) {
        tvSelectGuide.setVisibility(isSelectNone ? View.VISIBLE : View.GONE);
        tvResetSelect.setVisibility(isSelectNone ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // getItem can return something other than an entity, including null; instanceof filters
        // both out.
        Object vehicleConfigItemEntity = adapter.getItem(position);
        if (vehicleConfigItemEntity instanceof VehicleConfigItemEntity) {
            refreshBottomSheetDialogData((VehicleConfigItemEntity) vehicleConfigItemEntity);
        }
    }

    /**
     * 点击列表参数，刷新底部动态
     */
    private void requestFilterResult(VehicleConfigItemEntity entity) {
        if (filterList == null) {
            filterList = new ArrayList<>();
        }
        if (entity.isSelect()) {
            filterList.add(entity);
        } else {
            filterList.remove(entity);
        }
        if (CollectionUtils.isNotEmpty(filterList)) {
            List<StyleItem> itemList = new ArrayList<>();
            StreamSupport.stream(filterList).forEach(it -> itemList.addAll(Arrays.asList(it.getStyleItemArray())));
            String joinId = StringUtils.join(StreamSupport.stream(itemList).map(p -> p.id).distinct().collect(Collectors.toList()), ",");
            Context context = getContext();
            if (context instanceof CarStyleConfigCompareActivity) {
                ((CarStyleConfigCompareActivity) context).requestFilterResult(joinId);
            }
        } else {
            binding.layoutBottom.setVisibility(View.GONE);
        }
    }

    /**
     * Result path for a filter request: sets the bottom bar text from the total and shows the bar.
     * The dialog is loaded with no title but not opened; tapping the bottom bar opens it.
     */
    public void refreshBottomSheetDialogData(Style style) {
        List<StyleItem> itemList = Arrays.asList(style.list);
        binding.tvBottom.setText(getString(R.string.vehicle_config_total2, style.total));
        binding.layoutBottom.setVisibility(View.VISIBLE);
        bottomSheetDialog.refreshData(null, style.total, itemList);
    }

    @Override
    public void onScroll(ObservableScrollView view, boolean fromUser, int l, int t, int oldL, int oldT) {
        if (isShowTabs) {
            binding.layoutTop.setVisibility(t > viewYValues[1] ? View.VISIBLE : View.GONE);
            //重置状态，再做判断
            for (TextView textView : tvTabs) {
                textView.setSelected(false);
            }
            for (int i = viewYValues.length - 1; i >= 0; i--) {
                if (t > viewYValues[i]) {
                    tvTabs[i].setSelected(true);
                    break;
                }
            }
        }
    }

    @Override
    public void onScrollStateChanged(ObservableScrollView view, int scrollState) {

    }
}
