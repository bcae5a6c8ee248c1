/*
 * Builds the purchase section of the detail page and places per-city price labels on a map inside
 * its ConstraintLayout. The builder registers itself with EventBus on construction. Each
 * CityPriceEvent removes the labels from the previous event, inflates up to six new ones, gives
 * each the view id of its slot and lays it out with a ConstraintSet. Five named cities have
 * hand-placed slots; any other city uses the last slot and is positioned from its longitude and
 * latitude. The builder unregisters when a PageDestroyEvent for VehicleCarConActivity arrives.
 */
package com.melvovo.wcjs.widget.wcjs.prof100;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.transition.TransitionManager;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.databinding.ViewProf100DetailContainerBuyBinding;
import com.melvovo.wcjs.databinding.ViewProf100DetailContainerBuyTextItemBinding;
import com.melvovo.wcjs.model.event.CityPriceEvent;
import com.melvovo.wcjs.model.event.PageDestroyEvent;
import com.melvovo.wcjs.model.prof100.CityPrice;
import com.melvovo.wcjs.model.prof100.Prof100Bean;
import com.melvovo.wcjs.utils.DensityUtils;
import com.melvovo.wcjs.view.prof100.DetailContentActivityAutoBundle;
import com.melvovo.wcjs.view.prof100.Prof100Util;
import com.melvovo.wcjs.view.vehicle.VehicleCarConActivity;
import com.melvovo.wcjs.widget.wcjs.BaseViewBuilder;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BuyViewBuilder extends BaseViewBuilder<Prof100Bean> {

    /**
     * Slot ids for the labels, matched by index to FIXED_POSITION_CITY. The sixth id has no city
     * entry and serves every city not in that list.
     */
    private static final int[] PROF100_BUY_TEXT_ITEM_IDS = {
            R.id.prof100_buy_text_item_chongqing, R.id.prof100_buy_text_item_beijing,
            R.id.prof100_buy_text_item_shanghai, R.id.prof100_buy_text_item_wuhan,
            R.id.prof100_buy_text_item_guangzhou, R.id.prof100_buy_text_item_other
    };
    private static final String[] FIXED_POSITION_CITY = {
            "重庆", "北京", "上海", "武汉", "广州"
    };

    /**
     * Label views added by the most recent CityPriceEvent, kept so the next event can remove
     * exactly those from the layout.
     */
    private List<View> buyTextItemViews = new ArrayList<>();

    public BuyViewBuilder(Context context, ViewGroup parentViewGroup, Prof100Bean dataBean) {
        super(context, parentViewGroup, dataBean);
        // Because registration happens here, every constructed builder receives events until a
        // matching PageDestroyEvent unregisters it.
        EventBus.getDefault().register(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_prof100_detail_container_buy;
    }

    @Override
    public boolean registerDataBinding() {
        return true;
    }

    @Override
    public void addViewToViewGroup() {

        ViewProf100DetailContainerBuyBinding dataBinding =
                (ViewProf100DetailContainerBuyBinding) getDataBinding();
        dataBinding.setBean(mDataBean);
        dataBinding.setItem(mDataBean.buy);
        // The title's right-hand text opens the detail screen for this model, scoped to the buy
        // item's type name.
        dataBinding.includeProf100Top.tvRight.setOnClickListener(v -> {
            Intent intent = DetailContentActivityAutoBundle.builder(mDataBean.modelId)
                    .item(mDataBean.buy.getItemTypeName()).build(mContext);
            startActivity(intent);
        });

        mParentViewGroup.addView(mLayoutView);
    }

    @Subscribe
    public void onEventMainThread(CityPriceEvent event) {
        List<CityPrice> cityPriceList = event.cityPriceList;
        ViewProf100DetailContainerBuyBinding dataBinding =
                (ViewProf100DetailContainerBuyBinding) getDataBinding();
        ConstraintLayout constraintLayoutBuy = dataBinding.constraintLayoutBuy;
        // Old labels are removed first so that repeated events replace the labels instead of
        // stacking new ones on top.
        for (View textItemView : buyTextItemViews) {
            constraintLayoutBuy.removeView(textItemView);
        }
        buyTextItemViews.clear();
        ConstraintSet constraintSet = new ConstraintSet();
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        // Caps the count at the six slots. With ten cities only the first six in list order are
        // shown; with three cities, all three are shown.
        int itemSize = NumberUtils.min(cityPriceList.size(), PROF100_BUY_TEXT_ITEM_IDS.length);
        for (int i = 0; i < itemSize; i++) {
            CityPrice cityPrice = cityPriceList.get(i);
            int buyTextItemId = getBuyTextItemId(cityPrice.cityName);
            ViewProf100DetailContainerBuyTextItemBinding dataBindingBuyTextItem =
                    inflateBuyTextItemView(layoutInflater, constraintLayoutBuy);
            // The view id is set here, before constraints are applied, because a ConstraintSet
            // matches its entries to children by view id.
            setBuyTextItemData(cityPrice, itemSize, buyTextItemId, dataBindingBuyTextItem);
            constraintSet.constrainWidth(buyTextItemId, ConstraintSet.WRAP_CONTENT);
            constraintSet.constrainHeight(buyTextItemId, ConstraintSet.WRAP_CONTENT);
            setBuyTextItemPosition(constraintSet, cityPrice, buyTextItemId);
            View buyTextItemView = dataBindingBuyTextItem.getRoot();
            buyTextItemViews.add(buyTextItemView);
            // The label is added before applyTo so that the constraints set for its id reach it.
            // beginDelayedTransition animates the resulting layout change.
            constraintLayoutBuy.addView(buyTextItemView);
            TransitionManager.beginDelayedTransition(constraintLayoutBuy);
            constraintSet.applyTo(constraintLayoutBuy);
        }
    }

    @Subscribe
    public void onEventMainThread(PageDestroyEvent event) {
        // Only the destruction of VehicleCarConActivity ends the subscription; destroy events from
        // other pages are ignored.
        if (event.pageClass == VehicleCarConActivity.class) {
            EventBus.getDefault().unregister(this);
        }
    }

    private ViewProf100DetailContainerBuyTextItemBinding inflateBuyTextItemView(
            LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return DataBindingUtil.inflate(layoutInflater, R.layout.view_prof100_detail_container_buy_text_item, viewGroup, false);
    }

    /**
     * Maps a city name to a slot id by its index in FIXED_POSITION_CITY. A name that is not found,
     * including null, falls back to the last slot. Example: the city at index 1 gets the id at
     * index 1, prof100_buy_text_item_beijing.
     */
    private int getBuyTextItemId(String cityName) {
        int buyTextItemId = -1;
        for (int i = 0; i < FIXED_POSITION_CITY.length; i++) {
            String fixedCityName = FIXED_POSITION_CITY[i];
            if (fixedCityName.equals(cityName)) {
                buyTextItemId = i;
                break;
            }
        }
        buyTextItemId = buyTextItemId == -1 ? PROF100_BUY_TEXT_ITEM_IDS.length - 1 : buyTextItemId;
        return PROF100_BUY_TEXT_ITEM_IDS[buyTextItemId];
    }

    private void setBuyTextItemData(CityPrice cityPrice, int itemSize,
                                    int buyTextItemId, ViewProf100DetailContainerBuyTextItemBinding dataBindingBuyTextItem) {
        boolean active = cityPrice.active;
        dataBindingBuyTextItem.setCityPrice(cityPrice);
        // itemSize is at most six, so the mark shows only on an active label when all six slots
        // are in use.
        if (active && itemSize > FIXED_POSITION_CITY.length) {
            dataBindingBuyTextItem.setShowMark(true);
        }
        View root = dataBindingBuyTextItem.getRoot();
        root.setSelected(active);
        root.setId(buyTextItemId);
    }

    private void setBuyTextItemPosition(ConstraintSet constraintSet,
                                        CityPrice cityPrice, int buyTextItemId) {
        // Fixed cities are placed relative to the map image, the title include and each other.
        // Every other city is placed by coordinates.
        if (StringUtils.equalsAny(cityPrice.cityName, FIXED_POSITION_CITY)) {
            if (buyTextItemId == R.id.prof100_buy_text_item_chongqing) {
                constraintSet.connect(buyTextItemId, ConstraintSet.BOTTOM, R.id.iv_map, ConstraintSet.TOP);
                constraintSet.connect(buyTextItemId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, DensityUtils.dp2px(mContext, 8));
            }
            if (buyTextItemId == R.id.prof100_buy_text_item_beijing) {
                constraintSet.connect(buyTextItemId, ConstraintSet.TOP, R.id.include_blue_buy_title, ConstraintSet.BOTTOM, DensityUtils.dp2px(mContext, 50));
                constraintSet.connect(buyTextItemId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
                constraintSet.connect(buyTextItemId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
            }
            if (buyTextItemId == R.id.prof100_buy_text_item_shanghai) {
                constraintSet.connect(buyTextItemId, ConstraintSet.TOP, R.id.iv_map, ConstraintSet.TOP);
                constraintSet.connect(buyTextItemId, ConstraintSet.BOTTOM, R.id.iv_map, ConstraintSet.BOTTOM);
                constraintSet.connect(buyTextItemId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
            }
            if (buyTextItemId == R.id.prof100_buy_text_item_wuhan) {
                constraintSet.connect(buyTextItemId, ConstraintSet.TOP, R.id.iv_map, ConstraintSet.BOTTOM);
                // Wuhan sits below the map, raised by 4dp, and is centred horizontally with a 0.4
                // bias, which places it left of the middle.
                constraintSet.setTranslationY(buyTextItemId, -DensityUtils.dp2px(mContext, 4));
                constraintSet.centerHorizontally(buyTextItemId, ConstraintSet.PARENT_ID, ConstraintSet.LEFT,
                        0, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, 0, 0.4f);
            }
            if (buyTextItemId == R.id.prof100_buy_text_item_guangzhou) {
                constraintSet.connect(buyTextItemId, ConstraintSet.TOP, R.id.iv_map, ConstraintSet.BOTTOM);
                // Guangzhou is anchored to the end of the Wuhan slot with a 4dp gap, so its
                // position follows Wuhan's.
                constraintSet.connect(buyTextItemId, ConstraintSet.START, R.id.prof100_buy_text_item_wuhan, ConstraintSet.END, DensityUtils.dp2px(mContext, 4));
            }
        } else {
            // The lngLatToXY output is treated as dp. The cast to int drops the fraction before
            // conversion, and the label is then moved 30dp left and 16dp down. Example: x 100.7
            // and y 50.2 become 100dp and 50dp, giving a start margin of 100dp minus 30dp and a
            // top margin below the title of 50dp plus 16dp.
            double[] xyArr = Prof100Util.lngLatToXY(NumberUtils.toDouble(cityPrice.log),
                    NumberUtils.toDouble(cityPrice.lat));
            int left = DensityUtils.dp2px(mContext, (int) xyArr[0]);
            int top = DensityUtils.dp2px(mContext, (int) xyArr[1]);
            left -= DensityUtils.dp2px(mContext, 30);
            top += DensityUtils.dp2px(mContext, 16);
            constraintSet.connect(buyTextItemId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, left);
            constraintSet.connect(buyTextItemId, ConstraintSet.TOP, R.id.include_blue_buy_title, ConstraintSet.BOTTOM, top);
        }
    }

}
