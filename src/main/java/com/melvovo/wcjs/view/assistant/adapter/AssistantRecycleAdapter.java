/*
 * Shows a list of article entries in a RecyclerView. getItemHolder inflates one row layout into an
 * ItemHolder, whose constructor binds its five views. onBindViewHolder then copies one entry's
 * title, hit count, comment count, date and thumbnail into that holder and routes row clicks to
 * the shared listener. Header, footer and empty holders are left as they are.
 */
package com.melvovo.wcjs.view.assistant.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvovo.common.libs.theme.widget.ColorDraweeView;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.FollersArticelsModel;
import com.melvovo.wcjs.view.news.adapter.AbstractRecyclerViewHFAdapter;

public class AssistantRecycleAdapter extends AbstractRecyclerViewHFAdapter<AssistantRecycleAdapter.ItemHolder, FollersArticelsModel.DataBean.ListBean> {

    @Override
    protected AssistantRecycleAdapter.ItemHolder getItemHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passing false along with the parent lets RecyclerView attach the row itself while the
        // parent's layout params still apply.
        View v = inflater.inflate(R.layout.item_news_list, parent, false);
        return new AssistantRecycleAdapter.ItemHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof AssistantRecycleAdapter.ItemHolder) {
            // position 0 is taken by the header
            FollersArticelsModel.DataBean.ListBean data = getItems().get(position - 1);
            AssistantRecycleAdapter.ItemHolder itemHolder = (AssistantRecycleAdapter.ItemHolder) holder;
            itemHolder.tv_news_title.setText(data.getItem_name());
            itemHolder.tv_focus.setText(data.getPost_hits());
            itemHolder.tv_comment.setText(data.getComment_count());
            itemHolder.tv_date.setText(data.getItem_date());
            itemHolder.iv_news_logo.setImageURI(data.getItem_thumb());
            // The click reports the adapter position captured at bind time, not the list index.
            // For example, a row bound at position 3 shows getItems().get(2) but calls itemClick
            // with 3. If listener is null, the click does nothing.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != listener) {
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
        @BindView(R.id.iv_news_logo)
        ColorDraweeView iv_news_logo;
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
