/*
 * Shows HotTagModel.DataBean car models in a RecyclerView through AbstractRecyclerViewHFAdapter,
 * which also supplies header, footer and empty holders. getItemHolder inflates item_small_filter
 * rows and records the parent's Context in mContext. onBindViewHolder reads string resources
 * through that field, so an item row can only be bound after a holder has been created. Item rows
 * show a name, a price range, a thumbnail and a style count. A tap on the count goes to
 * StyleListener, and a tap on the whole row goes to the base class's listener.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.HotTagModel;
import com.melvovo.wcjs.view.news.adapter.AbstractRecyclerViewHFAdapter;
import com.facebook.drawee.view.SimpleDraweeView;

public class UsefulAdapter extends AbstractRecyclerViewHFAdapter<UsefulAdapter.ItemHolder, HotTagModel.DataBean> {
    private Context mContext;

    private StyleListener styleListener;


    @Override
    protected ItemHolder getItemHolder(ViewGroup parent) {
        // Set on every holder creation; onBindViewHolder needs it to load text_car_price_sect.
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_small_filter, parent, false);
        return new ItemHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof ItemHolder) {
            HotTagModel.DataBean item = getItem(position);
            String model_name = "";
            if (!TextUtils.isEmpty(item.model_name)) {
                model_name = item.model_name;
            } else {
                model_name = item.model_name;
            }

            ItemHolder itemHolder = (ItemHolder) viewHolder;
            itemHolder.tv_car_type_name.setText(model_name);
            // The format string receives minprice first and maxprice second.
            itemHolder.tv_car_type_price.setText(String.format(mContext.getResources()
                            .getString(R.string.text_car_price_sect),
                    item.minprice, item.maxprice));
            itemHolder.iv_car_type_logo.setImageURI(item.thumb);
            // Appends the suffix 款 to the count, so a style_count of 12 shows as 12款.
            itemHolder.tv_num.setText(item.style_count + "款");

            // Listeners are set again on each bind, so a recycled holder reports the position it
            // was most recently bound to.
            itemHolder.tv_num.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps are ignored until setListener has supplied a StyleListener.
                    if (styleListener != null) {
                        styleListener.styleInfo(position);
                    }
                }
            });

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.itemClick(v, position);
                    }
                }
            });

        } else if (viewHolder instanceof HeaderHolder) {
        } else if (viewHolder instanceof FooterHolder) {

        } else if (viewHolder instanceof EmptyHolder) {

        }
    }

    /**
     * Sets only the style-count callback; whole-row taps use the base class's listener field.
     */
    public void setListener(StyleListener styleListener) {
        this.styleListener = styleListener;
    }

    /**
     * Receives the adapter position of the row whose style count was tapped.
     */
    public interface StyleListener {
        public void styleInfo(int position);
    }


    static class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_car_type_name)
        TextView tv_car_type_name;
        @BindView(R.id.tv_car_type_price)
        TextView tv_car_type_price;
        @BindView(R.id.iv_car_type_logo)
        SimpleDraweeView iv_car_type_logo;
        @BindView(R.id.tv_num)
        TextView tv_num;

        public ItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
