/*
 * Shows a list of NewsDetailModel entries, one title per row. getRealView inflates a row once and
 * keeps its ViewHolder in the view's tag for reuse. It then hands the holder to setView, which
 * writes the post title of the item at that position.
 */
package com.melvovo.wcjs.view.news.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.NewsDetailModel;
import com.melvovo.wcjs.view.base.BaseListAdapter;

/**
 * @description: 资讯 相关新闻数据适配器
 */
public class RelativeListAdapter extends BaseListAdapter<NewsDetailModel> {

    public RelativeListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getRealView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(R.layout.item_relative_news_list, parent
                    , false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled row already carries its ViewHolder, so the views are not looked up again.
            holder = (ViewHolder) convertView.getTag();
        }
        setView(holder, position);
        return convertView;
    }

    private void setView(ViewHolder holder, int position) {
        NewsDetailModel model = getItem(position);
        holder.tvTitle.setText(model.post_title);
    }

    /**
     * tvTitle is filled by ButterKnife.bind through RelativeListAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder {
        @BindView(R.id.tv_relative_news_title)
        TextView tvTitle;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
