/*
 * Fills the view fields of a MyMessageRecycleAdapter.ItemHolder from an inflated row and later
 * clears them. The constructor looks up each id under source with Utils.findRequiredViewAsType,
 * which fails with an exception naming the field if the view is absent or of the wrong type.
 * unbind then nulls the same fields and drops the target, so each binding can be released only
 * once.
 */
package com.melvovo.wcjs.view.me.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;

public class MyMessageRecycleAdapter$ItemHolder_ViewBinding implements Unbinder {
  private MyMessageRecycleAdapter.ItemHolder target;

  public MyMessageRecycleAdapter$ItemHolder_ViewBinding(MyMessageRecycleAdapter.ItemHolder target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_reply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tv_reply'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_my_com = Utils.findRequiredViewAsType(source, R.id.tv_my_com, "field 'tv_my_com'", TextView.class);
    target.tv_flag = Utils.findRequiredViewAsType(source, R.id.tv_flag, "field 'tv_flag'", TextView.class);
    target.tv_like = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tv_like'", TextView.class);
    target.ll_header = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'll_header'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyMessageRecycleAdapter.ItemHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields marks this binding as spent, which is what the null check
    // above relies on.
    this.target = null;

    // Nulling every bound field releases the row's views even if the holder object itself is still
    // referenced.
    target.tv_title = null;
    target.iv_head = null;
    target.tv_name = null;
    target.tv_reply = null;
    target.tv_content = null;
    target.tv_my_com = null;
    target.tv_flag = null;
    target.tv_like = null;
    target.ll_header = null;
  }
}
