/*
 * Shows VehicleSuper items in a grid of cells with a picture, a title and a price line.
 * setVehicles replaces the list and refreshes the grid, while getView reuses or inflates a cell,
 * reapplies the background and text colors chosen by the flag from AppContext.d(), and writes the
 * item's title, price and thumbnail.
 */
package com.melvovo.wcjs.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.util.CircleUtil;
import com.melvovo.wcjs.util.ImageLoader;
import com.melvovo.wcjs.view.vehicles.models.VehicleSuper;

import java.util.Collections;
import java.util.List;

public class VehicleOBGridAdapter extends BaseAdapter {

    private Context context;
    /**
     * Starts as an empty list so getCount returns 0 until setVehicles supplies data.
     */
    private List<VehicleSuper> vehicles = Collections.emptyList();

    public VehicleOBGridAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list reference rather than a copy, and notifyDataSetChanged makes the
     * grid read getCount again and rebind its cells.
     */
    public void setVehicles(List<VehicleSuper> vehicles) {
        this.vehicles = vehicles;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return vehicles.size();
    }

    @Override
    public Object getItem(int position) {
        return getVehicle(position);
    }

    public VehicleSuper getVehicle(int position) {
        return vehicles.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it does not follow an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        boolean isNightMode = AppContext.d();
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_vehicle_overbalance_grid, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The theme is applied on every bind, not only when the cell is created, so reused cells
        // follow the current flag.
        holder.layoutRoot.setBackgroundResource(isNightMode ?
                R.drawable.selector_rectangle_btn_night : R.drawable.selector_rectangle_btn_day);
        int textColor = context.getResources().getColor(
                isNightMode ? R.color.night_textColor : R.color.day_textColor);
        holder.tvStyle.setTextColor(textColor);
        holder.tvPrice.setTextColor(textColor);

        com.nineoldandroids.b.a_2.a(holder.ivPic, isNightMode ? 0.5f : 1f);

        VehicleSuper vehicle = getVehicle(position);
        holder.tvStyle.setText(vehicle.item_title);
        // Example: item_price 15.8 gives price "￥15.8" and money "￥15.8万起"; both go to
        // CircleUtil.colorize with Color.RED.
        String price = "￥" + vehicle.item_price;
        String money = price + "万起";
        holder.tvPrice.setText(CircleUtil.colorize(money, price, Color.RED));
        ImageLoader.display(vehicle.item_thumb, holder.ivPic, 7);
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.iv_vehicle_pic)
        ImageView ivPic;
        @Bind(R.id.tv_vehicle_style)
        TextView tvStyle;
        @Bind(R.id.tv_vehicle_price)
        TextView tvPrice;
        @Bind(R.id.layout_rectangle_item)
        View layoutRoot;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
