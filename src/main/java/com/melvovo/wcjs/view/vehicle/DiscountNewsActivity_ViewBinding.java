/*
 * Finds the required SuperRecyclerView by id and assigns it to DiscountNewsActivity's ry_discount.
 * unbind clears that field and throws if it is called a second time.
 */
package com.melvovo.wcjs.view.vehicle;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

public class DiscountNewsActivity_ViewBinding implements Unbinder {
  private DiscountNewsActivity target;

  @UiThread
  public DiscountNewsActivity_ViewBinding(DiscountNewsActivity target) {
    // With no root view given, the search runs from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscountNewsActivity_ViewBinding(DiscountNewsActivity target, View source) {
    this.target = target;

    target.ry_discount = Utils.findRequiredViewAsType(source, R.id.ry_discount, "field 'ry_discount'", SuperRecyclerView.class);
  }

  @Override
  public void unbind() {
    DiscountNewsActivity target = this.target;
    // target is nulled on the first call, so this check turns a repeated unbind into an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ry_discount = null;
  }
}
