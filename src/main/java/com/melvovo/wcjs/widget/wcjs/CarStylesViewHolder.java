/*
 * Shows the car styles of one model as tabbed sections. setCarStylesData first regroups a
 * CarStylesBean into dataMap (tab label to sections) and styleCountMap (tab label to style count),
 * then gives the labels to a MagicIndicator. Selecting a tab, and showing the first tab at start,
 * calls initCarStyleTitle. That method fills layoutCarStyles with one section per CarStyleTitle,
 * and each section is split by exhaust into rows built by addItemSellView. The views of a tab are
 * built once and kept in viewMap. Each row opens the price, picture or style page and toggles the
 * style in a compare set capped at 8.
 */
package com.melvovo.wcjs.widget.wcjs;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.CarExhaustBean;
import com.melvovo.wcjs.model.CarStyleBean;
import com.melvovo.wcjs.model.CarStylesBean;
import com.melvovo.wcjs.utils.Util;
import com.melvovo.wcjs.view.user.LoginActivity;
import com.melvovo.wcjs.view.vehicle.CarDetailFreeActivity;
import com.melvovo.wcjs.view.vehicle.CarPriceActivity;
import com.melvovo.wcjs.view.vehicle.VehicleCarStyleActivity;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;

import org.apache.commons.collections4.CollectionUtils;

/**
 * @describe 车系列表
 */
public class CarStylesViewHolder extends BaseViewHolder {
    /**
     * The three views are bound from the activity passed to the constructor.
     */
    @BindView(R.id.magic_indicator_car_style)
    public MagicIndicator carStyleMagicIndicator;
    @BindView(R.id.ll_sell_car)
    public LinearLayout layoutCarStyles;
    @BindView(R.id.tv_style_count)
    public TextView tvStyleCount;

    /**
     * A LinkedHashMap, so tabs keep insertion order: the non-empty status tabs from parseData come
     * first, then the year tabs in stylesMap's iteration order.
     */
    private Map<String, List<CarStyleTitle>> dataMap = new LinkedHashMap<>();
    /**
     * Holds the number of styles per tab label, which initCarStyleTitle writes into tvStyleCount.
     */
    private Map<String, Integer> styleCountMap = new HashMap<>();
    /**
     * Keeps the section views of each tab label after its first showing. Nothing here clears it,
     * so a later parse for the same label does not replace views that were already built.
     */
    private Map<String, List<View>> viewMap = new HashMap<>();
    /**
     * Passed as model_id to CarDetailFreeActivity from the picture link.
     */
    private String modelId;
    /**
     * Moves the indicator's selection: each tab click calls handlePageSelected with the clicked
     * position.
     */
    private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();
    private OnViewListener onViewListener;

    public void setOnViewListener(OnViewListener onViewListener) {
        this.onViewListener = onViewListener;
    }

    /**
     * Called after a compare toggle has been applied, with the style's new isAdd state. It is not
     * called when an add is refused at the cap.
     */
    public interface OnViewListener {
        void onCompareClick(View view, boolean isSelected, CarStyleBean compareBean);
    }

    /**
     * One titled section, with a year or a sell-status text as its title and its styles split into
     * exhaust groups.
     */
    public static class CarStyleTitle {
        public String title;
        public List<CarExhaustBean> titleList = new ArrayList<>();
    }

    /**
     * Binds right away, so the activity's layout must already contain magic_indicator_car_style,
     * ll_sell_car and tv_style_count.
     */
    public CarStylesViewHolder(Activity mContext, String modelId) {
        super(mContext);
        this.modelId = modelId;
        ButterKnife.bind(this, mContext);
    }

