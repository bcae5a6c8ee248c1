/*
 * Lists favorited articles in a RecyclerView built on the header/footer base adapter. Item rows
 * inflate the same news-list layout as the video history adapter. onBindViewHolder copies the
 * title, hit count, comment count, last-modified date and thumbnail from the FavoritesBean at the
 * row's position, then sends taps to the base adapter's listener. Other holder kinds are not bound
 * here.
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
import com.melvovo.wcjs.model.FavoritesArticle;
import com.melvovo.wcjs.view.news.adapter.AbstractRecyclerViewHFAdapter;

public class FavArticleRecycleAdapter extends AbstractRecyclerViewHFAdapter<FavArticleRecycleAdapter.ItemHolder, FavoritesArticle.FavoritesBean> {


    @Override
    protected ItemHolder getItemHolder(ViewGroup parent) {
        // attachToRoot false keeps the row detached, since the RecyclerView attaches it itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_list, parent, false);
        return new ItemHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemHolder) {

            // The position indexes getItems() as given; this method subtracts no header offset.
            FavoritesArticle.FavoritesBean item = this.getItems().get(position);
            ((ItemHolder) holder).tv_news_title.setText(item.getTitle());
            ((ItemHolder) holder).tv_focus.setText(item.getPost_hits());
            ((ItemHolder) holder).tv_comment.setText(item.getComment_count());
            ((ItemHolder) holder).tv_date.setText(item.getLast_modified_dateformat());
            ((ItemHolder) holder).iv_news_logo.setImageURI(item.getThumb());

            // Set again on each bind so that a recycled row reports the position it was last bound
            // to. Taps do nothing while no listener is set.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (listener != null) {
                        listener.itemClick(v, position);
                    }
                }
            });
        } else if (holder instanceof HeaderHolder) {

        } else if (holder instanceof FooterHolder) {

        } else if (holder instanceof EmptyHolder) {

        }

    }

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

        public ItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
