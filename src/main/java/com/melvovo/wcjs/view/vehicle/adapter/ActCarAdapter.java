/*
 * Shows a list of discounted car offers in a recycler view, one row per topic entry, reusing a
 * base adapter that also handles header, footer and empty rows. Rows are created by getItemHolder,
 * whose holder binds its views on construction, then onBindViewHolder fills them from the entry at
 * that position and forwards row taps to the shared listener.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.ListPressBean;
import com.melvovo.wcjs.view.news.adapter.AbstractRecyclerViewHFAdapter;

public class ActCarAdapter extends AbstractRecyclerViewHFAdapter<ActCarAdapter.ItemHolder, ListPressBean.TopicListBean> {


    /**
     * Taken from the first parent passed to getItemHolder, so it is only set once a row has been
     * created and is later used for image loading.
     */
    private Context mContext;

    /**
     * Inflates with attachToRoot false so the recycler view, not the inflater, adds the row to the
     * parent.
     */
    @Override
    protected ItemHolder getItemHolder(ViewGroup parent) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_act_car, parent, false);
        return new ItemHolder(view);
    }


    /**
     * Only item rows are filled here; the header, footer and empty holders are left as the base
     * adapter made them.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemHolder) {
            // Prices are shown as text with fixed prefix and suffix, e.g. a final price of 12.5
            // becomes "￥12.5万" and the guide price gets the "指导价" prefix.
            ListPressBean.TopicListBean info = getItem(position);

            ((ItemHolder) holder).tv_title.setText(info.getItem_name());

            ((ItemHolder) holder).tv_price.setText("￥" + info.getFinal_price() + "万");
            ((ItemHolder) holder).tv_orgin_price.setText("指导价" + info.getOriginal_price() + "万");

            // An absent or empty discount hides the label with INVISIBLE rather than GONE, so it
            // keeps its space and every row has the same layout.
            if (info.getDiscount_info() != null && !TextUtils.isEmpty(info.getDiscount_info())) {
                ((ItemHolder) holder).tv_cut.setText(info.getDiscount_info());
                ((ItemHolder) holder).tv_cut.setVisibility(View.VISIBLE);
            } else {
                ((ItemHolder) holder).tv_cut.setVisibility(View.INVISIBLE);
            }


            // Image is cropped to fill the view; mContext comes from getItemHolder, which always
            // runs before a holder can be bound.
            Glide.with(mContext).load(info.getItem_thumb()).centerCrop().into(((ItemHolder) holder).iv_img);

            // A new listener replaces any previous one on a recycled row, so a tap reports the
            // position of the latest bind.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps are dropped when no listener has been set on the adapter.
                    if (listener != null) {
                        listener.itemClick(view,position);
                    }
                }
            });

        } else if (holder instanceof HeaderHolder) {

        } else if (holder instanceof FooterHolder) {

        } else if (holder instanceof EmptyHolder) {

        }
    }

    /**
     * Views are bound by ButterKnife in the constructor, so the fields are ready before
     * onBindViewHolder uses them.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_cut)
        TextView tv_cut;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_orgin_price)
        TextView tv_orgin_price;

        public ItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
