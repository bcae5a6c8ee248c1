/*
 * Fills the image, title, price, original price, cut and rank views of a
 * CutPriceAdapter.ItemHolder by id from a row's view tree, and clears them in unbind. unbind works
 * once per instance; a second call throws because target is already null.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;

public class CutPriceAdapter$ItemHolder_ViewBinding implements Unbinder {
  private CutPriceAdapter.ItemHolder target;

  public CutPriceAdapter$ItemHolder_ViewBinding(CutPriceAdapter.ItemHolder target, View source) {
    this.target = target;

    // Every lookup is required and type-checked, so the row layout must hold all six ids with
    // these view types or construction throws.
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_orgin_price = Utils.findRequiredViewAsType(source, R.id.tv_orgin_price, "field 'tv_orgin_price'", TextView.class);
    target.tv_cut = Utils.findRequiredViewAsType(source, R.id.tv_cut, "field 'tv_cut'", TextView.class);
    target.tv_rank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tv_rank'", TextView.class);
  }

  @Override
  public void unbind() {
    CutPriceAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img = null;
    target.tv_title = null;
    target.tv_price = null;
    target.tv_orgin_price = null;
    target.tv_cut = null;
    target.tv_rank = null;
  }
}
