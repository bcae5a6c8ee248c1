/*
 * Binds TabRecycleAdapter.ItemHolder's tv_tab_name field to its view by id on construction. unbind
 * nulls the field and throws IllegalStateException if the bindings were already cleared.
 */
package com.melvovo.wcjs.view.news.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;

public class TabRecycleAdapter$ItemHolder_ViewBinding implements Unbinder {
  private TabRecycleAdapter.ItemHolder target;

  public TabRecycleAdapter$ItemHolder_ViewBinding(TabRecycleAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // A layout without tv_tab_name makes this lookup fail during holder construction.
    target.tv_tab_name = Utils.findRequiredViewAsType(source, R.id.tv_tab_name, "field 'tv_tab_name'", TextView.class);
  }

  @Override
  public void unbind() {
    TabRecycleAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tab_name = null;
  }
}
