/*
 * Builds one exhaust group view. It shows the exhaust label and sell status, adds a
 * CarStyleItemBuilder row for each style in the group to the inner LinearLayout, and then attaches
 * the whole view to the parent.
 */
package com.melvovo.wcjs.widget.wcjs;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.CarExhaustBean;
import com.melvovo.wcjs.model.CarStyleBean;
import com.melvovo.wcjs.utils.Util;

public class CarExhaustViewBuilder extends BaseViewBuilder<CarExhaustBean> {
    @BindView(R.id.ll_tab_view)
    public LinearLayout layout;
    @BindView(R.id.tv_vehicle_sell)
    public TextView tvVehicleExhaust;
    @BindView(R.id.tv_sell_status)
    public TextView tvSellStatus;

    public CarExhaustViewBuilder(Context context, ViewGroup parentViewGroup, CarExhaustBean dataBean) {
        super(context, parentViewGroup, dataBean);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.tab_vechicle_layout;
    }

    @Override
    public void addViewToViewGroup() {
        tvVehicleExhaust.setText(mDataBean.exhaust);
        tvSellStatus.setText(Util.getSellStatusText(mDataBean.is_sell));
        tvSellStatus.setVisibility(View.VISIBLE);
        // group must not be null; an empty list leaves the inner layout without rows.
        for (CarStyleBean carStyleBean : mDataBean.group) {
            new CarStyleItemBuilder(mContext, layout, carStyleBean).addViewToViewGroup();
        }
        // Attached last, after every style row is in place.
        mParentViewGroup.addView(mLayoutView);
    }
}
