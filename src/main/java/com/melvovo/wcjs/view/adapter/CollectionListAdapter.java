/*
 * Lists saved items. getView recycles a row through its ViewHolder tag, and bindItem fills in the
 * title from a string template, the formatted time, the HTML content and an optional thumbnail.
 */
package com.melvovo.wcjs.view.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.db.DatabaseHelper;
import com.melvovo.wcjs.entity.CollectRequestEntity;
import com.melvovo.wcjs.util.ImageLoader;
import com.melvovo.wcjs.util.TimeUtils;
import com.melvovo.wcjs.view.base.BaseListAdapter;
import com.nineoldandroids.view.ViewHelper;

public class CollectionListAdapter extends BaseListAdapter<CollectRequestEntity> {

    private DatabaseHelper dbHelper;
    private boolean nightMode;

    public CollectionListAdapter(Context context) {
        super(context);
        dbHelper = DatabaseHelper.getInstance(context);
        // Read once here, so the thumbnail dimming follows the mode at construction and not later
        // changes.
        nightMode = AppContext.isNightMode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater().inflate(R.layout.item_collection_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // init views
        bindItem(holder, position);

        return convertView;
    }

    private void bindItem(ViewHolder holder, int position) {
        CollectRequestEntity data = getItem(position);

        String cTitle = context.getResources().getString(R.string.text_collect_title);
        // The text_collect_title template receives tag as its first argument and title as its
        // second.
        holder.tvTitle.setText(String.format(cTitle, data.tag, data.title));
        holder.tvTime.setText(TimeUtils.formatTime(data.createtime));
        // Html.fromHtml turns the content's markup into styled text before setContent receives it.
        setContent(holder.tvContent, Html.fromHtml(data.content));

        // set thumb
        if (TextUtils.isEmpty(data.thumb)) {
            // An empty or null thumb hides the image; both branches set visibility because rows
            // are recycled.
            holder.ivLogo.setVisibility(View.GONE);
        } else {
            // have thumb, set image
            ViewHelper.setAlpha(holder.ivLogo, nightMode ? 0.5f : 1.f);
            // The alpha set just before is 0.5 at night and 1.0 by day; the image is then loaded
            // into that same view.
            ImageLoader.display(data.thumb, holder.ivLogo, 5);
            holder.ivLogo.setVisibility(View.VISIBLE);
        }
    }

    static class ViewHolder {
        @Bind(R.id.tv_collect_title)
        TextView tvTitle;
        @Bind(R.id.tv_collect_time)
        TextView tvTime;
        @Bind(R.id.iv_collect_logo)
        ImageView ivLogo;
        @Bind(R.id.tv_collect_content)
        TextView tvContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
