/*
 * Binds the search-result row's tv_city TextView when constructed and clears it again in unbind,
 * keeping the holder only until unbind runs.
 */
package com.melvovo.wcjs.view.vehicle;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;

public class CitySelectActivity$CitySerchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CitySelectActivity.CitySerchAdapter.ViewHolder target;

  public CitySelectActivity$CitySerchAdapter$ViewHolder_ViewBinding(CitySelectActivity.CitySerchAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
  }

  @Override
  public void unbind() {
    CitySelectActivity.CitySerchAdapter.ViewHolder target = this.target;
    // A second unbind throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_city = null;
  }
}