    /**
     * When there are no tabs, nothing is set up or shown. parseData never clears the maps, so a
     * second call adds to the data left by the first.
     */
    public void setCarStylesData(CarStylesBean styleBean) {
        parseData(styleBean);

        Set<String> keySet = dataMap.keySet();
        if (CollectionUtils.isNotEmpty(keySet)) {
            // The click callback receives the label as item and looks up its sections in dataMap
            // again.
            final String[] array = keySet.toArray(new String[]{});
            Util.initMagicIndicator3(mContext, carStyleMagicIndicator, array, (view, position, item) -> {
                mFragmentContainerHelper.handlePageSelected(position);

                List<CarStyleTitle> titles = dataMap.get(item);
                if (titles != null) {
                    initCarStyleTitle(titles, item);
                }
            });
            mFragmentContainerHelper.attachMagicIndicator(carStyleMagicIndicator);

            // The first tab is drawn directly because no click has happened yet. If selling is
            // empty, array[0] is the next non-empty status tab or the first year tab.
            List<CarStyleTitle> titleList = dataMap.get(array[0]);
            if (titleList != null) {
                initCarStyleTitle(titleList, array[0]);
            }
        }
    }

    /**
     * Fills the maps in two passes. The first pass makes three fixed status tabs from selling,
     * china4Emission and coming, each split into sections by year; an empty or null list makes no
     * tab. The second pass makes one tab per stylesMap key, labelled with the key plus the year
     * suffix and split into sections by sell status.
     */
    private void parseData(CarStylesBean styleBean) {
        List<CarStyleBean> selling = styleBean.selling;
        List<CarStyleBean> china4Emission = styleBean.china4Emission;
        List<CarStyleBean> coming = styleBean.coming;

        String[] array = new String[]{"全部在售", "国V", "即将销售"};

        // A raw List array lets each list be walked by index alongside its label; the cast at the
        // stream restores the element type.
        List[] lists = new List[]{selling, china4Emission, coming};
        
        for (int a = 0; a < array.length; a++) {
            String title = array[a];
            List list = lists[a];

            if (CollectionUtils.isNotEmpty(list)) {
                List<CarStyleTitle> titleList = new ArrayList<>();

                Map<String, List<CarStyleBean>> groupByYear;
                // groupingBy with no map supplier collects into a HashMap, so year sections are
                // not sorted by year. A style with a null year makes groupingBy throw.
                groupByYear = StreamSupport.stream((List<CarStyleBean>) list)
                        .collect(Collectors.groupingBy(car -> car.year));

                for (Map.Entry<String, List<CarStyleBean>> entry : groupByYear.entrySet()) {
                    CarStyleTitle carYearBean = new CarStyleTitle();
                    carYearBean.title = entry.getKey();
                    List<CarExhaustBean> groups = parseExhaust(entry.getValue());
                    carYearBean.titleList.addAll(groups);
                    titleList.add(carYearBean);
                }

                // The count is the number of styles, not sections. For example, 5 selling styles
                // across 2 years give 2 sections and a count of 5.
                if (CollectionUtils.isNotEmpty(titleList)) {
                    dataMap.put(title, titleList);
                    styleCountMap.put(title, CollectionUtils.size(list));
                }
            }
        }

        // stylesMap must be non-null. Unlike the status lists, an entry with an empty style list
        // still gets a tab, with no sections and a count of 0.
        for (Map.Entry<String, List<CarStyleBean>> entry : styleBean.stylesMap.entrySet()) {
            String title = entry.getKey() + "款";

            List<CarStyleTitle> titleList = new ArrayList<>();

            Map<String, List<CarStyleBean>> groupBySellStatus;
            groupBySellStatus = StreamSupport.stream(entry.getValue())
                    .collect(Collectors.groupingBy(car -> car.is_sell));

            for (Map.Entry<String, List<CarStyleBean>> cse : groupBySellStatus.entrySet()) {
                CarStyleTitle allYearBean = new CarStyleTitle();
                // The raw is_sell key becomes the section title through Util.getSellStatusText.
                allYearBean.title = Util.getSellStatusText(cse.getKey());

                List<CarExhaustBean> groups = parseExhaust(cse.getValue());
                allYearBean.titleList.addAll(groups);

                titleList.add(allYearBean);
            }

            dataMap.put(title, titleList);
            styleCountMap.put(title, CollectionUtils.size(entry.getValue()));
        }

    }

