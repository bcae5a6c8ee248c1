/*
 * Binds each TopicListBean to an item_news_list row. Items come by position from the base adapter,
 * along with the optional listener. getItemHolder creates the ItemHolder, and onBindViewHolder
 * writes the five fields and a click handler into it. Holders of any other type are left as they
 * are.
 */
package com.melvovo.wcjs.view.news.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovo.common.libs.theme.widget.ColorDraweeView;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.ListPressBean;

/**
 * The articles of one selected column: title, picture, hits, comments and date of each.
 */
public class ChoiceRecycleAdapter extends AbstractRecyclerViewHFAdapter<ChoiceRecycleAdapter.ItemHolder, ListPressBean.TopicListBean> {

    @Override
    protected ItemHolder getItemHolder(ViewGroup parent) {
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemHolder) {
            ListPressBean.TopicListBean item = getItem(position);
            ItemHolder itemHolder = (ItemHolder) holder;
            itemHolder.tv_news_title.setText(item.getItem_title());
            // The thumbnail goes in as a URI on the view itself, rather than through Glide as in
            // AllColumnRecycleAdapter.
            itemHolder.iv_news_logo.setImageURI(item.getItem_thumb());
            itemHolder.tv_focus.setText(item.getItem_hit());
            // String.valueOf turns the comment count into text; an int passed straight to setText
            // would be taken as a string resource id.
            itemHolder.tv_comment.setText(String.valueOf(item.getItem_comment()));
            itemHolder.tv_date.setText(item.getItem_date());
            // The handler keeps the position from bind time and checks listener at each tap, so a
            // listener set later still receives clicks.
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.itemClick(v, position);
                }
            });
        }
    }

    /**
     * Holds the row's five views, looked up once when the holder is created and reused at each
     * bind.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {
        TextView tv_news_title;
        ColorDraweeView iv_news_logo;
        TextView tv_focus;
        TextView tv_comment;
        TextView tv_date;

        ItemHolder(View itemView) {
            super(itemView);
            tv_news_title = itemView.findViewById(R.id.tv_news_title);
            iv_news_logo = itemView.findViewById(R.id.iv_news_logo);
            tv_focus = itemView.findViewById(R.id.tv_focus);
            tv_comment = itemView.findViewById(R.id.tv_comment);
            tv_date = itemView.findViewById(R.id.tv_date);
        }
    }
}
