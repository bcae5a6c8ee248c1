/*
 * Connects the views of CommunityPostDetailActivity to its fields and routes clicks on four views
 * to its onBtnCLick method. The constructor looks up the list, the collect and like buttons and
 * two text views, and attaches a debouncing click listener to the collect and like buttons, the
 * comment view and the reply layout, keeping those four views in fields. unbind clears the
 * activity fields and removes the listeners; it may run only once, since a second call throws
 * IllegalStateException.
 */
package com.melvovo.wcjs.view.assistant;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

public class CommunityPostDetailActivity_ViewBinding implements Unbinder {
  private CommunityPostDetailActivity target;

  private View viewCollect;

  private View viewLike;

  private View viewComment;

  private View viewReply;

  public CommunityPostDetailActivity_ViewBinding(CommunityPostDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public CommunityPostDetailActivity_ViewBinding(final CommunityPostDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.ry_comment = Utils.findRequiredViewAsType(source, R.id.ry_comment, "field 'ry_comment'", SuperRecyclerView.class);
    // findRequiredView throws when the id is absent, and castView throws when the view is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.iv_btn_detail_collect, "field 'ivBtnCollect' and method 'onBtnCLick'");
    target.ivBtnCollect = Utils.castView(view, R.id.iv_btn_detail_collect, "field 'ivBtnCollect'", ImageView.class);
    viewCollect = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled and clicks are enabled again on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnCLick(p0);
      }
    });
    target.tv_btn_detail_reply = Utils.findRequiredViewAsType(source, R.id.tv_btn_detail_reply, "field 'tv_btn_detail_reply'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_btn_detail_like, "field 'iv_btn_detail_like' and method 'onBtnCLick'");
    target.iv_btn_detail_like = Utils.castView(view, R.id.iv_btn_detail_like, "field 'iv_btn_detail_like'", ImageView.class);
    viewLike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnCLick(p0);
      }
    });
    target.tv_btn_detail_like = Utils.findRequiredViewAsType(source, R.id.tv_btn_detail_like, "field 'tv_btn_detail_like'", TextView.class);
    // The comment view and the reply layout get only a click listener and no field in the
    // activity.
    view = Utils.findRequiredView(source, R.id.tv_detail_comment, "method 'onBtnCLick'");
    viewComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_btn_detail_reply, "method 'onBtnCLick'");
    viewReply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnCLick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommunityPostDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ry_comment = null;
    target.ivBtnCollect = null;
    target.tv_btn_detail_reply = null;
    target.iv_btn_detail_like = null;
    target.tv_btn_detail_like = null;

    // Removing the listeners stops the views from still calling into the activity after unbinding.
    viewCollect.setOnClickListener(null);
    viewCollect = null;
    viewLike.setOnClickListener(null);
    viewLike = null;
    viewComment.setOnClickListener(null);
    viewComment = null;
    viewReply.setOnClickListener(null);
    viewReply = null;
  }
}
