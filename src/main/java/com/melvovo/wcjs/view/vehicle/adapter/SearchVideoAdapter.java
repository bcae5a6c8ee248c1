/*
 * Shows video search results in a RecyclerView on top of AbstractRecyclerViewHFAdapter, and fills
 * only the normal item rows. getItemHolder inflates the shared news-list row layout and wraps it
 * in an ItemHolder, whose fields ButterKnife fills. onBindViewHolder copies the title, hit count,
 * comment count and cover image of the item at that position into the row. It sends row taps to
 * the listener field with the bound position, and leaves header, footer and empty holders
 * untouched.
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

public class SearchVideoAdapter extends AbstractRecyclerViewHFAdapter<SearchVideoAdapter.ItemHolder, SearchAllModel.VideosBeanX.VideosBean> {

    @Override
    protected ItemHolder getItemHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_news_list, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemHolder) {
            // The adapter position is used directly as the index into getItems().
            final SearchAllModel.VideosBeanX.VideosBean item = getItems().get(position);
            ItemHolder itemHolder = (ItemHolder) holder;
            itemHolder.tv_news_title.setText(item.getVideo_title());
            itemHolder.tv_focus.setText(item.getHits());
            // Concatenating with "" gives a String whatever the count's type; an int passed
            // straight to setText would be read as a string resource id.
            itemHolder.tv_comment.setText("" + item.getComment_count());
            // getSmeta() must be non-null for every item, or this line throws
            // NullPointerException.
            itemHolder.iv_news_logo.setImageURI(item.getSmeta().getPhoto_cover());
            // A new listener is installed on each bind and replaces the one left from the row's
            // previous use. Because it captures the final position, the index reported is the one
            // from bind time.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // listener may be unset, and then taps do nothing.
                    if (listener != null) {
                        listener.itemClick(view, position);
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
        @BindView(R.id.tv_focus)
        TextView tv_focus;
        @BindView(R.id.tv_comment)
        TextView tv_comment;
        @BindView(R.id.iv_news_logo)
        ColorDraweeView iv_news_logo;

        public ItemHolder(View itemView) {
            super(itemView);
            // Before this call the four @BindView fields are null; bind fills them from itemView
            // through the matching ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
