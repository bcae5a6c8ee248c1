/*
 * Renders power train rows of the configuration list. An item with a non-empty itemMap is shown as
 * an engine: its first three entries fill the key and value slots and the engine glyph is used. An
 * item without map entries gets the gearbox glyph and shows no slots. The selected state is drawn
 * through VehicleConfigUtil before the Power item is bound.
 */
package com.melvovo.wcjs.view.vehicle_config.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.databinding.ItemVehicleConfigPowerBinding;
import com.melvovo.wcjs.model.IconFont;
import com.melvovo.wcjs.model.vehicle_config.Power;
import com.melvovo.wcjs.view.vehicle_config.VehicleConfigUtil;

import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.MapUtils;

public class PowerAdapter extends BaseQuickAdapter<Power, BaseDataBindingHolder<ItemVehicleConfigPowerBinding>> {
    private final IconFont mIconFont;

    public PowerAdapter(List<Power> data, IconFont iconFont) {
        super(R.layout.item_vehicle_config_power, data);
        this.mIconFont = iconFont;

        // Routes taps on the style info layout to the child click listener.
        addChildClickViewIds(R.id.vehicle_config_style_info_layout);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemVehicleConfigPowerBinding> holder, Power item) {
        ItemVehicleConfigPowerBinding itemVehicleConfigPowerBinding = holder.getDataBinding();
        if (itemVehicleConfigPowerBinding != null) {
            VehicleConfigUtil.refreshSelectLayout(itemVehicleConfigPowerBinding,
                    itemVehicleConfigPowerBinding.constraintLayout, item);
            itemVehicleConfigPowerBinding.setPower(item);
            String icon;
            TextView[] itemKeyViews = new TextView[]{itemVehicleConfigPowerBinding.tvItemKey1,
                    itemVehicleConfigPowerBinding.tvItemKey2,
                    itemVehicleConfigPowerBinding.tvItemKey3};
            TextView[] itemValueViews = new TextView[]{itemVehicleConfigPowerBinding.tvItemValue1,
                    itemVehicleConfigPowerBinding.tvItemValue2,
                    itemVehicleConfigPowerBinding.tvItemValue3};
            int idx = 0;
            // A null map and an empty map both take the gearbox branch, because
            // MapUtils.isNotEmpty is false for either.
            if (MapUtils.isNotEmpty(item.itemMap)) {
                icon = mIconFont.get(VehicleConfigUtil.ICON_FONT_ENGINE);
                for (Map.Entry<String, String> entry : item.itemMap.entrySet()) {
                    itemKeyViews[idx].setText(entry.getKey());
                    itemKeyViews[idx].setVisibility(View.VISIBLE);
                    itemValueViews[idx].setText(entry.getValue());
                    itemValueViews[idx].setVisibility(View.VISIBLE);
                    idx++;
                    // Checked after the increment, so a map of four entries fills slots 0 to 2 and
                    // then stops.
                    if (idx == itemKeyViews.length) {
                        break;
                    }
                }
            } else {
                icon = mIconFont.get(VehicleConfigUtil.ICON_FONT_GEARBOX);
            }
            // Rows the map did not fill, all three for a gearbox, are hidden.
            for (; idx < itemKeyViews.length; idx++) {
                itemKeyViews[idx].setVisibility(View.GONE);
                itemValueViews[idx].setVisibility(View.GONE);
            }
            // If the IconFont has no such glyph, the icon view's text is left as it was.
            if (!TextUtils.isEmpty(icon)) {
                itemVehicleConfigPowerBinding.tvIconFont.setText(icon);
            }
        }
    }
}
