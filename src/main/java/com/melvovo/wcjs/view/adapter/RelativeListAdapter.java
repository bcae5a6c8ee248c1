/*
 * Lists news entities by title: getItemView reuses a row or inflates one with the base class
 * inflater, keeps its ViewHolder in the view's tag, and bindItem writes the item's post_title into
 * that row.
 */
package com.melvovo.wcjs.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.entity.NewsEntity;
import com.melvovo.wcjs.view.base.BaseListAdapter;

public class RelativeListAdapter extends BaseListAdapter<NewsEntity> {

    public RelativeListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row is inflated without a parent and tagged with its holder, so reused rows skip
        // the id lookups.
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.item_relative_news_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        bindItem(holder, position);
        return convertView;
    }

    private void bindItem(ViewHolder holder, int position) {
        NewsEntity entity = getItemAt(position);
        holder.tvTitle.setText(entity.post_title);
    }

    static class ViewHolder {
        @Bind(R.id.tv_relative_news_title)
        TextView tvTitle;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
