/*
 * Binds the seven views of one answer-list row onto an AnwserRecycleAdapter.ItemHolder, and clears
 * them again on unbind, which may run only once.
 */
package com.melvovo.wcjs.view.me.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;

public class AnwserRecycleAdapter$ItemHolder_ViewBinding implements Unbinder {
  private AnwserRecycleAdapter.ItemHolder target;

  public AnwserRecycleAdapter$ItemHolder_ViewBinding(AnwserRecycleAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view has a different type, so the
    // layout and the holder's fields must match.
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_reply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tv_reply'", TextView.class);
    target.tv_like = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tv_like'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_sub_name = Utils.findRequiredViewAsType(source, R.id.tv_sub_name, "field 'tv_sub_name'", TextView.class);
    target.tv_sub_content = Utils.findRequiredViewAsType(source, R.id.tv_sub_content, "field 'tv_sub_content'", TextView.class);
  }

  @Override
  public void unbind() {
    AnwserRecycleAdapter.ItemHolder target = this.target;
    // A second unbind throws, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_head = null;
    target.tv_name = null;
    target.tv_reply = null;
    target.tv_like = null;
    target.tv_content = null;
    target.tv_sub_name = null;
    target.tv_sub_content = null;
  }
}
