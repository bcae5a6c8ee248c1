/*
 * Binds the reply entries of a comment detail to RecyclerView rows, on top of a base adapter that
 * also supplies header, footer and empty rows. getItemHolder inflates item_comment_detail and
 * records the parent's context, which onBindViewHolder later hands to Glide for the circular
 * avatar. Only ItemHolder rows receive data; the other holder kinds are left as created. Taps on
 * the reply label go to the IPublicListener given to setListener, and taps on the whole row go to
 * listener.itemClick with the bound position.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.CommentDetailModel;
import com.melvovo.wcjs.view.vehicle.view.GlideCircleTransform;
import com.melvovo.wcjs.view.news.adapter.AbstractRecyclerViewHFAdapter;

/**
 * description: 详情适配器
 */

public class CommentDetailAdapter extends AbstractRecyclerViewHFAdapter<CommentDetailAdapter.ItemHolder, CommentDetailModel.LastRepliesBean.RepliesBean> {

    /**
     * Callback for a tap on a row's reply label; it receives that row's reply entry and the tapped
     * view.
     */
    public interface IPublicListener {
        void publicComment(CommentDetailModel.LastRepliesBean.RepliesBean answer, View view);
    }

    private IPublicListener iPublicListener;

    private Context mContext;

    @Override
    protected ItemHolder getItemHolder(ViewGroup parent) {
        // Saved here because onBindViewHolder has no other context to give Glide; holders are
        // created before they are bound, so it is set by the time it is read.
        this.mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment_detail, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemHolder) {
            final CommentDetailModel.LastRepliesBean.RepliesBean item = getItem(position);
            final ItemHolder itemHolder = (ItemHolder) holder;
            itemHolder.tv_name.setText(item.full_name);
            itemHolder.tv_date.setText(item.last_modified_dateformat + "  •  ");
            itemHolder.tv_like.setText(item.comment_like);
            // Both branches set visibility because a recycled holder may still show the nested
            // reply block from a previous row.
            if (item.replies != null) {
                itemHolder.ll_reply.setVisibility(View.VISIBLE);
                itemHolder.tv_reply_name.setText(item.replies.full_name);
                itemHolder.tv_reply_content.setText(item.replies.content);
                itemHolder.tv_reply_time.setText(item.replies.last_modified_dateformat);
            } else {
                itemHolder.ll_reply.setVisibility(View.GONE);
            }
            itemHolder.tv_content.setText(item.content);
            Glide.with(mContext).load(item.avatar).transform(new GlideCircleTransform(
                    mContext)).into(itemHolder.iv_head);
            // Listeners are replaced on every bind, so a click reports the item now shown in this
            // holder rather than the one first bound to it.
            itemHolder.tv_reply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener may be unset, and a tap then does nothing.
                    if (iPublicListener != null) {
                        iPublicListener.publicComment(item, v);
                    }
                }
            });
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

    public void setListener(IPublicListener iPublicListener) {
        this.iPublicListener = iPublicListener;
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        ImageView iv_head;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.tv_reply)
        TextView tv_reply;
        @BindView(R.id.tv_like)
        TextView tv_like;
        @BindView(R.id.tv_reply_content)
        TextView tv_reply_content;
        @BindView(R.id.tv_reply_name)
        TextView tv_reply_name;
        @BindView(R.id.tv_reply_time)
        TextView tv_reply_time;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.ll_reply)
        LinearLayout ll_reply;

        public ItemHolder(View itemView) {
            super(itemView);
            // ButterKnife fills the @BindView fields from itemView here, through the
            // ItemHolder_ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
