/*
 * Binds the seven views of one question-list row to the matching ItemHolder fields and clears them
 * again. The constructor looks each view up by id under the row's root view and casts it to the
 * field's type. unbind nulls every field, and a binding can be unbound only once.
 */
package com.melvovo.wcjs.view.me.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.widget.TagTextView;

public class QuRecycleAdapter$ItemHolder_ViewBinding implements Unbinder {
  private QuRecycleAdapter.ItemHolder target;

  /**
   * Each lookup uses ButterKnife's required variant, so a missing id or a view of another class
   * fails here rather than leaving a null field.
   */
  public QuRecycleAdapter$ItemHolder_ViewBinding(QuRecycleAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_reply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tv_reply'", TextView.class);
    target.tv_like = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tv_like'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TagTextView.class);
    target.tv_flag = Utils.findRequiredViewAsType(source, R.id.tv_flag, "field 'tv_flag'", TextView.class);
  }

  @Override
  public void unbind() {
    QuRecycleAdapter.ItemHolder target = this.target;
    // A second unbind finds the target already cleared and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so the row holder is no
    // longer reachable from this binding.
    this.target = null;

    target.tv_title = null;
    target.iv_head = null;
    target.tv_name = null;
    target.tv_reply = null;
    target.tv_like = null;
    target.tv_content = null;
    target.tv_flag = null;
  }
}
