/*
 * Shows news search results as rows in a RecyclerView adapter built on a header/footer base class.
 * The base asks getItemHolder for item rows, inflated from the news list layout. onBindViewHolder
 * fills item rows from the result list and forwards taps to the base's click listener. ButterKnife
 * wires each row's views through the matching generated binding class.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvovo.common.libs.theme.widget.ColorDraweeView;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.SearchAllModel;
import com.melvovo.wcjs.view.news.adapter.AbstractRecyclerViewHFAdapter;
import com.melvovo.wcjs.widget.TagTextView;

public class SearchArticleAdapter extends AbstractRecyclerViewHFAdapter<SearchArticleAdapter.ItemHolder, SearchAllModel.NewsBean.PostsBean> {
    @Override
    protected ItemHolder getItemHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_list, parent, false);
        return new ItemHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof ItemHolder) {
            // The adapter position is used directly as the index into getItems().
            final SearchAllModel.NewsBean.PostsBean item = getItems().get(position);
            ItemHolder itemHolder=(ItemHolder) holder;
            itemHolder.tv_news_title.setText(item.getPost_title());
            itemHolder.tv_focus.setText(item.getPost_hits());
            itemHolder.tv_comment.setText(item.getComment_count());
            itemHolder.tv_date.setText(item.getLast_modified_dateformat());
            itemHolder.iv_news_logo.setImageURI(item.getSmeta().getThumb());
            // The listener is replaced on every bind and captures the position at bind time. A tap
            // does nothing while no listener is set.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.itemClick(view,position);
                    }
                }
            });
        } else if (holder instanceof HeaderHolder) {
            // TODO 头部内容
        } else if (holder instanceof FooterHolder) {
            // TODO 脚部内容
        } else if (holder instanceof EmptyHolder) {
            // TODO 加载异常内容
        }
    }

    static class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_news_title)
        TagTextView tv_news_title;
        @BindView(R.id.tv_focus)
        TextView tv_focus;
        @BindView(R.id.tv_comment)
        TextView tv_comment;
        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.iv_news_logo)
        ColorDraweeView iv_news_logo;

        public ItemHolder(View view) {
            super(view);
            // Fills the @BindView fields through the generated binding class, which assigns them
            // directly, so they must stay non-private.
            ButterKnife.bind(this, view);
        }

    }
}
