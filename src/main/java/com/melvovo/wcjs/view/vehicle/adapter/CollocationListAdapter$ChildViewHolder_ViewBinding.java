/*
 * Binds the child row holder's two views, a style name text and a row container, from the row view
 * passed in. Unbind clears those fields again.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;

public class CollocationListAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  private CollocationListAdapter.ChildViewHolder target;

  public CollocationListAdapter$ChildViewHolder_ViewBinding(CollocationListAdapter.ChildViewHolder target,
      View source) {
    this.target = target;

    target.tv_style_name = Utils.findRequiredViewAsType(source, R.id.tv_style_name, "field 'tv_style_name'", TextView.class);
    target.ll_childe = Utils.findRequiredViewAsType(source, R.id.ll_childe, "field 'll_childe'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CollocationListAdapter.ChildViewHolder target = this.target;
    // A second unbind fails here rather than passing silently, because the first call already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_style_name = null;
    target.ll_childe = null;
  }
}
