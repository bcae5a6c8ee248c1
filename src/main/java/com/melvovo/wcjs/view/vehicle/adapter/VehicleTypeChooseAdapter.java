/*
 * Lists vehicle brands as rows with a name, a price range and a logo loaded from the model's thumb
 * string. getRealView recycles rows through a ViewHolder stored as the view's tag, and setView
 * fills them while also writing the formatted range back into each model.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.VehicleBrandModel;
import com.melvovo.wcjs.view.base.BaseListAdapter;
import com.facebook.drawee.view.SimpleDraweeView;

import cz.msebera.android.httpclient.util.TextUtils;

/**
 * 车品牌选择列表的adapter
 */
public class VehicleTypeChooseAdapter extends BaseListAdapter<VehicleBrandModel> {

    public VehicleTypeChooseAdapter(Context context) {
        super(context);
    }

    @Override
    public View getRealView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(
                    R.layout.item_vehicle_type_choose_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        setView(holder, position);
        return convertView;
    }

    private void setView(ViewHolder holder, int position) {
        VehicleBrandModel brandModel = getItem(position);
        // A null or empty name falls back to model_name.
        String carName = TextUtils.isEmpty(brandModel.name) ? brandModel.model_name : brandModel.name;
        holder.tvName.setText(carName);
        // Rebuilt from minprice and maxprice on every bind and stored in price_sect, so whatever
        // that field held before is replaced each time the row is shown.
        brandModel.price_sect = String.format(mContext.getResources().getString(R.string.text_car_price_sect), brandModel.minprice,
                brandModel.maxprice);
        holder.tvCarPrice.setText(brandModel.price_sect);
        // The thumb string goes to the Fresco view as an image URI.
        holder.ivLogo.setImageURI(brandModel.thumb);
    }

    static class ViewHolder {
        @BindView(R.id.tv_car_type_name)
        TextView tvName;
        @BindView(R.id.tv_car_type_price)
        TextView tvCarPrice;
        @BindView(R.id.iv_car_type_logo)
        SimpleDraweeView ivLogo;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
