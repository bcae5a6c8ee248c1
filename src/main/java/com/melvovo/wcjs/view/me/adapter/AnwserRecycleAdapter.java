/*
 * Shows a list of answers, each row filled from a PublishReplyModel.ListBean with the responder's
 * name and round avatar, the time, a dialog count, the answer, and the question it replies to. Row
 * holders come from getItemHolder, and onBindViewHolder fills only ItemHolder rows, leaving
 * header, footer and empty holders untouched. Row clicks go to the base class's listener with the
 * bound position.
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
import com.melvovo.wcjs.model.PublishReplyModel;
import com.melvovo.wcjs.view.news.adapter.AbstractRecyclerViewHFAdapter;
import com.melvovo.wcjs.view.vehicle.view.GlideCircleTransform;

public class AnwserRecycleAdapter extends AbstractRecyclerViewHFAdapter<AnwserRecycleAdapter.ItemHolder, PublishReplyModel.ListBean> {
    /**
     * Taken from the parent in getItemHolder, so it stays null until the first row holder is
     * created, and binding relies on it for Glide.
     */
    private Context mContext;

    @Override
    protected ItemHolder getItemHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_qu_publish, parent, false);
        mContext = parent.getContext();
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position){
        if(viewHolder instanceof ItemHolder){
            // The adapter position is used directly as the list index, with no offset for a header
            // row.
            PublishReplyModel.ListBean item = getItems().get(position);
            ItemHolder holder = (ItemHolder) viewHolder;
            holder.tv_name.setText(item.getTech_info().getUser_nicename());
            holder.tv_reply.setText(item.getCreate_time());
            // Wraps the dialog count in fixed Chinese text; a count of 3 yields "共3条对话".
            holder.tv_like.setText("共"+item.getDialog_num()+"条对话");
            holder.tv_content.setText(item.getAnswer());
            // The asker's name gets " : " appended so the question reads after it, e.g. "Tom : ".
            holder.tv_sub_name.setText(item.getAsk_name()+" : ");
            holder.tv_sub_content.setText(item.getQuestion());
            // The avatar is loaded asynchronously and cropped to a circle by GlideCircleTransform
            // before it lands in the row.
            Glide.with(mContext).load(item.getTech_info().getAvatar()).bitmapTransform(new GlideCircleTransform(mContext)).into(holder.iv_head);
            // A new listener replaces the old one on every bind; it captures this bind's position,
            // and nothing happens when no listener is set.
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
        @BindView(R.id.iv_head)       ImageView iv_head;
        @BindView(R.id.tv_name)       TextView  tv_name;
        @BindView(R.id.tv_reply)      TextView  tv_reply;
        @BindView(R.id.tv_like)       TextView  tv_like;
        @BindView(R.id.tv_content)    TextView  tv_content;
        @BindView(R.id.tv_sub_name)   TextView  tv_sub_name;
        @BindView(R.id.tv_sub_content)TextView  tv_sub_content;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
