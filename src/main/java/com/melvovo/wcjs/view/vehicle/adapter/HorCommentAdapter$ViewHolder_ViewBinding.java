/*
 * Connects the five view fields of a HorCommentAdapter.ViewHolder to the children of an inflated
 * item view. The constructor looks up each id and converts it to the expected widget type. It
 * fails at once if a view is missing or has the wrong type. unbind() sets every field back to
 * null.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;

public class HorCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HorCommentAdapter.ViewHolder target;

  public HorCommentAdapter$ViewHolder_ViewBinding(HorCommentAdapter.ViewHolder target, View source) {
    this.target = target;

    target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    target.tv_style = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tv_style'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  public void unbind() {
    HorCommentAdapter.ViewHolder target = this.target;
    // The target reference is cleared before the fields, so a second unbind() call throws here
    // instead of running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_header = null;
    target.tv_name = null;
    target.tv_score = null;
    target.tv_style = null;
    target.tv_content = null;
  }
}
