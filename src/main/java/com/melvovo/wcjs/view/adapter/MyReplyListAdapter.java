/*
 * Adapts MyRepliesEntity items to reply rows. getView recycles rows with their ViewHolder kept in
 * the tag. bindItem shows either the post title or the quoted parent reply, then the content,
 * time, author and avatar.
 */
package com.melvovo.wcjs.view.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.a.a.b.c_2;
import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.entity.MyRepliesEntity;
import com.melvovo.wcjs.util.ImageLoader;
import com.melvovo.wcjs.util.TimeUtils;
import com.melvovo.wcjs.view.base.BaseListAdapter;

public class MyReplyListAdapter extends BaseListAdapter<MyRepliesEntity> {
    /**
     * Built once in the constructor and shared by every avatar load.
     */
    private c_2 avatarOptions;

    /** 是否是夜间模式 */
    private boolean nightMode = AppContext.d();

    public MyReplyListAdapter(Context context) {
        super(context);
        initOptions();
    }

    private void initOptions() {
        avatarOptions = ImageLoader.createOptions(8);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Passing the parent with false gives the row the parent's layout params without
            // attaching it, because the list attaches the returned view itself.
            convertView = getInflater().inflate(R.layout.item_my_replies_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bindItem(holder, getItem(position));
        return convertView;
    }

    private void bindItem(ViewHolder holder, MyRepliesEntity entity) {
        // A parentid of 0 shows the post title and hides the parent content; any other value swaps
        // them. Both visibilities are set every time because a recycled row may carry the other
        // state.
        if (entity.parentid == 0) {
            holder.tvTitle.setVisibility(View.VISIBLE);
            holder.tvPContent.setVisibility(View.GONE);
            // A null title becomes an empty string before HTML parsing.
            holder.tvTitle.setText(Html.fromHtml(entity.title == null ? "" : entity.title));
        } else {
            holder.tvTitle.setVisibility(View.GONE);
            holder.tvPContent.setVisibility(View.VISIBLE);
            setContent(holder.tvPContent, entity.pcontent);
        }
        setContent(holder.tvContent, entity.content);
        holder.tvTime.setText(TimeUtils.formatTime(entity.createtime));
        holder.tvName.setText(entity.author);
        ImageLoader.display(entity.avatar, holder.ivAvatar, avatarOptions);
    }

    static class ViewHolder {
        @Bind(R.id.iv_reply_avatar) ImageView ivAvatar;
        @Bind(R.id.tv_reply_author) TextView tvName;
        @Bind(R.id.tv_reply_time) TextView tvTime;
        @Bind(R.id.tv_reply_title) TextView tvTitle;
        @Bind(R.id.tv_reply_content) TextView tvContent;
        @Bind(R.id.tv_reply_pcontent) TextView tvPContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
