/*
 * Shows vehicles in a grid, each cell with a thumbnail, a title and a red price label. Callers
 * swap in a whole list with replaceWith, which refreshes the grid, and getView then recycles cells
 * through a ViewHolder stored as the view's tag.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvovo.common.libs.utils.StringUtil;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.VehicleSuper;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Collections;
import java.util.List;

public class VehicleOBGridAdapter extends BaseAdapter {
    /**
     * Starts as an empty list so getCount returns 0 before any data arrives.
     */
    private List<VehicleSuper> mListData = Collections.emptyList();
    private Context mContext;

    public VehicleOBGridAdapter(Context context) {
        mContext = context;
    }

    /**
     * Stores the given list itself, not a copy, and it must not be null because getCount calls
     * size on it.
     */
    public void replaceWith(List<VehicleSuper> listData) {
        this.mListData = listData;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mListData.size();
    }

    @Override
    public VehicleSuper getItem(int position) {
        return mListData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id names a slot rather than a particular vehicle once the
        // list is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.item_vehicle_overbalance_grid, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        VehicleSuper suberVeh = getItem(position);

        holder.tvStyle.setText(suberVeh.item_title);
        // For an item_price of 8 the cell shows "￥8万起", and the "￥8" part is passed with Color.RED
        // to getSpannableString.
        String price = "￥" + suberVeh.item_price;
        holder.tvPrice.setText(StringUtil.getSpannableString( price + "万起", price, Color.RED));
        // The thumb string is handed to the Fresco view as an image URI.
        holder.ivPic.setImageURI(suberVeh.item_thumb);

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_vehicle_style)
        TextView tvStyle;
        @BindView(R.id.tv_vehicle_price)
        TextView tvPrice;
        @BindView(R.id.iv_vehicle_pic)
        SimpleDraweeView ivPic;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
