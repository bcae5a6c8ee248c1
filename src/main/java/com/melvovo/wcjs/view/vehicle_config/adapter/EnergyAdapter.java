/*
 * Renders energy consumption rows of the configuration list in one of two modes, fixed when the
 * adapter is built. For electric data a row shows up to three key and value pairs from itemMap and
 * a green electric glyph. For oil data it shows the gear name and a blue oil glyph. In both modes
 * VehicleConfigUtil draws the selected state first, and the Energy item is bound before the
 * mode-specific views are set.
 */
package com.melvovo.wcjs.view.vehicle_config.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.databinding.ItemVehicleConfigEnergyBinding;
import com.melvovo.wcjs.model.IconFont;
import com.melvovo.wcjs.model.vehicle_config.Energy;
import com.melvovo.wcjs.view.vehicle_config.VehicleConfigUtil;

import java.util.List;
import java.util.Map;

public class EnergyAdapter extends BaseQuickAdapter<Energy, BaseDataBindingHolder<ItemVehicleConfigEnergyBinding>> {
    private final IconFont mIconFont;
    /**
     * Chooses the oil or electric layout for every row of this adapter and cannot change after
     * construction.
     */
    private final boolean oilEnergy;

    public EnergyAdapter(List<Energy> data, IconFont mIconFont, boolean oilEnergy) {
        super(R.layout.item_vehicle_config_energy, data);
        this.mIconFont = mIconFont;
        this.oilEnergy = oilEnergy;

        addChildClickViewIds(R.id.vehicle_config_style_info_layout);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemVehicleConfigEnergyBinding> holder, Energy item) {
        ItemVehicleConfigEnergyBinding itemVehicleConfigEnergyBinding = holder.getDataBinding();
        if (itemVehicleConfigEnergyBinding != null) {
            VehicleConfigUtil.refreshSelectLayout(itemVehicleConfigEnergyBinding,
                    itemVehicleConfigEnergyBinding.constraintLayout, item);
            itemVehicleConfigEnergyBinding.setEnergy(item);
            String iconText;
            int iconColorResId;
            if (!oilEnergy) {
                iconText = mIconFont.get(VehicleConfigUtil.ICON_FONT_ELECTRIC);
                iconColorResId = R.color.app_green;
                TextView[] itemKeyViews = new TextView[]{itemVehicleConfigEnergyBinding.tvItemKey1,
                        itemVehicleConfigEnergyBinding.tvItemKey2,
                        itemVehicleConfigEnergyBinding.tvItemKey3};
                TextView[] itemValueViews = new TextView[]{itemVehicleConfigEnergyBinding.tvItemValue1,
                        itemVehicleConfigEnergyBinding.tvItemValue2,
                        itemVehicleConfigEnergyBinding.tvItemValue3};
                int idx = 0;
                // The map is iterated without a null check, so electric items need a non-null
                // itemMap. An empty map shows no pairs.
                for (Map.Entry<String, String> entry : item.itemMap.entrySet()) {
                    itemKeyViews[idx].setText(entry.getKey());
                    itemKeyViews[idx].setVisibility(View.VISIBLE);
                    itemValueViews[idx].setText(entry.getValue());
                    itemValueViews[idx].setVisibility(View.VISIBLE);
                    idx++;
                    // The check comes after the increment, so the loop stops right after the third
                    // slot is filled. With five entries, only the first three in iteration order
                    // are shown.
                    if (idx == itemKeyViews.length) {
                        break;
                    }
                }
                // Leftover slots are hidden. Their old text stays but cannot be seen.
                for (; idx < itemKeyViews.length; idx++) {
                    itemKeyViews[idx].setVisibility(View.GONE);
                    itemValueViews[idx].setVisibility(View.GONE);
                }
            } else {
                iconText = mIconFont.get(VehicleConfigUtil.ICON_FONT_OIL);
                iconColorResId = R.color.app_blue3;
                // Because the mode is fixed per adapter, the key and value slots in oil mode keep
                // the visibility set in the layout.
                itemVehicleConfigEnergyBinding.tvGearName.setText(item.gearName);
                itemVehicleConfigEnergyBinding.tvGearName.setVisibility(View.VISIBLE);
            }
            // The color is resolved through the adapter's context only when there is a glyph to
            // show.
            if (!TextUtils.isEmpty(iconText)) {
                itemVehicleConfigEnergyBinding.tvIconFont.setText(iconText);
                itemVehicleConfigEnergyBinding.tvIconFont.setTextColor(
                        ContextCompat.getColor(getContext(), iconColorResId));
            }
        }
    }
}
