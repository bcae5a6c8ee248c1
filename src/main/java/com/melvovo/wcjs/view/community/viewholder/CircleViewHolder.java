/*
 * Base holder for one post row. Its constructor first lets the subclass inflate its body into the
 * row's ViewStub, then looks up the shared header, like, share, comment and delete views, and
 * creates a popup window. Subclasses pick one of the TYPE_ constants and implement initSubView.
 */
package com.melvovo.wcjs.view.community.viewholder;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvovo.common.libs.theme.widget.ColorDraweeView;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.widget.CommentListView;
import com.melvovo.wcjs.widget.PraiseListView;
import com.melvovo.wcjs.widget.SnsPopupWindow;
import com.xw.repo.VectorCompatTextView;

/**
 * 动态内容的ViewHolder
 */

public abstract class CircleViewHolder {

    /**
     * Body kinds a subclass passes as viewType; ImageViewHolder uses TYPE_IMAGE.
     */
    public static final int TYPE_URL = 1;//链接
    public static final int TYPE_IMAGE = 2;//图片
    public static final int TYPE_VIDEO = 3;//视频
    public static final int TYPE_EMPTY = 4;//文字

    public ImageView headIv, iv_header;
    public TextView nameTv;
    public TextView tv_time;
    public RelativeLayout brandLogoLayout;
    public ColorDraweeView brandLogoSdv;
    public View digLine;
    public LinearLayout ll_prise;
    public ImageView iv_like;
    public TextView tv_like_count;
    public TextView tv_location;
    public TextView tv_delete;
    public VectorCompatTextView tvFollow;
    public LinearLayout ll_share;
    public TextView contentTv;
    public TextView timeTv;
    public TextView deleteBtn;
    public ImageView snsBtn;
    public PraiseListView praiseListView;
    public LinearLayout digCommentBody;
    public CommentListView commentList;
    public LinearLayout ll_comment;

    public int viewType;
    public SnsPopupWindow snsPopupWindow;

    public CircleViewHolder(final View view, int viewType) {
        this.viewType = viewType;

        // initSubView runs inside this constructor, before the subclass's own field initializers.
        // A subclass field given an initializer would overwrite what initSubView assigned, so body
        // fields must have none. The stub comes from findViewById and is null when the layout
        // lacks it.
        initSubView(viewType, (ViewStub) view.findViewById(R.id.viewStub));

        // Each lookup returns null when the row layout lacks that id; none is checked here.
        headIv = (ImageView) view.findViewById(R.id.headIv);
        nameTv = (TextView) view.findViewById(R.id.nameTv);
        tv_time = (TextView) view.findViewById(R.id.tv_time);
        brandLogoLayout = (RelativeLayout) view.findViewById(R.id.layout_brand_logo);
        brandLogoSdv = (ColorDraweeView) view.findViewById(R.id.sdv_brand_logo);
        digLine = view.findViewById(R.id.lin_dig);
        ll_prise = (LinearLayout) view.findViewById(R.id.ll_prise);
        iv_like= (ImageView) view.findViewById(R.id.iv_like);
        tv_like_count = (TextView) view.findViewById(R.id.tv_like_count);
        tv_location = (TextView) view.findViewById(R.id.tv_location);
        tv_delete = (TextView) view.findViewById(R.id.tv_delete);
        tvFollow = (VectorCompatTextView) view.findViewById(R.id.tv_follow);
        ll_share = (LinearLayout) view.findViewById(R.id.ll_share);
        contentTv = (TextView) view.findViewById(R.id.contentTv);
        timeTv = (TextView) view.findViewById(R.id.timeTv);
        deleteBtn = (TextView) view.findViewById(R.id.deleteBtn);
        snsBtn = (ImageView) view.findViewById(R.id.snsBtn);
        praiseListView = (PraiseListView) view.findViewById(R.id.praiseListView);
        digCommentBody = (LinearLayout) view.findViewById(R.id.digCommentBody);
        commentList = (CommentListView) view.findViewById(R.id.commentList);
        tv_like_count = (TextView) view.findViewById(R.id.tv_like_count);
        ll_comment = (LinearLayout) view.findViewById(R.id.ll_comment);
        iv_header = (ImageView) view.findViewById(R.id.iv_header);

        // Each holder gets its own popup, built from the row's context.
        snsPopupWindow = new SnsPopupWindow(view.getContext());

    }

    /**
     * @param viewStub  用于映射子View的ViewStub，需要调用viewStub.setLayoutResource(R.layout.***)来设置子View被引入的布局
     */
    public abstract void initSubView(int viewType, ViewStub viewStub);
}
