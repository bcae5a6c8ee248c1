/*
 * Feeds the titles of the given articles to a rolling header view, one title per row. Rows are
 * built from the list held by reference, so a null list simply yields no rows. An empty list also
 * yields no rows.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.NewsDetailModel;

import java.util.List;

/**
 * The Professor-100 article titles that roll one after another in the car tab's header.
 */
public class RollingAdapter extends BaseAdapter {
    private Context mContext;
    private List<NewsDetailModel> articles;

    public RollingAdapter(Context context, List<NewsDetailModel> articles) {
        mContext = context;
        this.articles = articles;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the view draws nothing instead of failing.
        return articles == null ? 0 : articles.size();
    }

    @Override
    public NewsDetailModel getItem(int position) {
        // Unlike getCount this does not guard against a null list.
        return articles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_rolling, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(articles.get(position).post_title);
        return convertView;
    }
}
