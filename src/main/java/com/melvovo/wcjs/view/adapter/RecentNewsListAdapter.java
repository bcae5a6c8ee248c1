/*
 * Turns a list of CirclePostEntity items into recent-news rows. createView either inflates a new
 * row or reuses an old one, and keeps the row's ViewHolder in the view's tag. bindView reads that
 * tag back to fill the title, author and comment text and to start the avatar load. The holder's
 * fields are filled by the generated binder when the holder is built.
 */
package com.melvovo.wcjs.view.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.utils.FileUtils;
import com.melvovo.wcjs.entity.CirclePostEntity;
import com.melvovo.wcjs.view.base.BaseListAdapter;
import com.melvovo.wcjs.view.misc.DrawableCenterTextView;

public class RecentNewsListAdapter extends BaseListAdapter<CirclePostEntity> {

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        // Night mode is read once per call and only picks the value applied to the avatar below.
        boolean isNightMode = AppContext.isNightMode();

        ViewHolder holder = null;
        // setup views
        if (convertView == null) {
            // Inflating with a null parent means the list does not supply layout params to the row
            // root. The holder is stored as the tag so that reused rows skip the view lookups.
            convertView = getInflater().inflate(R.layout.item_recent_news_list, null);
            holder = new ViewHolder(convertView);

            convertView.setTag(holder);
        } else {
            // A reused row already carries the holder set when it was first inflated.
            holder = (ViewHolder) convertView.getTag();
        }

        // bind views
        final CirclePostEntity entity = getEntity(position);
        com.nineoldandroids.a.a_2.a(holder.ivAvatar, isNightMode ? 0.5f : 1.0f);

        return convertView;
    }

    @Override
    public void bindView(View view, int position) {
        ViewHolder holder = (ViewHolder) view.getTag();
        // A view without a holder tag is left unchanged.
        if (holder == null) { return; }

        final CirclePostEntity entity = getEntity(position);

        // The post title goes into tvContent, and the author name goes into tvName.
        holder.tvContent.setText(entity.post_title);
        holder.tvName.setText(entity.post_author);
        holder.tvComment.setText(entity.comment);

        // load avatar head
        FileUtils.loadImage(entity.avatar, holder.ivAvatar, 6);
    }

    /**
     * Passes null to the base adapter. Being protected, it can only be called from this package or
     * from subclasses.
     */
    protected RecentNewsListAdapter() {
        super(null);
    }

    static class ViewHolder {
        @Bind(R.id.iv_item_avatar)
        ImageView ivAvatar;
        @Bind(R.id.tv_item_name)
        TextView tvName;
        @Bind(R.id.tv_item_title)
        TextView tvContent;

        @Bind(R.id.iv_item_post_avatar)
        ImageView ivPostAvatar;
        @Bind(R.id.tv_item_post_title)
        TextView tvPostTitle;
        @Bind(R.id.tv_item_date)
        TextView tvDate;

        @Bind(R.id.tv_item_like)
        DrawableCenterTextView tvLike;
        @Bind(R.id.tv_item_comment)
        DrawableCenterTextView tvComment;
        @Bind(R.id.tv_item_comment_write)
        DrawableCenterTextView tvCommentWrite;

        /**
         * Binding runs once per inflated row. Later reuses get the views from the tag instead.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
