/*
 * Connects SelectedRecycleAdapter.ItemHolder fields to the views of an inflated row. The
 * constructor looks up iv_selected and tv_title by id, and unbind nulls them again. unbind can run
 * once per instance; a second call finds target already cleared and throws.
 */
package com.melvovo.wcjs.view.news.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;

public class SelectedRecycleAdapter$ItemHolder_ViewBinding implements Unbinder {
  private SelectedRecycleAdapter.ItemHolder target;

  public SelectedRecycleAdapter$ItemHolder_ViewBinding(SelectedRecycleAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when source has no view with this id.
    target.iv_selected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'iv_selected'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectedRecycleAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_selected = null;
    target.tv_title = null;
  }
}
