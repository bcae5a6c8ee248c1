/*
 * Shows car topic items as RecyclerView rows in a list that has header, footer and empty-state
 * view types from AbstractRecyclerViewHFAdapter. The base class calls getItemHolder to create item
 * rows. Each ItemHolder has its views injected by ButterKnife when it is built. onBindViewHolder
 * fills only item rows with thumbnail, name, price, date and tag, and it wires a click that
 * reports the bound position to the base class's listener. Header, footer and empty holders are
 * left unbound here.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.NewsCarBean;
import com.melvovo.wcjs.view.news.adapter.AbstractRecyclerViewHFAdapter;
import com.facebook.drawee.view.SimpleDraweeView;

public class NewsCarAdapter extends AbstractRecyclerViewHFAdapter<NewsCarAdapter.ItemHolder, NewsCarBean.TopicListBean> {

    private Context mContext;

    @Override
    protected ItemHolder getItemHolder(ViewGroup parent) {
        // The context is taken from the parent each time an item holder is created, so it is set
        // only after the first item row exists.
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemHolder) {
            // Only item holders are filled with data. getItem receives the adapter position as
            // passed in.
            NewsCarBean.TopicListBean item = getItem(position);
            ((ItemHolder) holder).iv_car_type_logo.setImageURI(item.getItem_thumb());
            ((ItemHolder) holder).tv_car_type_name.setText(item.getItem_name());
            ((ItemHolder) holder).tv_car_type_price.setText(item.getItem_price());
            ((ItemHolder) holder).tv_date.setText(item.getItem_date());
            ((ItemHolder) holder).tv_flag.setText(item.getItem_tag());
            // A fresh listener is set on every bind. It captures this bind's position, and the
            // listener field is checked at click time, so clicks before one is set do nothing.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.itemClick(view, position);
                    }
                }
            });
        } else if (holder instanceof HeaderHolder) {

        } else if (holder instanceof FooterHolder) {

        } else if (holder instanceof EmptyHolder) {
        }
    }

    /**
     * Fields are assigned by ButterKnife.bind through the generated ItemHolder_ViewBinding class,
     * so they must stay non-private and match IDs in item_new.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_car_type_name)
        TextView tv_car_type_name;
        @BindView(R.id.tv_car_type_price)
        TextView tv_car_type_price;
        @BindView(R.id.iv_car_type_logo)
        SimpleDraweeView iv_car_type_logo;
        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.tv_flag)
        TextView tv_flag;

        public ItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
