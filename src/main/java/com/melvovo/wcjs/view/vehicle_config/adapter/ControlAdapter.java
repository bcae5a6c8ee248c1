/*
 * Renders each drive control entry of the vehicle configuration list into a data-bound row.
 * convert first has VehicleConfigUtil draw the selected state and binds the item. It then resets
 * all three key and value slots before filling them from itemMap, because a recycled holder still
 * shows the previous item's text. The glyph is found by mapping the control name to an icon font
 * name and looking that name up in the IconFont passed in.
 */
package com.melvovo.wcjs.view.vehicle_config.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.databinding.ItemVehicleConfigControlBinding;
import com.melvovo.wcjs.model.IconFont;
import com.melvovo.wcjs.model.vehicle_config.Control;
import com.melvovo.wcjs.view.vehicle_config.VehicleConfigUtil;

import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.MapUtils;

public class ControlAdapter extends BaseQuickAdapter<Control, BaseDataBindingHolder<ItemVehicleConfigControlBinding>> {
    private final IconFont mIconFont;

    public ControlAdapter(List<Control> data, IconFont iconFont) {
        super(R.layout.item_vehicle_config_control, data);
        this.mIconFont = iconFont;

        // Taps on the style info layout go to the adapter's child click listener, not the row
        // click listener.
        addChildClickViewIds(R.id.vehicle_config_style_info_layout);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemVehicleConfigControlBinding> holder, Control item) {
        ItemVehicleConfigControlBinding itemVehicleConfigPowerBinding = holder.getDataBinding();
        // getDataBinding can return null, and the row is then left untouched.
        if (itemVehicleConfigPowerBinding != null) {
            VehicleConfigUtil.refreshSelectLayout(itemVehicleConfigPowerBinding,
                    itemVehicleConfigPowerBinding.constraintLayout, item);
            itemVehicleConfigPowerBinding.setItem(item);
            TextView[] itemKeyViews = new TextView[]{itemVehicleConfigPowerBinding.tvItemKey1,
                    itemVehicleConfigPowerBinding.tvItemKey2,
                    itemVehicleConfigPowerBinding.tvItemKey3};
            TextView[] itemValueViews = new TextView[]{itemVehicleConfigPowerBinding.tvItemValue1,
                    itemVehicleConfigPowerBinding.tvItemValue2,
                    itemVehicleConfigPowerBinding.tvItemValue3};
            // All three slots start cleared and hidden, and only the entries written below become
            // visible again.
            for (int i = 0; i < itemKeyViews.length; i++) {
                itemKeyViews[i].setText(null);
                itemKeyViews[i].setVisibility(View.GONE);
                itemValueViews[i].setText(null);
                itemValueViews[i].setVisibility(View.GONE);
            }
            // MapUtils.isNotEmpty is false for a null map, so a control without items keeps all
            // three slots hidden.
            if (MapUtils.isNotEmpty(item.itemMap)) {
                int idx = 0;
                for (Map.Entry<String, String> entry : item.itemMap.entrySet()) {
                    // At most three entries are shown, and the map's iteration order decides which
                    // three and in what order.
                    if (idx == itemKeyViews.length) {
                        break;
                    }
                    String itemValue = entry.getValue();
                    // A "-" value still uses up its slot but writes nothing. Those views stay
                    // cleared and hidden.
                    if (!"-".equals(itemValue)) {
                        itemKeyViews[idx].setText(entry.getKey());
                        itemKeyViews[idx].setVisibility(View.VISIBLE);
                        itemValueViews[idx].setText(itemValue);
                        itemValueViews[idx].setVisibility(View.VISIBLE);
                    }
                    idx++;
                }
            }
            String icon = null;
            String iconName = VehicleConfigUtil.getIconFontControlName(item.name);
            if (!TextUtils.isEmpty(iconName)) {
                icon = mIconFont.get(iconName);
            }
            // When no glyph is found this sets null, which also wipes any text left on a recycled
            // row.
            itemVehicleConfigPowerBinding.tvIconFont.setText(icon);
        }
    }
}
