/*
 * ButterKnife binding for the short-headline search row. It looks up the title text and three
 * image slots by id and assigns them to the holder. unbind nulls all four and refuses a second
 * call.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;

public class SearchSmallAdapter$ItemHolder_ViewBinding implements Unbinder {
  private SearchSmallAdapter.ItemHolder target;

  public SearchSmallAdapter$ItemHolder_ViewBinding(SearchSmallAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // Every lookup is required, so the row layout must hold all four ids with these view types.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_one = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'iv_one'", ImageView.class);
    target.iv_two = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'iv_two'", ImageView.class);
    target.iv_three = Utils.findRequiredViewAsType(source, R.id.iv_three, "field 'iv_three'", ImageView.class);
  }

  @Override
  public void unbind() {
    SearchSmallAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_one = null;
    target.iv_two = null;
    target.iv_three = null;
  }
}
