/*
 * Shows a list of NewsComment items, one row per comment, built from item_comment_list.
 * getRealView inflates a row only when no recycled view is given and keeps a ViewHolder in the
 * view's tag, and setItemView then fills that holder from the item at the position. getMoreView
 * reuses setItemView on an existing row, taking the holder from its tag.
 */
package com.melvovo.wcjs.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.NewsComment;
import com.melvovo.wcjs.utils.DateUtil;
import com.melvovo.wcjs.view.base.BaseListAdapter;

public class NewsCommentListAdapter extends BaseListAdapter<NewsComment> {

    /**
     * Row views filled in by ButterKnife through the generated binding class.
     */
    static class ViewHolder {
        @BindView(R.id.tv_comment_count)
        TextView tvCategory;
        @BindView(R.id.floor_avatar)
        ImageView ivHead;
        @BindView(R.id.floor_username)
        TextView tvName;
        @BindView(R.id.floor_like)
        TextView tvLike;
        @BindView(R.id.floor_date)
        TextView tvTime;
        @BindView(R.id.floor_location)
        TextView tvLocation;
        @BindView(R.id.floor_content)
        TextView msgContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public NewsCommentListAdapter(Context context) {
        super(context);

    }

    @Override
    public View getRealView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Recycled rows already carry their holder in the tag, so the view lookup is skipped. New
        // rows are inflated without being attached to parent.
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(
                    R.layout.item_comment_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        setItemView(holder, position);

        return convertView;
    }

    private void setItemView(ViewHolder holder, final int position) {

        NewsComment data = getItem(position);

        // A uid of -1 marks a placeholder row: the author details are hidden with GONE and the
        // text shows the no-follow-up message. A null uid counts as a normal comment.
        int visibility = data.uid != null && data.uid == -1 ? View.GONE : View.VISIBLE;

        holder.ivHead.setVisibility(visibility);
        holder.tvLike.setVisibility(visibility);
        holder.tvTime.setVisibility(visibility);
        holder.tvName.setVisibility(visibility);
        holder.tvLocation.setVisibility(visibility);

        // The all-comments heading appears only above the first row, position 0.
        holder.tvCategory.setVisibility(position == 0 ? View.VISIBLE
                : View.GONE);

        holder.tvCategory.setText("全部评论");
        // This writes floor back onto the model item on every bind: 2 when pname is non-empty,
        // otherwise 1.
        data.floor = !TextUtils.isEmpty(data.pname) ? 2 : 1;

        if (data.uid != null && data.uid == -1) {
            holder.msgContent.setText("暂无跟帖");
        } else {
            // For a normal comment the content text is set through setFaceContent.
            setFaceContent(holder.msgContent, data.content);

            // A missing name falls back to the anonymous-user label.
            holder.tvName.setText(data.full_name == null ? "匿名用户"
                    : data.full_name);
            // Concatenating with an empty string turns the like count into text.
            holder.tvLike.setText(data.comment_like + "");
            holder.tvTime.setText(DateUtil.getNewsCommonTime(data.createtime));
            holder.tvLocation.setText(data.ip_location);
            // The location is shown only when it is non-empty, which overrides the visibility set
            // above.
            holder.tvLocation.setVisibility(!TextUtils
                    .isEmpty(data.ip_location) ? View.VISIBLE : View.GONE);
        }

        setExtraBtnClick(holder, data);
    }

    private void setExtraBtnClick(ViewHolder holder, NewsComment data) {

    }

    // 添加更多评论
    @Override
    public void getMoreView(View convertView, final int position) {

        // A view with no holder in its tag is left unchanged.
        ViewHolder holder = (ViewHolder) convertView.getTag();
        if (holder != null)
            setItemView(holder, position);
    }

}
