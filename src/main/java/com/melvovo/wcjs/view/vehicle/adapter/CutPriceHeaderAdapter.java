/*
 * Adapter for car style header cards built on BaseQuickAdapter with data binding. Each
 * CarStyleBean row shows the year and name, the considered price through a shared format string,
 * and a background that marks whether the item's isSelect flag is set.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.databinding.ItemCutPriceHeaderBinding;
import com.melvovo.wcjs.model.CarStyleBean;

import java.util.List;

public class CutPriceHeaderAdapter extends BaseQuickAdapter<CarStyleBean, BaseDataBindingHolder<ItemCutPriceHeaderBinding>> {
    public CutPriceHeaderAdapter(List<CarStyleBean> data) {
        super(R.layout.item_cut_price_header, data);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemCutPriceHeaderBinding> helper, CarStyleBean item) {
        ItemCutPriceHeaderBinding binding = helper.getDataBinding();
        if (binding != null){
            // The year is followed by 款 and a space, then the name.
            binding.tvName.setText(String.format("%s款 %s", item.year, item.name));
            binding.tvPrice.setText(getContext().getString(R.string.text_format1, item.consider_price));
            // Both branches set a background, so a recycled card never keeps the previous item's
            // selected look.
            if (item.isSelect){
                binding.getRoot().setBackgroundResource(R.drawable.border_new_car_blue);
            }else {
                binding.getRoot().setBackgroundResource(R.drawable.car_brands_item_normal);
            }
        }
    }
}