    /**
     * Makes one CarExhaustBean per distinct exhaust value, with the styles themselves as its
     * group. The order of the groups follows the grouping map, not the input.
     */
    private List<CarExhaustBean> parseExhaust(List<CarStyleBean> styles) {
        List<CarExhaustBean> group = new ArrayList<>();
        Map<String, List<CarStyleBean>> groupByExhaust = StreamSupport.stream(styles)
                .collect(Collectors.groupingBy(car -> car.exhaust));

        for (Map.Entry<String, List<CarStyleBean>> entry : groupByExhaust.entrySet()) {
            CarExhaustBean b = new CarExhaustBean();
            b.exhaust = entry.getKey();
            b.group = entry.getValue();
            group.add(b);
        }

        return group;
    }

    /**
     * Sets the count line, then replaces the content. Cached views for item are added again;
     * otherwise each section is inflated, filled, added and cached. yearBeans is read only the
     * first time a tab is shown. removeAllViews must run first, because a View can have only one
     * parent and adding a cached view that is still attached would throw.
     */
    private void initCarStyleTitle(List<CarStyleTitle> yearBeans, String item) {
        // The count is never null for a label from dataMap, because parseData fills both maps
        // together.
        tvStyleCount.setText(getString(R.string.car_detail_style_count, styleCountMap.get(item), item));
        layoutCarStyles.removeAllViews();
        if (viewMap.containsKey(item)) {
            for (View cached : viewMap.get(item)) {
                layoutCarStyles.addView(cached);
            }
        } else {
            List<View> views = new ArrayList<>();
            for (CarStyleTitle styleTitle : yearBeans) {
                View v = inflateView(R.layout.include_car_style_title_layout, layoutCarStyles);
                TextView tvYear = v.findViewById(R.id.tv_title);
                tvYear.setText(styleTitle.title);
                LinearLayout layoutTitleContent = v.findViewById(R.id.layout_title_content);

                initYearCar(styleTitle.titleList, layoutTitleContent);

                layoutCarStyles.addView(v);
                views.add(v);
            }
            viewMap.put(item, views);
        }
    }


    /**
     * For each exhaust group, inflates a block with the exhaust as its heading, adds one row per
     * style, then appends the block to mainLayout. Inflating with attachToRoot false takes the
     * parent's layout params without attaching the block early.
     */
    private void initYearCar(List<CarExhaustBean> exhaustGroups, ViewGroup mainLayout) {
        int count = exhaustGroups.size();
        for (int j = 0; j < count; j++) {

            View scrTab_layout = LayoutInflater.from(mContext).inflate(R.layout.tab_vechicle_layout, mainLayout, false);
            TextView tvSell = (TextView) scrTab_layout.findViewById(R.id.tv_vehicle_sell);
            LinearLayout linearLayout = scrTab_layout.findViewById(R.id.ll_tab_view);

            tvSell.setText(exhaustGroups.get(j).exhaust);

            for (int p = 0; p < exhaustGroups.get(j).group.size(); p++) {
                View addItemText = addItemSellView(exhaustGroups.get(j).group.get(p), linearLayout);
                linearLayout.addView(addItemText);
            }

            mainLayout.addView(scrTab_layout);
        }
    }

