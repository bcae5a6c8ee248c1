/*
 * Shows a list of car types, on top of a base adapter that can hold headers and footers. Each row
 * shows a thumbnail, a name and a price from a TopicModel.TopicListBean. The base class calls
 * getItemHolder when it needs a new item row. onBindViewHolder fills item rows from getItem and
 * sends row taps to the listener held by the base class.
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
import com.melvovo.wcjs.model.TopicModel;
import com.melvovo.wcjs.view.news.adapter.AbstractRecyclerViewHFAdapter;
import com.facebook.drawee.view.SimpleDraweeView;

public class CarListAdapter extends AbstractRecyclerViewHFAdapter
        <CarListAdapter.ItemHolder, TopicModel.TopicListBean> {

    private Context mContext;

    @Override
    protected CarListAdapter.ItemHolder getItemHolder(ViewGroup viewGroup) {
        mContext = viewGroup.getContext();
        // The row is inflated against the parent with attachToRoot false, so the parent's layout
        // params apply and the RecyclerView adds the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_car_list, viewGroup, false);
        return new CarListAdapter.ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only item holders get data here; the other holder kinds from the base adapter fall to
        // the branches below and are left unchanged.
        if (holder instanceof CarListAdapter.ItemHolder) {
            TopicModel.TopicListBean topicListBean = getItem(position);
            CarListAdapter.ItemHolder itemHolder = (CarListAdapter.ItemHolder) holder;
            // Passing the thumb string to setImageURI lets the drawee view load the image without
            // blocking the bind.
            itemHolder.iv_car_type_logo.setImageURI(topicListBean.item_thumb);
            itemHolder.tv_car_type_name.setText(topicListBean.item_name);
            itemHolder.tv_car_type_price.setText(topicListBean.item_price);

            // A new listener is set on every bind. It reports the position given to this bind, and
            // it forwards the tap only when the base adapter's listener is set.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null){
                        listener.itemClick(v, position);
                    }
                }
            });

        } else if (holder instanceof HeaderHolder) {

        } else if (holder instanceof FooterHolder) {

        } else if (holder instanceof EmptyHolder) {

        }
    }

    /**
     * Holder for one car row; ButterKnife.bind fills the three annotated views from the row when
     * the holder is created.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_car_type_logo)
        SimpleDraweeView iv_car_type_logo;
        @BindView(R.id.tv_car_type_name)
        TextView tv_car_type_name;
        @BindView(R.id.tv_car_type_price)
        TextView tv_car_type_price;

        public ItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
