/*
 * Binds the two header views of CircleDetailAdapter.HeaderViewHolder from an inflated layout and
 * later releases them. The constructor looks up each view by id and type, and the lookup throws if
 * a view is missing.
 */
package com.melvovo.wcjs.view.assistant.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.widget.MyGridView;


public class CircleDetailAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private CircleDetailAdapter.HeaderViewHolder target;

  public CircleDetailAdapter$HeaderViewHolder_ViewBinding(CircleDetailAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.myGridView = Utils.findRequiredViewAsType(source, R.id.gv_item, "field 'myGridView'", MyGridView.class);
    target.ll_top_header = Utils.findRequiredViewAsType(source, R.id.ll_top_header, "field 'll_top_header'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CircleDetailAdapter.HeaderViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding may be unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myGridView = null;
    target.ll_top_header = null;
  }
}
