/*
 * Fills a given ViewGroup with a dealer list: one header row with a local-dealer title and the
 * city, then one inflated row per entry of the DealerBean's data. The Context must be a
 * VehicleCarStyleActivity, because the header's city text and each row's enquiry button call into
 * it. Each row's call button opens a phone dialog for that dealer, and tapping the row opens
 * FourStoreActivity for it.
 */
package com.melvovo.wcjs.widget;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.DealerBean;
import com.melvovo.wcjs.utils.Util;
import com.melvovo.wcjs.view.news.FourStoreActivity;
import com.melvovo.wcjs.view.vehicle.VehicleCarStyleActivity;
import com.melvovo.wcjs.view.vehicle.holder.DealerItemViewHolder;

public class DealerListView {

    private Context mContext;
    private DealerBean mDealerBean;
    private ViewGroup mViewGroup;

    public DealerListView(Context mContext, ViewGroup viewGroup, DealerBean dealerBean) {
        this.mDealerBean = dealerBean;
        this.mContext = mContext;
        this.mViewGroup = viewGroup;
    }

    /**
     * Clearing first makes a repeated call replace the list instead of appending a second copy.
     */
    public void addView() {
        mViewGroup.removeAllViews();
        mViewGroup.addView(createHeadView());
        for (final DealerBean.DataBean itemBean : mDealerBean.getData()) {
            View itemView = createItemView(itemBean, mViewGroup);
            mViewGroup.addView(itemView);
        }
    }

    private View createHeadView() {
        // Inflating with the parent but false gives the root layout params from the ViewGroup
        // without attaching it; addView attaches it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_vehicle_style, mViewGroup, false);

        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        TextView tvCity = (TextView) view.findViewById(R.id.tv_city);

        tvTitle.setText(R.string.sales_local_dealer);
        ((VehicleCarStyleActivity) mContext).bindCityInfo(tvCity);
        tvCity.setVisibility(View.VISIBLE);

        return view;
    }

    private View createItemView(final DealerBean.DataBean itemDataBean, ViewGroup mViewGroup) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_dealer, mViewGroup, false);

        DealerItemViewHolder viewHolder = new DealerItemViewHolder(itemView);
        Util.setDealerItemViewData(mContext, viewHolder, itemDataBean);

        viewHolder.btn_call_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.showCallPhoneDialog(mContext, itemDataBean.getSell_phone());
            }
        });

        // The enquiry is handed to the activity with the whole item, not just its id.
        viewHolder.btn_enquir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((VehicleCarStyleActivity) mContext).onFreeEnquiryClick(itemDataBean);
            }
        });

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, FourStoreActivity.class);
                // FourStoreActivity receives the dealer under the extra key "dealer_id".
                intent.putExtra("dealer_id", itemDataBean.getDealer_id());
                mContext.startActivity(intent);
            }
        });

        return itemView;
    }
}