    /**
     * Builds one style row and wires its click targets; the row is returned unattached, and the
     * caller adds it. The compare state is read from AppContext's map only here, so a row reused
     * from viewMap shows the state from when it was built until it is clicked.
     */
    private View addItemSellView(CarStyleBean styleBean, ViewGroup mainLayout) {
        View itemView = inflateView(R.layout.scrollview_tab_text, mainLayout);
        TextView tvCarRecommend = itemView.findViewById(R.id.tv_car_recommend);
        TextView tvCarStyle = (TextView) itemView.findViewById(R.id.tv_car_style);
        TextView tvFactoryPrice = (TextView) itemView.findViewById(R.id.tv_factory_price);
        TextView tvDealerPrice = (TextView) itemView.findViewById(R.id.tv_dealer_price);

        TextView tvConfiguration = itemView.findViewById(R.id.tv_configuration);
        TextView tvCountPrice = (TextView) itemView.findViewById(R.id.tv_count_price);
        TextView tvCarImg = (TextView) itemView.findViewById(R.id.tv_car_img);
        TextView tvPk = (TextView) itemView.findViewById(R.id.tv_pk);

        styleBean.isAdd = AppContext.getCarStyleMap().containsKey(styleBean.id);
        addOrRemoPkCar(styleBean.isAdd, tvPk);
        tvPk.setTag(styleBean);
        tvPk.setOnClickListener(view -> {
            TextView textView = (TextView) view;
            // The click flips isAdd and the button's look; this method does not change
            // AppContext's map and leaves that to the listener, which receives the new state.
            if (styleBean.isAdd) {
                addOrRemoPkCar(false, textView);
                styleBean.isAdd = false;
            } else {
                // An add is refused with a toast when the compare map holds 8 styles; removing is
                // always allowed.
                if (AppContext.getCarStyleMapSize() == 8) {
                    showToastShort(getString(R.string.car_style_compare_max, 8));
                    return;
                } else {
                    addOrRemoPkCar(true, textView);
                    styleBean.isAdd = true;
                }
            }

            if (onViewListener != null) {
                onViewListener.onCompareClick(view, styleBean.isAdd, styleBean);
            }
        });

        tvCountPrice.setOnClickListener(view -> startActivity(new Intent(view.getContext(), CarPriceActivity.class)
                .putExtra("styleId", styleBean.id)));
        tvCarImg.setOnClickListener(view -> {
            // The picture page requires a login; otherwise LoginActivity is opened instead.
            if (getSharePreference().isLogin()) {
                startActivity(new Intent(view.getContext(), CarDetailFreeActivity.class)
                        .putExtra("style_id", styleBean.id)
                        .putExtra("model_id", modelId));
            } else {
                startActivity(new Intent(view.getContext(), LoginActivity.class));
            }
        });

        itemView.setOnClickListener(v -> {
            String styleId = styleBean.id;
            // Joins the id and the data's style_id with a hyphen; for example, id "12" and
            // style_id "34" give "12-34". styleBean.data must be non-null.
            String styleIds = String.format("%s-%s", styleId, styleBean.data.style_id);
            Logger.d("styleId:%s,styleIds:%s", styleId, styleIds);
            Intent intent = new Intent(v.getContext(), VehicleCarStyleActivity.class);
            intent.putExtra("styleId", styleId);
            intent.putExtra("styleIds", styleIds);
            startActivity(intent);
        });

        tvCarStyle.setText(styleBean.year + " " + styleBean.name);
        tvFactoryPrice.setText(getString(R.string.car_detail_factory_price1, styleBean.guide_price));
        tvDealerPrice.setText(getString(R.string.car_detail_dealer_price1, styleBean.consider_price));
        // This line only ever makes the recommend tag visible; otherwise it keeps the layout's
        // visibility.
        if (Util.isCarRecommend(styleBean.posts_id)) {
            tvCarRecommend.setVisibility(View.VISIBLE);
        }
        return itemView;
    }

    /**
     * Sets the compare button's text, colour and left drawable for the added or not-added state.
     * setCompoundDrawables uses the drawable's bounds, so they are first set to its intrinsic
     * size; with empty bounds the drawable would not show.
     */
    private void addOrRemoPkCar(boolean isAdd, TextView pkView) {
        int color;
        int resId;
        String text;

        if (isAdd) {
            color = R.color.car_detail_pk_del;
            resId = R.drawable.p_k_del;
            text = "已加入";
        } else {
            color = R.color.car_detail_black;
            resId = R.drawable.p_k;
            text = "对比";
        }

        pkView.setText(text);
        pkView.setTextColor(getResources().getColor(color));
        Drawable tempPk = getResources().getDrawable(resId);
        tempPk.setBounds(0, 0, tempPk.getIntrinsicWidth(), tempPk.getIntrinsicHeight());
        pkView.setCompoundDrawables(tempPk, null, null, null);
    }
}
