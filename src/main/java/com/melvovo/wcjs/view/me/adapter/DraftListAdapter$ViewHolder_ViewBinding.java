/*
 * Binds the title, content and creation-time text views of a DraftListAdapter.ViewHolder from the
 * source view and throws if any id is missing. unbind nulls them and can run only once.
 */
package com.melvovo.wcjs.view.me.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;

public class DraftListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DraftListAdapter.ViewHolder target;

  public DraftListAdapter$ViewHolder_ViewBinding(DraftListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_draft_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_draft_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_draft_create_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    DraftListAdapter.ViewHolder target = this.target;
    // The holder reference is cleared before the fields, so a repeated call fails at the null
    // check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.tvTime = null;
  }
}
