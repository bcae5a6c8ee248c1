/*
 * Lists favorited reviews in a RecyclerView on the header/footer base adapter. getItemHolder
 * inflates the review row and records the parent's context. onBindViewHolder uses that context for
 * Glide to load the author's avatar, and also sets the name, time, score text, style name and a
 * star count derived from the score.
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
import com.melvovo.wcjs.model.FavKoubei;
import com.melvovo.wcjs.view.news.adapter.AbstractRecyclerViewHFAdapter;
import com.melvovo.wcjs.widget.RatingBarView;

public class FavKoubeiRecycleAdapter extends AbstractRecyclerViewHFAdapter<FavKoubeiRecycleAdapter.ItemHolder, FavKoubei.FavoritesBean> {

    /**
     * Set only in getItemHolder, so at least one row must be created before any bind. It holds the
     * context of the most recent parent.
     */
    private Context mContent;

    @Override
    protected ItemHolder getItemHolder(ViewGroup parent) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fav_koubei, parent, false);
        mContent = parent.getContext();
        return new ItemHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemHolder) {
            // The score string drives both the score text and the star count through
            // Float.parseFloat and then Math.round. For example, "4.5" gives 5 stars and "4.4"
            // gives 4. A null score throws NullPointerException, and a non-numeric one throws
            // NumberFormatException.
            FavKoubei.FavoritesBean item = this.getItems().get(position);
            // Glide loads the avatar asynchronously into the holder's image, and binding the same
            // ImageView again replaces its earlier request.
            Glide.with(mContent).load(item.getAvatar()).into(((ItemHolder) holder).iv_img);
            ((ItemHolder) holder).tv_title.setText(item.getUsername());
            ((ItemHolder) holder).tv_time.setText(item.getCreate_time());
            ((ItemHolder) holder).tv_score.setText(item.getScore());
            ((ItemHolder) holder).tv_content.setText(item.getStyle_name());
            ((ItemHolder) holder).rb_agree.setStar(Math.round(Float.parseFloat(item.getScore())), false);
            // Set on every bind so that a recycled row reports its latest position to the
            // listener.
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
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.rb_agree)
        RatingBarView rb_agree;
        @BindView(R.id.tv_score)
        TextView tv_score;
        @BindView(R.id.tv_content)
        TextView tv_content;

        public ItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
