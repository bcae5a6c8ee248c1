/*
 * Looks up the five views of a group row by id and stores them in the parent holder's fields:
 * thumbnail, name, discount flag, price range and style count. Unbind drops those references
 * again, so the holder no longer holds the row's views.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;

public class CollocationListAdapter$ParentViewHolder_ViewBinding implements Unbinder {
  private CollocationListAdapter.ParentViewHolder target;

  public CollocationListAdapter$ParentViewHolder_ViewBinding(CollocationListAdapter.ParentViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the layout lacks the id or the view there has
    // another type, so a mismatched layout fails at the first bind.
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_falg = Utils.findRequiredViewAsType(source, R.id.tv_falg, "field 'tv_falg'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
  }

  @Override
  public void unbind() {
    CollocationListAdapter.ParentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img = null;
    target.tv_name = null;
    target.tv_falg = null;
    target.tv_price = null;
    target.tv_count = null;
  }
}
