/*
 * Binds one press list item, a ListPressBean.TopicListBean, to a RecyclerView row. ButterKnife
 * fills the view fields in the constructor. setData then copies the title, hit count, comment
 * count, date and thumbnail into those fields, and finally sets the title again together with its
 * tag.
 */
package com.melvovo.wcjs.view.news.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvovo.common.libs.theme.widget.ColorDraweeView;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.ListPressBean;
import com.melvovo.wcjs.widget.TagTextView;

import java.util.ArrayList;
import java.util.List;

public class ArticleViewHolder extends RecyclerView.ViewHolder {

    private Context mContext;
    @BindView(R.id.tv_news_title)
    TagTextView tv_news_title;
    @BindView(R.id.iv_news_logo)
    ColorDraweeView iv_news_logo;
    @BindView(R.id.tv_focus)
    TextView tv_focus;
    @BindView(R.id.tv_comment)
    TextView tv_comment;
    @BindView(R.id.tv_date)
    TextView tv_date;

    public ArticleViewHolder(View itemView) {
        super(itemView);
        // This must run before setData, because the @BindView fields stay null until the binding
        // fills them.
        ButterKnife.bind(this, itemView);
        mContext = itemView.getContext();
    }


    public void setData(ListPressBean.TopicListBean bean) {
        tv_news_title.setText(bean.getItem_title());
        tv_focus.setText(bean.getPost_hits());
        tv_comment.setText(bean.getComment_count());
        tv_date.setText(bean.getItem_date());
        // The thumbnail string is passed to the drawee view as an image URI.
        iv_news_logo.setImageURI(bean.getItem_thumb());
        // setContentAndTag takes a list of tags, and this row always passes exactly one: the item
        // tag.
        List<String> banquan = new ArrayList<>();
        banquan.add(bean.getItem_tag());
        // This call overwrites the plain title set above, so the title is shown with its tag.
        tv_news_title.setContentAndTag(bean.getItem_title(), banquan);

    }
}
