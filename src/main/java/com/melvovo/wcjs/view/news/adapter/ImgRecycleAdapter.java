/*
 * Lists hot car entries as image cards inside the header/footer-aware base adapter. getItemHolder
 * inflates item_img_lib and keeps the parent's Context, and onBindViewHolder fills the row's name,
 * picture count and image from the HotCarbean at that position, then forwards row clicks to the
 * base class's listener. Glide loads with the kept Context, so a holder must have been created
 * through getItemHolder before any bind.
 */
package com.melvovo.wcjs.view.news.adapter;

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
import com.melvovo.wcjs.model.HotCarbean;

public class ImgRecycleAdapter extends AbstractRecyclerViewHFAdapter<ImgRecycleAdapter.ItemHolder, HotCarbean> {
    private Context mContext;

    @Override
    protected ItemHolder getItemHolder(ViewGroup parent) {
        View containerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_img_lib, parent, false);
        mContext = parent.getContext();
        return new ItemHolder(containerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemHolder) {
            HotCarbean item = getItems().get(position);
            ((ItemHolder) holder).tv_name.setText(item.getModel_name());
            ((ItemHolder) holder).tv_num.setText("图" + item.getThumb_count());
            Glide.with(mContext).load(item.getThumb()).into(((ItemHolder) holder).iv_img);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The listener gets the position captured when this row was bound, not one
                        // looked up at click time; with no listener set the click is ignored.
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
     * Holds the row's three views; ButterKnife.bind fills the annotated fields from itemView in
     * the constructor, so they are set before any bind call.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_num)
        TextView tv_num;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.iv_img)
        ImageView iv_img;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
