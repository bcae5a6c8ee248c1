/*
 * Binds the row's tv_card_type TextView into a TypeHotAdapter.ViewHolder when built and clears it
 * on unbind, which may run only once.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;

public class TypeHotAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TypeHotAdapter.ViewHolder target;

  public TypeHotAdapter$ViewHolder_ViewBinding(TypeHotAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws at bind time if the row has no tv_card_type view or it is not a TextView.
    target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
  }

  @Override
  public void unbind() {
    TypeHotAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCardType = null;
  }
}
