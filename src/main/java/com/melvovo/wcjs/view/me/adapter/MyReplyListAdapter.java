/*
 * Shows a user's replies in a list built on BaseListAdapter, whose getRealView and getMoreView
 * hooks both end in setView. getRealView reuses convertView: a new row is inflated, its avatar is
 * set to draw as a circle, and the ViewHolder is stored as the view's tag. A recycled row just
 * reads that tag back. setView shows either the title or the parent reply's content, then fills
 * content, time, author and avatar.
 */
package com.melvovo.wcjs.view.me.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.MyReplyModel;
import com.melvovo.wcjs.utils.DateUtil;
import com.melvovo.wcjs.view.base.BaseListAdapter;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * My Reply List Adapter
 */
public class MyReplyListAdapter extends BaseListAdapter<MyReplyModel> {

    public MyReplyListAdapter(Context context) {
        super(context);
    }


    @Override
    public View getRealView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            convertView = getLayoutInflater().inflate(R.layout.item_my_replies_list, parent, false);
            holder = new ViewHolder(convertView);
            // The circular rounding is applied once, at inflation, because it stays on the avatar
            // view when the row is reused.
            holder.ivAvatar.getHierarchy()
                    .setRoundingParams(RoundingParams.asCircle());
            // Storing the holder as the tag is what lets both the reuse branch and getMoreView
            // find it again.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        MyReplyModel m = getItem(position);
        setView(holder, m);

        return convertView;
    }

    @Override
    public void getMoreView(View view, int position) {
        // Views without a ViewHolder tag are left unchanged.
        ViewHolder holder = (ViewHolder) view.getTag();
        if (holder != null) {
            MyReplyModel m = getItem(position);
            setView(holder, m);
        }
    }

    private void setView(ViewHolder holder, MyReplyModel m) {
        // parentid 0 means the reply has no parent, so the title replaces the parent content; each
        // branch sets both visibilities so recycled rows never show both views.
        if (m.parentid == 0) {
            //没有父回复时显示标题
            holder.tvTitle.setVisibility(View.VISIBLE);
            holder.tvPContent.setVisibility(View.GONE);

            // A null title becomes an empty string before Html.fromHtml renders any markup in it.
            String strTitle = m.title == null ? "" : m.title;
            holder.tvTitle.setText(Html.fromHtml(strTitle));
        } else {

            holder.tvTitle.setVisibility(View.GONE);
            holder.tvPContent.setVisibility(View.VISIBLE);

            // User faces in comments
            setFaceContent(holder.tvPContent, m.pcontent);

        }

        setFaceContent(holder.tvContent, m.content);
        // createtime is formatted by DateUtil.getNewsCommonTime before display.
        holder.tvTime.setText(DateUtil.getNewsCommonTime(m.createtime));
        holder.tvName.setText(m.author);

        holder.ivAvatar.setImageURI(m.avatar);


    }


    /**
     * A plain holder, not a RecyclerView.ViewHolder; ButterKnife.bind fills its fields from the
     * row view.
     */
    static class ViewHolder {
        @BindView(R.id.iv_reply_avatar)
        SimpleDraweeView ivAvatar;
        @BindView(R.id.tv_reply_author)
        TextView tvName;
        @BindView(R.id.tv_reply_time)
        TextView tvTime;
        @BindView(R.id.tv_reply_title)
        TextView tvTitle;
        @BindView(R.id.tv_reply_content)
        TextView tvContent;
        @BindView(R.id.tv_reply_pcontent)
        TextView tvPContent;

        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }

}
