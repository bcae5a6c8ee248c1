/*
 * Shows a list of newly listed cars, on top of the base adapter that can hold headers and footers.
 * Each row shows a thumbnail, name, price, date and tag from a TopicModel.TopicListBean. The base
 * class asks getItemHolder for new item rows. onBindViewHolder fills item rows from getItem and
 * passes row taps to the base class listener with the bound position.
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

public class CarNewAdapter extends AbstractRecyclerViewHFAdapter
        <CarNewAdapter.ItemHolder, TopicModel.TopicListBean> {

    private Context mContext;

    @Override
    protected CarNewAdapter.ItemHolder getItemHolder(ViewGroup viewGroup) {
        mContext = viewGroup.getContext();
        // Inflates item_new with attachToRoot false; the RecyclerView attaches the row when it
        // lays it out.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_new, viewGroup, false);
        return new CarNewAdapter.ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only item holders are filled; other holder kinds from the base adapter go to the
        // branches below and are left unchanged.
        if (holder instanceof CarNewAdapter.ItemHolder) {
            TopicModel.TopicListBean topicListBean = getItem(position);
            CarNewAdapter.ItemHolder itemHolder = (CarNewAdapter.ItemHolder) holder;
            itemHolder.iv_car_type_logo.setImageURI(topicListBean.item_thumb);
            itemHolder.tv_car_type_name.setText(topicListBean.item_name);
            itemHolder.tv_car_type_price.setText(topicListBean.item_price);
            // The date and tag fields go to the two views that CarListAdapter rows do not have.
            itemHolder.tv_date.setText(topicListBean.item_date);
            itemHolder.tv_flag.setText(topicListBean.item_tag);

            // The listener is replaced on each bind, so a recycled row reports the position of its
            // newest bind, and only when the base listener is set.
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
     * Holder for one row of item_new; ButterKnife.bind fills all five annotated fields from the
     * row view.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_car_type_logo)
        SimpleDraweeView iv_car_type_logo;
        @BindView(R.id.tv_car_type_name)
        TextView tv_car_type_name;
        @BindView(R.id.tv_car_type_price)
        TextView tv_car_type_price;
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
