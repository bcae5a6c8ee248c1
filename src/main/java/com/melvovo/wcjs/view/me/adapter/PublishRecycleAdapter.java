/*
 * Shows the user's published comments as RecyclerView rows on top of
 * AbstractRecyclerViewHFAdapter, which supplies getItems, the click listener and the header,
 * footer and empty holder kinds. getItemHolder inflates item_publish_com and stores the parent's
 * Context in mContext. onBindViewHolder later uses mContext for Glide, so a holder must be created
 * before any bind. Binding fills source text, author, time, like count and content, loads the
 * avatar, chooses a flag label and colour from the source type, and reports row taps with their
 * position.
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
import com.melvovo.wcjs.model.PublishCom;
import com.melvovo.wcjs.view.news.adapter.AbstractRecyclerViewHFAdapter;

public class PublishRecycleAdapter extends AbstractRecyclerViewHFAdapter<PublishRecycleAdapter.ItemHolder, PublishCom.MessagesBean> {
    @Override
    protected ItemHolder getItemHolder(ViewGroup parent) {
        // attachToRoot is false so RecyclerView attaches the row itself while the parent's layout
        // params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_publish_com, parent, false);
        // Refreshed on every holder creation; onBindViewHolder reads it for Glide.
        mContext = parent.getContext();
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemHolder) {
            // position indexes getItems() directly, with no header offset applied.
            PublishCom.MessagesBean item = getItems().get(position);
            ItemHolder itemHolder = ((ItemHolder) holder);
            itemHolder.tv_title.setText(item.getSource().getContent());
            itemHolder.tv_name.setText(item.getFrom_name());
            itemHolder.tv_reply.setText(item.getCreate_time());
            // Concatenation turns the like count into a String, so setText shows the number
            // instead of treating it as a resource id.
            itemHolder.tv_like.setText(item.getComment_like() + "");
            itemHolder.tv_content.setText(item.getContent());

            Glide.with(mContext).load(item.getAvatar()).into(itemHolder.iv_head);
            // Each branch sets label and background together so recycled rows never keep a stale
            // flag; any type other than "headline", "video" or "portal" gets the last one.
            if (item.getSource().getType().equals("headline")) {
                itemHolder.tv_flag.setText("小头条");
                itemHolder.tv_flag.setBackgroundResource(R.drawable.flag_green);
            } else if (item.getSource().getType().equals("video")) {
                itemHolder.tv_flag.setText("视频");
                itemHolder.tv_flag.setBackgroundResource(R.drawable.flag_orange);
            } else if (item.getSource().getType().equals("portal")) {
                itemHolder.tv_flag.setText("文章");
                itemHolder.tv_flag.setBackgroundResource(R.drawable.flag_blue);
            } else {
                itemHolder.tv_flag.setText("其他");
                itemHolder.tv_flag.setBackgroundResource(R.drawable.flag_blue);
            }
            // The captured bind-time position is what listener.itemClick receives.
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

    /**
     * Null until getItemHolder has run once.
     */
    private Context mContext;

    /**
     * ButterKnife.bind fills the annotated view fields from itemView when the holder is built.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.iv_head)
        ImageView iv_head;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_reply)
        TextView tv_reply;
        @BindView(R.id.tv_like)
        TextView tv_like;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.tv_flag)
        TextView tv_flag;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
