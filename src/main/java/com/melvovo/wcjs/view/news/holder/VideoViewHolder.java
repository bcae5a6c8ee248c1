/*
 * Recycler row that shows a news item's title, focus count, comment count and date. The
 * constructor binds the views through Butter Knife, and setData then copies one topic item into
 * them.
 */
package com.melvovo.wcjs.view.news.holder;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.ListPressBean;

public class VideoViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_news_title)
    TextView tv_news_title;
    @BindView(R.id.rl_img)
    RelativeLayout rl_img;
    @BindView(R.id.tv_focus)
    TextView tv_focus;
    @BindView(R.id.tv_comment)
    TextView tv_comment;
    @BindView(R.id.tv_date)
    TextView tv_date;
    private Context mContext;

    public VideoViewHolder(View itemView) {
        super(itemView);
        // Must run before setData, since this call is what assigns the annotated fields.
        ButterKnife.bind(this, itemView);
        mContext = itemView.getContext();
    }

    public void setData(ListPressBean.TopicListBean item) {
        tv_news_title.setText(item.getItem_name());
        tv_focus.setText(item.getPost_hits());
        // Appending "" turns the comment value into a String, so setText never reads it as a
        // resource id.
        tv_comment.setText(item.getItem_comment() + "");
        tv_date.setText(item.getItem_date());
    }
}
