/*
 * Lists news articles in the header/footer-aware base adapter. getItemHolder inflates
 * item_news_list, and onBindViewHolder fills the title, hit count, comment count, formatted date
 * and header image from the NewsDetailModel at that position, then forwards row clicks to the base
 * class's listener. Unlike the other adapters here it fetches the item through getItem rather than
 * getItems(), and keeps no Context because the logo view is given the image URI directly.
 */
package com.melvovo.wcjs.view.news.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvovo.common.libs.theme.widget.ColorDraweeView;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.NewsDetailModel;

public class NewsChildRecycleAdapter extends AbstractRecyclerViewHFAdapter<NewsChildRecycleAdapter.ItemHolder, NewsDetailModel> {

    @Override
    protected ItemHolder getItemHolder(ViewGroup parent) {
        View containerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_list, parent, false);
        return new ItemHolder(containerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemHolder) {
            NewsDetailModel item = getItem(position);
            ((ItemHolder) holder).tv_news_title.setText(item.post_title);
            ((ItemHolder) holder).tv_focus.setText(item.post_hits);
            ((ItemHolder) holder).tv_comment.setText(item.comment_count);
            ((ItemHolder) holder).tv_date.setText(item.last_modified_dateformat);
            ((ItemHolder) holder).iv_news_logo.setImageURI(item.smeta_arr.hread_thumb);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The position passed is the one captured when the row was bound; nothing
                        // happens when no listener is set.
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
     * Holds the five row views, filled by ButterKnife.bind when the holder is built.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_news_title)
        TextView tv_news_title;
        @BindView(R.id.iv_news_logo)
        ColorDraweeView iv_news_logo;
        @BindView(R.id.tv_focus)
        TextView tv_focus;
        @BindView(R.id.tv_comment)
        TextView tv_comment;
        @BindView(R.id.tv_date)
        TextView tv_date;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
