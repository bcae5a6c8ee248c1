/*
 * Shows ChoiceColumnBean items as rows of a thumbnail and a title, on top of
 * AbstractRecyclerViewHFAdapter. getItemHolder inflates item_selected and stores the parent's
 * context. onBindViewHolder later hands that context to Glide to load each item's thumbnail.
 * Binding fills only ItemHolder rows and sets a click that forwards to the base class's listener.
 */
package com.melvovo.wcjs.view.news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.home_page.ChoiceColumnBean;

public class SelectedRecycleAdapter extends AbstractRecyclerViewHFAdapter<SelectedRecycleAdapter.ItemHolder, ChoiceColumnBean> {
    /**
     * Context of the latest parent given to getItemHolder; binding needs it for Glide.
     */
    private Context mContext;

    @Override
    protected ItemHolder getItemHolder(@NonNull ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selected, parent, false);
        mContext = parent.getContext();
        return new ItemHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemHolder) {
            ChoiceColumnBean itemBean = getItem(position);
            // centerCrop scales the thumbnail to fill iv_selected and trims whatever overflows.
            Glide.with(mContext).load(itemBean.itemThumb).centerCrop().into(((ItemHolder) holder).iv_selected);
            ((ItemHolder) holder).tv_title.setText(itemBean.itemName);
            // The click reports the position captured at this bind and does nothing while no
            // listener is set.
            holder.itemView.setOnClickListener(v -> {
                if(listener!=null){
                    listener.itemClick(v,position);
                }
            });
        } else if (holder instanceof HeaderHolder) {

        } else if (holder instanceof FooterHolder) {

        } else if (holder instanceof EmptyHolder) {

        }
    }

    static class ItemHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_selected)
        ImageView iv_selected;
        @BindView(R.id.tv_title)
        TextView tv_title;
        public ItemHolder(View itemView) {
            super(itemView);
            // Fills iv_selected and tv_title from itemView.
            ButterKnife.bind(this, itemView);
        }
    }

}
