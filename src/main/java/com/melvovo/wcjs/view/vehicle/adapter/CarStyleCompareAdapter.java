/*
 * Shows selectable car styles for a comparison. Each row shows a check icon, the name, a formatted
 * guide price and a thumbnail, and its delete icon is registered for child clicks. setCancel
 * changes the colour of selected names; it takes effect on rows bound after the call.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.CarStyleBean;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class CarStyleCompareAdapter extends BaseQuickAdapter<CarStyleBean, BaseViewHolder> {

    private boolean isCancel;

    public CarStyleCompareAdapter(List<CarStyleBean> dataList) {
        super(R.layout.item_balance_select, dataList);
        // Registering iv_delete makes BaseQuickAdapter send taps on it to the child click listener
        // instead of the item click listener.
        addChildClickViewIds(R.id.iv_delete);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, CarStyleBean item) {
        // The check drawable follows item.isSelect on every bind, so a recycled row never keeps an
        // old check mark.
        viewHolder.setImageResource(R.id.iv_select, item.isSelect ? R.drawable.check_press
                : R.drawable.check_normal);
        viewHolder.setText(R.id.tv_car_name, item.name);
        // The price comes from the car_style_compare_price format resource with guide_price filled
        // in.
        viewHolder.setText(R.id.tv_car_price, getContext()
                .getString(R.string.car_style_compare_price, item.guide_price));
        SimpleDraweeView sdvCarThumb = viewHolder.getView(R.id.sdv_car_thumb);
        sdvCarThumb.setImageURI(item.sm_thumb);
        // Selected names get the car_price colour when isCancel is set and red otherwise;
        // unselected names are black in both cases.
        if (isCancel){
            viewHolder.setTextColor(R.id.tv_car_name, item.isSelect ? getContext().getResources()
                    .getColor(R.color.car_price) : Color.BLACK);
        }else {
            viewHolder.setTextColor(R.id.tv_car_name, item.isSelect ? Color.RED : Color.BLACK);
        }


    }

    public void setCancel(boolean cancel) {
        isCancel = cancel;
    }
}
