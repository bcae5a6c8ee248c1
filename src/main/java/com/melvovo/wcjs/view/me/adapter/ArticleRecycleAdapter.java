/*
 * Lists articles from Historymodel.DataBean items, showing each one's title, hit count, comment
 * count, last-modified date and a thumbnail. getItemHolder inflates the row layout, and
 * onBindViewHolder fills only ItemHolder rows, passing row clicks with their position to the base
 * class's listener. Header, footer and empty holders are left untouched.
 */
package com.melvovo.wcjs.view.me.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvovo.common.libs.theme.widget.ColorDraweeView;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.Historymodel;
import com.melvovo.wcjs.view.news.adapter.AbstractRecyclerViewHFAdapter;

public class ArticleRecycleAdapter extends AbstractRecyclerViewHFAdapter<ArticleRecycleAdapter.ItemHolder, Historymodel.DataBean> {

    @Override
    protected ItemHolder getItemHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_list, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position){
        if(viewHolder instanceof ItemHolder){
            // The position indexes the item list directly.
            Historymodel.DataBean item = getItems().get(position);
            ItemHolder holder = (ItemHolder) viewHolder;
            holder.tv_news_title.setText(item.getPost_title());
            holder.tv_focus.setText(item.getPost_hits());
            holder.tv_comment.setText(item.getComment_count());
            holder.tv_date.setText(item.getLast_modified_dateformat());
            // The thumbnail address comes from the item's smeta_arr, so an item lacking it fails
            // here on the getThumb call.
            holder.iv_news_logo.setImageURI(item.getSmeta_arr().getThumb());
            // Replaced on each bind; the click reports this bind's position and is ignored while
            // no listener is set.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != listener){
                        listener.itemClick(view, position);
                    }
                }
            });
        }else if(viewHolder instanceof HeaderHolder){

        }else if(viewHolder instanceof FooterHolder){

        }else if(viewHolder instanceof EmptyHolder){

        }
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_news_title)   TextView tv_news_title;
        @BindView(R.id.iv_news_logo)    ColorDraweeView iv_news_logo;
        @BindView(R.id.tv_focus)        TextView tv_focus;
        @BindView(R.id.tv_comment)      TextView tv_comment;
        @BindView(R.id.tv_date)         TextView tv_date;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
