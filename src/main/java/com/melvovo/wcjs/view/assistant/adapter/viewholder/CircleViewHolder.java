/*
 * Holds the views of one post row. The constructor first lets the subclass inflate the row's
 * type-specific body into the row's ViewStub. It then looks up the common header, text, like,
 * share, comment and delete views, and gives the row a popup window of its own. Binding code reads
 * and writes the public fields directly.
 */
package com.melvovo.wcjs.view.assistant.adapter.viewholder;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.widget.CommentListView;
import com.melvovo.wcjs.widget.PraiseListView;
import com.melvovo.wcjs.widget.SnsPopupWindow;

/**
 * Holder of one post row of adapter_circle_item. The subclass fills the row's ViewStub with the
 * body of its type (images or video) before the common views are looked up.
 */
public abstract class CircleViewHolder extends RecyclerView.ViewHolder {

    /**
     * The type passed to the constructor, stored before initSubView runs.
     */
    public int viewType;

    /**
     * Filled by the lookups below, after the body is inflated. A view missing from the layout
     * leaves its field null.
     */
    public ImageView headIv;
    public TextView nameTv;
    public TextView timeTv;
    public TextView tv_time;
    public TextView contentTv;
    public LinearLayout ll_prise;
    public ImageView iv_like;
    public TextView tv_like_count;
    public LinearLayout ll_share;
    public LinearLayout ll_comment;
    public TextView tv_location;
    public TextView tv_delete;
    public TextView deleteBtn;
    public ImageView snsBtn;
    public View digLine;
    public LinearLayout digCommentBody;
    public PraiseListView praiseListView;
    public CommentListView commentList;
    public SnsPopupWindow snsPopupWindow;

    public CircleViewHolder(View itemView, int viewType) {
        super(itemView);
        this.viewType = viewType;

        // This runs inside the superclass constructor, so the subclass's own field initializers
        // and constructor body have not run yet, and initSubView can rely only on its arguments.
        // Inflating first means any id the body layout adds is already in the tree when the
        // lookups below run.
        initSubView(viewType, (ViewStub) itemView.findViewById(R.id.viewStub));

        headIv = (ImageView) itemView.findViewById(R.id.headIv);
        nameTv = (TextView) itemView.findViewById(R.id.nameTv);
        timeTv = (TextView) itemView.findViewById(R.id.timeTv);
        tv_time = (TextView) itemView.findViewById(R.id.tv_time);
        contentTv = (TextView) itemView.findViewById(R.id.contentTv);
        ll_prise = (LinearLayout) itemView.findViewById(R.id.ll_prise);
        iv_like = (ImageView) itemView.findViewById(R.id.iv_like);
        tv_like_count = (TextView) itemView.findViewById(R.id.tv_like_count);
        ll_share = (LinearLayout) itemView.findViewById(R.id.ll_share);
        ll_comment = (LinearLayout) itemView.findViewById(R.id.ll_comment);
        tv_location = (TextView) itemView.findViewById(R.id.tv_location);
        tv_delete = (TextView) itemView.findViewById(R.id.tv_delete);
        deleteBtn = (TextView) itemView.findViewById(R.id.deleteBtn);
        snsBtn = (ImageView) itemView.findViewById(R.id.snsBtn);
        digLine = itemView.findViewById(R.id.lin_dig);
        digCommentBody = (LinearLayout) itemView.findViewById(R.id.digCommentBody);
        praiseListView = (PraiseListView) itemView.findViewById(R.id.praiseListView);
        commentList = (CommentListView) itemView.findViewById(R.id.commentList);

        // Each holder builds its own popup window from the row's context, so rows do not share
        // one.
        snsPopupWindow = new SnsPopupWindow(itemView.getContext());
    }

    /**
     * Sets the stub's layout to this type's body and inflates it.
     */
    public abstract void initSubView(int viewType, ViewStub viewStub);
}
