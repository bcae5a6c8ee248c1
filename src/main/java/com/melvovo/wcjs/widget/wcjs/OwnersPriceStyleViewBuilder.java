/*
 * Binds one style's owner-price bean to its layout, sets the right-hand tip from
 * VehicleOwnerUtil.getTipString, lets the invoice icon call showInvoiceMask when the host is an
 * OwnersPriceDetailActivity, and then attaches the view to the parent.
 */
package com.melvovo.wcjs.widget.wcjs;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.databinding.ViewOwnersPriceStyleBinding;
import com.melvovo.wcjs.model.OwnersPriceStyleBean;
import com.melvovo.wcjs.view.vehicle_owner.OwnersPriceDetailActivity;
import com.melvovo.wcjs.view.vehicle_owner.VehicleOwnerUtil;

public class OwnersPriceStyleViewBuilder extends DataBindingViewBuilder<OwnersPriceStyleBean, ViewOwnersPriceStyleBinding> {

    @Override
    public int getLayoutResId() {
        return R.layout.view_owners_price_style;
    }

    public OwnersPriceStyleViewBuilder(Context context, ViewGroup viewGroup, OwnersPriceStyleBean dataBean) {
        super(context, viewGroup, dataBean);
    }

    @Override
    public void addViewToViewGroup() {
        binding.setBean(mDataBean);
        binding.tvTipRight.setText(VehicleOwnerUtil.getTipString(mDataBean));
        binding.ivInvoice.setOnClickListener(v -> {
            // In other host contexts the invoice tap is ignored.
            if (mContext instanceof OwnersPriceDetailActivity) {
                ((OwnersPriceDetailActivity) mContext).showInvoiceMask(mDataBean);
            }
        });
        // Attached only after the binding, tip and listener are all set.
        mParentViewGroup.addView(mLayoutView);
    }
}
