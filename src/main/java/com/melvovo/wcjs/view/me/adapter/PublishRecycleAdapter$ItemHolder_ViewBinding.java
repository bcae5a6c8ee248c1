/*
 * Fills the view fields of a PublishRecycleAdapter.ItemHolder from an inflated row and later
 * clears them. The constructor looks up each id under source, failing with an exception that names
 * the field if a view is missing or of the wrong type. unbind nulls the same fields and the stored
 * target, so it can run only once per binding.
 */
package com.melvovo.wcjs.view.me.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;

public class PublishRecycleAdapter$ItemHolder_ViewBinding implements Unbinder {
  private PublishRecycleAdapter.ItemHolder target;

  public PublishRecycleAdapter$ItemHolder_ViewBinding(PublishRecycleAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_reply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tv_reply'", TextView.class);
    target.tv_like = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tv_like'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_flag = Utils.findRequiredViewAsType(source, R.id.tv_flag, "field 'tv_flag'", TextView.class);
  }

  @Override
  public void unbind() {
    PublishRecycleAdapter.ItemHolder target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the row's views even if the holder is still referenced.
    target.tv_title = null;
    target.iv_head = null;
    target.tv_name = null;
    target.tv_reply = null;
    target.tv_like = null;
    target.tv_content = null;
    target.tv_flag = null;
  }
}
