/*
 * Finds the header text view in a style-list header row and stores it on a
 * StyleListAdapter.HeaderHolder. unbind clears the target and then the field, and it throws
 * IllegalStateException if it runs again.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;

public class StyleListAdapter$HeaderHolder_ViewBinding implements Unbinder {
  private StyleListAdapter.HeaderHolder target;

  public StyleListAdapter$HeaderHolder_ViewBinding(StyleListAdapter.HeaderHolder target,
      View source) {
    this.target = target;

    // This throws at row creation if the header layout lacks a TextView with id tv_header.
    target.tv_header = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tv_header'", TextView.class);
  }

  @Override
  public void unbind() {
    StyleListAdapter.HeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_header = null;
  }
}
