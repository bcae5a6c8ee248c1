package com.melvovo.wcjs.view.vehicle.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.FilterModel;
import com.melvovo.wcjs.view.news.adapter.AbstractRecyclerViewHFAdapter;

/**
 * The series that match the chosen conditions: name, price range, logo and style count, in the
 * row UsefulAdapter uses. A tap on the row goes to the item listener, a tap on the style count to
 * the style listener (which opens the styles drawer).
 */
public class FilterAdapter extends AbstractRecyclerViewHFAdapter<UsefulAdapter.ItemHolder, FilterModel.ModelBean> {

    private UsefulAdapter.StyleListener styleListener;

    @Override
    protected UsefulAdapter.ItemHolder getItemHolder(ViewGroup parent) {
        return new UsefulAdapter.ItemHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_small_filter, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (!(viewHolder instanceof UsefulAdapter.ItemHolder)) {
            return;
        }
        FilterModel.ModelBean item = getItem(position);
        UsefulAdapter.ItemHolder holder = (UsefulAdapter.ItemHolder) viewHolder;
        holder.tv_car_type_name.setText(item.model_name);
        holder.tv_car_type_price.setText(holder.itemView.getResources()
                .getString(R.string.text_car_price_sect, item.minprice, item.maxprice));
        holder.iv_car_type_logo.setImageURI(item.thumb);
        holder.tv_num.setText(item.style_count + "款");
        holder.tv_num.setOnClickListener(v -> {
            if (styleListener != null) {
                styleListener.styleInfo(position);
            }
        });
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.itemClick(v, position);
            }
        });
    }

    public void setListener(UsefulAdapter.StyleListener styleListener) {
        this.styleListener = styleListener;
    }
}
