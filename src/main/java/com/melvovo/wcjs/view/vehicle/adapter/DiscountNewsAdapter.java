/*
 * Fills rows of a header/footer recycler adapter with a dealer's articles: thumbnail loaded with
 * Glide, title, date and a view count. Item holders come from getItemHolder; onBindViewHolder
 * skips other holders, binds the item at the position and sends row taps to the base adapter's
 * listener.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.FourArticlesBean;
import com.melvovo.wcjs.view.news.adapter.AbstractRecyclerViewHFAdapter;

/**
 * A dealer's offers and news under the dealer header: picture, title, date and views, in the row
 * the dealer page uses for its latest offers.
 */
public class DiscountNewsAdapter extends AbstractRecyclerViewHFAdapter<DiscountNewsAdapter.ItemHolder, FourArticlesBean.DataBean> {

    @Override
    protected ItemHolder getItemHolder(ViewGroup parent) {
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_youhui, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (!(viewHolder instanceof ItemHolder)) {
            return;
        }
        FourArticlesBean.DataBean item = getItem(position);
        ItemHolder holder = (ItemHolder) viewHolder;
        Glide.with(holder.itemView.getContext()).load(item.getItem_thumb()).into(holder.iv_img);
        holder.tv_title.setText(item.getItem_title());
        // The price views are reused for the date and the view count; a count of 12 shows as
        // "12人查看".
        holder.tv_price.setText(item.getItem_date());
        holder.tv_orgin_price.setText(item.getPost_hits() + "人查看");
        // The listener is read at tap time, so one set after binding still gets the click, and a
        // null listener makes the tap do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.itemClick(v, position);
            }
        });
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        ImageView iv_img;
        TextView tv_title;
        TextView tv_price;
        TextView tv_orgin_price;

        ItemHolder(View view) {
            super(view);
            // Views are looked up once per holder, so binding a row does no lookups.
            iv_img = view.findViewById(R.id.iv_img);
            tv_title = view.findViewById(R.id.tv_title);
            tv_price = view.findViewById(R.id.tv_price);
            tv_orgin_price = view.findViewById(R.id.tv_orgin_price);
        }
    }
}
