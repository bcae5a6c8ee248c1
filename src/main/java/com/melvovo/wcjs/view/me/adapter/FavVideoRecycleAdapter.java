/*
 * Shows favorite videos in a RecyclerView, filling each row with title, duration, hit count, date,
 * comment count and a center-cropped Glide thumbnail. The base adapter supplies getItem, the click
 * listener and the header, footer and empty holder types; this class creates item rows and binds
 * them. The context is captured while a row is created, so binding depends on getItemHolder having
 * run at least once.
 */
package com.melvovo.wcjs.view.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.FavVideo;
import com.melvovo.wcjs.view.news.adapter.AbstractRecyclerViewHFAdapter;

public class FavVideoRecycleAdapter extends AbstractRecyclerViewHFAdapter<FavVideoRecycleAdapter.ItemHolder, FavVideo.FavoritesBean> {
    private Context mContext;

    @Override
    protected ItemHolder getItemHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_video, parent, false);
        // mContext is set only here; onBindViewHolder uses it for string formatting and Glide, so
        // an item row must be created before any row is bound.
        this.mContext = parent.getContext();
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemHolder) {
            final FavVideo.FavoritesBean entity = getItem(position);
            ItemHolder itemHolder = (ItemHolder) holder;

            itemHolder.tv_title.setText(entity.getTitle());
            itemHolder.tv_time.setText(entity.getVideo_time());
            // The hit count is passed as a format argument to the video_hits string resource, and
            // the comment count to video_comment_num two lines below.
            itemHolder.tv_focus.setText(mContext.getString(R.string.video_hits, entity.getHits()));
            itemHolder.tv_date.setText(entity.getVideo_date());
            itemHolder.tv_comment.setText(mContext.getString(R.string.video_comment_num, entity.getComment_num()));

            Glide.with(mContext)
                    .load(entity.getThumb())
                    .centerCrop()
                    .into(itemHolder.iv_image);

            // A new listener replaces the old one on every bind, and it reports the position
            // captured at bind time.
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
        @BindView(R.id.iv_image)
        ImageView iv_image;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_time)
        TextView tv_time;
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
