/*
 * Wires the four fields of FriendsListAdapter.ViewHolder to the views of a friends row, and clears
 * them again in unbind. bind looks up each id in source through the finder and casts the view to
 * the field's type. findRequiredView fails with a message naming the field when the id is absent,
 * so the row layout must contain all four ids.
 */
package com.melvovo.wcjs.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melvovo.wcjs.R;

public class FriendsListAdapter$ViewHolder$$ViewBinder<T extends FriendsListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_friends_logo, "field 'ivLogo'");
    target.ivLogo = finder.castView(view, R.id.iv_friends_logo, "field 'ivLogo'");
    view = finder.findRequiredView(source, R.id.tv_friends_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_friends_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_friends_locate, "field 'tvLocate'");
    target.tvLocate = finder.castView(view, R.id.tv_friends_locate, "field 'tvLocate'");
    view = finder.findRequiredView(source, R.id.tv_btn_friends_focus, "field 'btnFocus'");
    target.btnFocus = finder.castView(view, R.id.tv_btn_friends_focus, "field 'btnFocus'");
  }

  @Override
  public void unbind(T target) {
    target.ivLogo = null;
    target.tvName = null;
    target.tvLocate = null;
    target.btnFocus = null;
  }
}
