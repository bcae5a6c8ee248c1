/*
 * Fills the rows of a list of saved collection entries. getRealView creates or reuses a row and
 * its ViewHolder, and getMoreView rebinds a row that already exists. Both go through setView,
 * which writes the formatted title, the time, the HTML content and an optional thumbnail from the
 * CollectRequestModel at that position.
 */
package com.melvovo.wcjs.view.me.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.db.SpDataUtils;
import com.melvovo.wcjs.model.CollectRequestModel;
import com.melvovo.wcjs.utils.DateUtil;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.base.BaseListAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.nineoldandroids.view.ViewHelper;

/**
 * 收藏适配器
 */

public class CollectionListAdapter extends BaseListAdapter<CollectRequestModel> {

    private SpDataUtils mSpUtil = SpDataUtils.init();
    /**
     * Read once, when the adapter is built, so a later theme switch does not change the thumbnail
     * dimming until a new adapter is created.
     */
    private boolean mIsNightMode = AppContext.isNightThemeMode();

    public CollectionListAdapter(Context context) {
        super(context);
    }

    private BaseActivity getBaseActivity() {
        return (BaseActivity)mContext;
    }

    @Override
    public View getRealView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            // Storing the ViewHolder as the row's tag lets a recycled convertView skip the id
            // lookups.
            convertView = getLayoutInflater().inflate(R.layout.item_collection_list, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        setView(viewHolder, position);
        return convertView;
    }

    @Override
    public void getMoreView(View convertView, int position) {
        ViewHolder viewHolder = null;
        // A row whose tag holds no ViewHolder is returned untouched rather than rebound.
        viewHolder = (ViewHolder) convertView.getTag();
        if (viewHolder != null) {
            setView(viewHolder, position);
        }
    }

    private void setView(ViewHolder viewHolder, int position) {
        CollectRequestModel collection = getItem(position);

        String collectTitleT = mContext.getResources().getString(R.string.text_collect_title);
        // text_collect_title is a format string that takes the tag and then the title.
        viewHolder.tvTitle.setText(String.format(collectTitleT, collection.tag, collection.title));
        viewHolder.tvTime.setText(DateUtil.getNewsCommonTime(collection.createtime));
        // The content is parsed as HTML first, so markup becomes styled text before it is passed
        // to setFaceContent.
        setFaceContent(viewHolder.tvContent, Html.fromHtml(collection.content));

        // An empty or null thumb hides the image. The else branch sets VISIBLE again because a
        // reused row may have been hidden by an earlier item.
        if (TextUtils.isEmpty(collection.thumb)) {
            viewHolder.ivLogo.setVisibility(View.GONE);
        } else {

            // Night mode draws the thumbnail at half opacity (0.5) and day mode at full opacity
            // (1).
            ViewHelper.setAlpha(viewHolder.ivLogo, mIsNightMode ? 0.5f : 1f);
            viewHolder.ivLogo.setImageURI(collection.thumb);
            viewHolder.ivLogo.setVisibility(View.VISIBLE);
        }
    }

    static class ViewHolder {
        @BindView(R.id.tv_collect_title)
        TextView tvTitle;
        @BindView(R.id.tv_collect_time)
        TextView tvTime;
        @BindView(R.id.iv_collect_logo)
        SimpleDraweeView ivLogo;
        @BindView(R.id.tv_collect_content)
        TextView tvContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
