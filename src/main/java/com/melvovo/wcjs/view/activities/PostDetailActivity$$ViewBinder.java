/*
 * Connects the post-detail activity's layout views to its fields and click listeners after the
 * parent binder has bound its own views, and clears those fields again on unbind. Each view is
 * looked up as required, so a missing id stops binding with an error that carries the quoted
 * description. The same view object then gets a listener built from both this binder and the
 * target.
 */
package com.melvovo.wcjs.view.activities;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.base.BaseWebViewActivity$$ViewBinder;

public class PostDetailActivity$$ViewBinder<T extends PostDetailActivity> extends BaseWebViewActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Runs first so the parent's fields are set before this subclass adds its own.
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.list_view, "field 'mListView' and method 'onListItemClick'");
    target.mListView = finder.castView(view, R.id.list_view, "field 'mListView'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new PostItemClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_post_detail_like, "field 'tvLike' and method 'onBtnClick'");
    target.tvLike = finder.castView(view, R.id.tv_post_detail_like, "field 'tvLike'");
    view.setOnClickListener(
      new PostLikeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_post_detail_comment, "field 'tvComments' and method 'onBtnClick'");
    target.tvComments = finder.castView(view, R.id.tv_post_detail_comment, "field 'tvComments'");
    view.setOnClickListener(
      new PostCommentClickListener(this, target));
    // The share view gets only a listener, so there is no field to assign here or to clear in
    // unbind.
    view = finder.findRequiredView(source, R.id.tv_post_detail_share, "method 'onBtnClick'");
    view.setOnClickListener(
      new PostShareClickListener(this, target));
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.mListView = null;
    target.tvLike = null;
    target.tvComments = null;
  }
}
