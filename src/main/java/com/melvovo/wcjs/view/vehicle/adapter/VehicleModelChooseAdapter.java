/*
 * Turns a list of vehicle style models into rows grouped by engine, each showing a name, gearbox
 * and price label, with an engine header shown only at the start of each run of equal engines.
 * Rows reuse recycled views through a ViewHolder stored as the view's tag.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvovo.common.libs.utils.StringUtil;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.VehicleStyleModel;
import com.melvovo.wcjs.view.base.BaseListAdapter;

/**
 * 车型选择列表的adapter
 */
public class VehicleModelChooseAdapter extends BaseListAdapter<VehicleStyleModel> {

    public VehicleModelChooseAdapter(Context context) {
        super(context);
    }

    @Override
    public View getRealView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and its holder saved as the tag; a recycled row gives back the
        // holder saved when it was first inflated.
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(
                    R.layout.item_vehicle_model_select_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        VehicleStyleModel model = getItem(position);
        // Visibility is set in every branch because a recycled row may still carry the header
        // state of another position; for engines A, A, B the headers at positions 0, 1, 2 are
        // visible, gone, visible, which only groups correctly when items sharing an engine are
        // adjacent.
        if (position == 0) {
            holder.tvEngineCate.setVisibility(View.VISIBLE);
        } else {
            VehicleStyleModel perItem = getItem(position - 1);
            if (model.engine.equals(perItem.engine)) {
                holder.tvEngineCate.setVisibility(View.GONE);
            } else {
                holder.tvEngineCate.setVisibility(View.VISIBLE);
            }
        }
        holder.tvEngineCate.setText(model.engine);

        holder.tvName.setText(model.sub_type_name);
        holder.tvGearBox.setText(model.gearbox);

        // For a price of 12.5 the label is the prefix line, a newline, then "12.5万", and that
        // price part is passed to getSpannableString together with the full label and an opaque
        // ARGB colour.
        String price = "指导价\n" + model.price + "万";
        holder.tvCarPrice.setText(StringUtil.getSpannableString(price, model.price + "万", 0xffeb9532));

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_car_model_name)
        TextView tvName;
        @BindView(R.id.tv_car_model_price)
        TextView tvCarPrice;
        @BindView(R.id.tv_car_model_gearbox)
        TextView tvGearBox;
        @BindView(R.id.tv_car_model_category)
        TextView tvEngineCate;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
