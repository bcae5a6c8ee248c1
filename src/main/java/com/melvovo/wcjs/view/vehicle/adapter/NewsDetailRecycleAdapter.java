/*
 * Shows article posts as RecyclerView rows inside the header, footer and empty framework of
 * AbstractRecyclerViewHFAdapter. getItemHolder inflates item_news_list and builds a
 * ButterKnife-bound ItemHolder. onBindViewHolder fills only item rows with title, hits, comment
 * count and date. It takes the logo URL from the thumb key of the post's smeta JSON string, after
 * first clearing the logo, so a recycled row cannot show an old image. Each bound row reports
 * clicks with its position to the base class's listener when one is set.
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
import com.melvovo.wcjs.model.ArticlesModel;
import com.melvovo.wcjs.view.news.adapter.AbstractRecyclerViewHFAdapter;

import org.json.JSONException;
import org.json.JSONObject;

public class NewsDetailRecycleAdapter extends AbstractRecyclerViewHFAdapter<NewsDetailRecycleAdapter.ItemHolder, ArticlesModel.PostsBean> {

    @Override
    protected ItemHolder getItemHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_list, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemHolder) {
            // Item data is fetched for item holders only; header, footer and empty holders fall
            // through to empty branches.
            ArticlesModel.PostsBean item = getItem(position);
            ((ItemHolder) holder).tv_news_title.setText(item.post_title);
            ((ItemHolder) holder).tv_focus.setText(item.post_hits);
            ((ItemHolder) holder).tv_comment.setText(item.comment_count);
            ((ItemHolder) holder).tv_date.setText(item.last_modified_dateformat);
            ((ItemHolder) holder).iv_news_logo.setImageURI((String) null);
            try {
                // smeta is parsed on every bind. If parsing fails with JSONException, the error is
                // logged and the logo stays cleared, while the text fields set above remain.
                JSONObject jsonObject = new JSONObject(item.smeta);
                // Without a non-null thumb the logo stays cleared, so a recycled holder does not
                // keep the previous image.
                if (!jsonObject.isNull("thumb")) {
                    String img_url = jsonObject.getString("thumb");
                    ((ItemHolder) holder).iv_news_logo.setImageURI(img_url);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The position captured here is the one from this bind, and the listener is read when
            // the click happens, so a listener attached after binding still receives clicks.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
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

    /**
     * ButterKnife fills these package-visible fields through the generated binding class in the
     * constructor, so renaming them or their IDs must match item_news_list.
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

        public ItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
