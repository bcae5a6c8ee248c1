/*
 * Binds the title, transmission and price views of a ChoiceStyleAdapter normal row to
 * NormalHolder. unbind clears all three fields and the target, and it can succeed only once for
 * each binding.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;

public class ChoiceStyleAdapter$NormalHolder_ViewBinding implements Unbinder {
  private ChoiceStyleAdapter.NormalHolder target;

  public ChoiceStyleAdapter$NormalHolder_ViewBinding(ChoiceStyleAdapter.NormalHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from item_choice_style or the view is not a
    // TextView.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_tran = Utils.findRequiredViewAsType(source, R.id.tv_tran, "field 'tv_tran'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
  }

  @Override
  public void unbind() {
    ChoiceStyleAdapter.NormalHolder target = this.target;
    // With target cleared first, a repeated unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_tran = null;
    target.tv_price = null;
  }
}
