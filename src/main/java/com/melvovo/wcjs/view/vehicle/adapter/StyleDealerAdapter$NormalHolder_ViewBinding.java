/*
 * Finds the flag image and style-name text in a dealer normal row and stores them on a
 * StyleDealerAdapter.NormalHolder. unbind clears both fields after dropping the target, so calling
 * it a second time throws IllegalStateException.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;

public class StyleDealerAdapter$NormalHolder_ViewBinding implements Unbinder {
  private StyleDealerAdapter.NormalHolder target;

  public StyleDealerAdapter$NormalHolder_ViewBinding(StyleDealerAdapter.NormalHolder target,
      View source) {
    this.target = target;

    // Each lookup throws at row creation if its id is missing or is of the wrong view class.
    target.iv_flag = Utils.findRequiredViewAsType(source, R.id.iv_flag, "field 'iv_flag'", ImageView.class);
    target.tv_normal = Utils.findRequiredViewAsType(source, R.id.tv_normal, "field 'tv_normal'", TextView.class);
  }

  @Override
  public void unbind() {
    StyleDealerAdapter.NormalHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_flag = null;
    target.tv_normal = null;
  }
}
