/*
 * Binds each TopicListBean to an item_selected row on top of AbstractRecyclerViewHFAdapter:
 * getItemHolder creates the row holder, and onBindViewHolder fills only ItemHolder instances,
 * leaving any other holder untouched.
 */
package com.melvovo.wcjs.view.news.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.ListPressBean;

/**
 * Rows of columns or topics (topic_item entries): the thumbnail and the title. The screens decide
 * what a tap opens.
 */
public class AllColumnRecycleAdapter extends AbstractRecyclerViewHFAdapter<AllColumnRecycleAdapter.ItemHolder, ListPressBean.TopicListBean> {

    @Override
    protected ItemHolder getItemHolder(ViewGroup parent) {
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selected, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemHolder) {
            ListPressBean.TopicListBean item = getItem(position);
            ItemHolder itemHolder = (ItemHolder) holder;
            // centerCrop fills the thumbnail view and crops whatever part of the picture falls
            // outside it.
            Glide.with(holder.itemView.getContext()).load(item.getItem_thumb()).centerCrop().into(itemHolder.iv_selected);
            itemHolder.tv_title.setText(item.getItem_title());
            // The handler keeps the position from bind time and checks listener at each tap, so a
            // listener set after binding still gets the click.
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.itemClick(v, position);
                }
            });
        }
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        ImageView iv_selected;
        TextView tv_title;

        ItemHolder(View itemView) {
            super(itemView);
            iv_selected = itemView.findViewById(R.id.iv_selected);
            tv_title = itemView.findViewById(R.id.tv_title);
        }
    }
}
