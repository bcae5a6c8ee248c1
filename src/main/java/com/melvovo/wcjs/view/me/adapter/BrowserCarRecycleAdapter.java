/*
 * Lists car models from BrowserCarModel.DataBean items, showing each model's image, name and price
 * range. getItemHolder inflates the row, and onBindViewHolder fills only ItemHolder rows, sending
 * clicks with the row position to the base class's listener.
 */
package com.melvovo.wcjs.view.me.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.BrowserCarModel;
import com.melvovo.wcjs.view.news.adapter.AbstractRecyclerViewHFAdapter;
import com.facebook.drawee.view.SimpleDraweeView;

public class BrowserCarRecycleAdapter extends AbstractRecyclerViewHFAdapter<BrowserCarRecycleAdapter.ItemHolder, BrowserCarModel.DataBean> {

    @Override
    protected ItemHolder getItemHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_browser_car, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position){
        if(viewHolder instanceof ItemHolder){
            // The final copy lets the anonymous click listener capture the position, since the
            // parameter itself isn't final.
            final int newPos = position;
            BrowserCarModel.DataBean item = getItems().get(position);
            ItemHolder holder = (ItemHolder) viewHolder;
            holder.iv_car_type_logo.setImageURI(item.getThumb());
            holder.tv_car_type_name.setText(item.getModel_name());
            // The price range joins min and max with a dash and the unit 万; min 10 and max 15 give
            // "10-15万".
            holder.tv_car_type_price.setText(item.getMin_price()+"-"+item.getMax_price()+"万");
            // Each bind replaces the listener; it reports newPos and does nothing when no listener
            // is set.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != listener){
                        listener.itemClick(view, newPos);
                    }
                }
            });
        }else if(viewHolder instanceof HeaderHolder){

        }else if(viewHolder instanceof FooterHolder){

        }else if(viewHolder instanceof EmptyHolder){

        }
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_car_type_logo)    SimpleDraweeView iv_car_type_logo;
        @BindView(R.id.tv_car_type_name)    TextView tv_car_type_name;
        @BindView(R.id.tv_car_type_price)   TextView tv_car_type_price;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
