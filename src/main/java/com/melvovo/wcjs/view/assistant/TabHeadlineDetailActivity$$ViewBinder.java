/*
 * Connects the activity's layout to its fields and click handling. Constructing InnerUnbinder
 * looks up each required view in source and stores it on the target. Four views get debounced
 * click listeners, and every one of them forwards to target.onBtnCLick. unbind() reverses the
 * work: it nulls the target's fields, detaches the listeners and drops the target, and it may be
 * called only once.
 */
package com.melvovo.wcjs.view.assistant;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvovo.wcjs.R;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

/**
 * bind() does no lookups itself; all the work happens in the InnerUnbinder constructor, and the
 * returned object is the only way to undo it.
 */
public class TabHeadlineDetailActivity$$ViewBinder<T extends TabHeadlineDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends TabHeadlineDetailActivity> implements Unbinder {
    protected T target;

    /**
     * The clickable views are kept here so unbind() can remove their listeners. The comment and
     * reply views have no field on the target, so this is the only reference to them.
     */
    private View viewIvBtnDetailCollect;

    private View viewIvBtnDetailLike;

    private View viewTvDetailComment;

    private View viewRlBtnDetailReply;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The required lookups fail when a view is absent or has the wrong type, and the quoted
      // description names the field or method in that error.
      target.ry_comment = finder.findRequiredViewAsType(source, R.id.ry_comment, "field 'ry_comment'", SuperRecyclerView.class);
      view = finder.findRequiredView(source, R.id.iv_btn_detail_collect, "field 'ivBtnCollect' and method 'onBtnCLick'");
      target.ivBtnCollect = (ImageView) finder.castView(view, R.id.iv_btn_detail_collect, "field 'ivBtnCollect'");
      viewIvBtnDetailCollect = view;
      // A debouncing listener drops a click that arrives before the previous click's re-enable has
      // run, so rapid double taps don't call onBtnCLick twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onBtnCLick(p0);
        }
      });
      target.tv_btn_detail_reply = finder.findRequiredViewAsType(source, R.id.tv_btn_detail_reply, "field 'tv_btn_detail_reply'", TextView.class);
      view = finder.findRequiredView(source, R.id.iv_btn_detail_like, "field 'iv_btn_detail_like' and method 'onBtnCLick'");
      target.iv_btn_detail_like = (ImageView) finder.castView(view, R.id.iv_btn_detail_like, "field 'iv_btn_detail_like'");
      viewIvBtnDetailLike = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onBtnCLick(p0);
        }
      });
      target.tv_btn_detail_like = finder.findRequiredViewAsType(source, R.id.tv_btn_detail_like, "field 'tv_btn_detail_like'", TextView.class);
      // This view is bound only for its click, so no target field is assigned.
      view = finder.findRequiredView(source, R.id.tv_detail_comment, "method 'onBtnCLick'");
      viewTvDetailComment = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onBtnCLick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_btn_detail_reply, "method 'onBtnCLick'");
      viewRlBtnDetailReply = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onBtnCLick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind() finds target already null and throws instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ry_comment = null;
      target.ivBtnCollect = null;
      target.tv_btn_detail_reply = null;
      target.iv_btn_detail_like = null;
      target.tv_btn_detail_like = null;

      // Clearing each listener stops the views from holding the anonymous listener and, through
      // it, the activity after unbinding.
      viewIvBtnDetailCollect.setOnClickListener(null);
      viewIvBtnDetailCollect = null;
      viewIvBtnDetailLike.setOnClickListener(null);
      viewIvBtnDetailLike = null;
      viewTvDetailComment.setOnClickListener(null);
      viewTvDetailComment = null;
      viewRlBtnDetailReply.setOnClickListener(null);
      viewRlBtnDetailReply = null;

      this.target = null;
    }
  }
}
