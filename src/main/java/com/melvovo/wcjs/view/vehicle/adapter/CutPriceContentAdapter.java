/*
 * Dealer list adapter built on BaseQuickAdapter with data binding. Each DealerBean.DataBean row
 * shows the short company name, business area, address (or 暂无 when it is empty), final price,
 * distance and a price-drop tag. The consult button is registered as a child click view, so taps
 * on it reach the adapter's child-click listener.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.databinding.ItemCutPriceContentBinding;
import com.melvovo.wcjs.model.DealerBean;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;

public class CutPriceContentAdapter extends BaseQuickAdapter<DealerBean.DataBean, BaseDataBindingHolder<ItemCutPriceContentBinding>> {
    public CutPriceContentAdapter(List<DealerBean.DataBean> data) {
        super(R.layout.item_cut_price_content, data);
        addChildClickViewIds(R.id.tv_consult);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemCutPriceContentBinding> helper, DealerBean.DataBean item) {
        ItemCutPriceContentBinding binding = helper.getDataBinding();
        if (binding != null){
            binding.tvName.setText(item.getCompany_simple());
            binding.tvBusinessArea.setText(item.getBusiness_area());
            binding.vctvAddress.setText(StringUtils.defaultIfEmpty(item.getAddress(), "暂无"));
            binding.tvPrice.setText(getContext().getString(R.string.text_format1, item.getFinal_price()));
            int distance = item.getDistance(); // 距离：米
            // Distance is in meters. Above 1000 it is rounded to whole kilometers, so 2600 gives
            // "距您3km", while exactly 1000 stays "距您1000m".
            String dist = (distance > 1000) ? "距您" + Math.round(distance / 1000f) + "km" : "距您" + distance + "m";
            binding.tvDistance.setText(dist);
            binding.tvDistance.setVisibility((distance == 0) ? View.GONE : View.VISIBLE);

            String depreciate = "直降"+item.cut_price+"万";
            binding.tvDepreciate.setText(depreciate);
            // The drop tag appears only when cut_price parses as a number under
            // NumberUtils.isCreatable, so empty or non-numeric values hide it even though its text
            // was set.
            binding.tvDepreciate.setVisibility(NumberUtils.isCreatable(item.cut_price) ? View.VISIBLE : View.GONE);
        }
    }
}
