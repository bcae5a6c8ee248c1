/*
 * Ties the image view in a grid cell's holder to its layout, then releases it again. The holder's
 * constructor starts this through ButterKnife.bind, and unbind may run only once.
 */
package com.melvovo.wcjs.view.vehicle;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;

public class CompanyReduceActivity$RecyclerviewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CompanyReduceActivity.RecyclerviewAdapter.ViewHolder target;

  public CompanyReduceActivity$RecyclerviewAdapter$ViewHolder_ViewBinding(CompanyReduceActivity.RecyclerviewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    CompanyReduceActivity.RecyclerviewAdapter.ViewHolder target = this.target;
    // Target is nulled before the field, so a second unbind call always fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img = null;
  }
}
