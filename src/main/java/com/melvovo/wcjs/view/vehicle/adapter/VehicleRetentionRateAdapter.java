/*
 * Binds retention-rate entries to data-binding rows: for each item, convert formats its year,
 * retention-rate text and price range through string resources into three title views.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.databinding.ItemVehicleRetentionRateBinding;
import com.melvovo.wcjs.model.CarRetentionRateBean;

import java.util.List;

public class VehicleRetentionRateAdapter extends BaseQuickAdapter<CarRetentionRateBean, BaseDataBindingHolder<ItemVehicleRetentionRateBinding>> {


    public VehicleRetentionRateAdapter(List<CarRetentionRateBean> data) {
        super(R.layout.item_vehicle_retention_rate, data);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemVehicleRetentionRateBinding> ids, CarRetentionRateBean item) {
        ItemVehicleRetentionRateBinding binding = ids.getDataBinding();
        // The holder's binding is nullable; when it is null the row is left as inflated rather
        // than throwing.
        if (binding != null) {
            binding.tvItemTitle1.setText(getContext().getString(R.string.car_detail_retention_rate1, item.year));
            binding.tvItemTitle2.setText(getContext().getString(R.string.text_format5, item.retentionRateText));
            binding.tvItemTitle3.setText(getContext().getString(R.string.text_format1, item.priceRange));
        }
    }
}
