/*
 * Connects CommentEditActivity's two view fields to its layout: bind looks up each id as a
 * required view, casts it to the field's type and assigns it, and unbind sets both fields back to
 * null.
 */
package com.melvovo.wcjs.view.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.melvovo.wcjs.R;

public class CommentEditActivity$$ViewBinder<T extends CommentEditActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field in the error that is raised when the view is missing.
    view = finder.findRequiredView(source, R.id.et_comment, "field 'etComment'");
    target.etComment = finder.castView(view, R.id.et_comment, "field 'etComment'");
    view = finder.findRequiredView(source, R.id.layout_comment_edit, "field 'mLayoutCommentBar'");
    target.mLayoutCommentBar = finder.castView(view, R.id.layout_comment_edit, "field 'mLayoutCommentBar'");
  }

  @Override public void unbind(T target) {
    target.etComment = null;
    target.mLayoutCommentBar = null;
  }
}
