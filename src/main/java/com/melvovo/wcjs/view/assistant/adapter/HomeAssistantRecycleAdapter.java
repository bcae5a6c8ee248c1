/*
 * Supplies news-style rows for a list adapter that also has header, footer and empty rows, filling
 * each row from an article list entry. getItemHolder inflates the row layout, and the holder binds
 * its views through the generated binder. onBindViewHolder then copies title, hit count, comment
 * count, date and thumbnail into those views and routes clicks to the inherited listener.
 */
package com.melvovo.wcjs.view.assistant.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.melvovo.common.libs.theme.widget.ColorDraweeView;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.FollersArticelsModel;
import com.melvovo.wcjs.view.news.adapter.AbstractRecyclerViewHFAdapter;

public class HomeAssistantRecycleAdapter extends AbstractRecyclerViewHFAdapter<HomeAssistantRecycleAdapter.ItemHolder, FollersArticelsModel.DataBean.ListBean> {

    @Override
    protected ItemHolder getItemHolder(ViewGroup parent) {
        // With the parent given and attachToRoot false, the row takes its layout params from the
        // list without being added to it here; the list attaches it later.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_list, parent, false);
        return new ItemHolder(itemView);
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        TextView tv_news_title;
        ColorDraweeView iv_news_logo;
        TextView tv_focus;
        TextView tv_comment;
        TextView tv_date;
        public ItemHolder(View itemView) {
            super(itemView);
            // Fills the five view fields declared above; they stay null until this call runs.
            ButterKnife.bind(this, itemView);
        }
    }
  
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemHolder) {
            // position 0 is the header, so items are offset by one
            FollersArticelsModel.DataBean.ListBean infoEntity = getItems().get(position-1);
            ItemHolder itemHolder = (ItemHolder) holder;
            itemHolder.tv_news_title.setText(infoEntity.getItem_name());
            itemHolder.tv_focus.setText(infoEntity.getPost_hits());
            itemHolder.tv_comment.setText(infoEntity.getComment_count());
            itemHolder.tv_date.setText(infoEntity.getItem_date());
            itemHolder.iv_news_logo.setImageURI(infoEntity.getItem_thumb());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The listener receives the adapter position, not the item index, so with
                        // the header at 0 a click on the first article reports 1.
                        listener.itemClick(v, position);
                    }
                }
            });
        } else if (holder instanceof HeaderHolder) {
        } else if (holder instanceof FooterHolder) {
        } else if (holder instanceof EmptyHolder) {
        }
    }
}
