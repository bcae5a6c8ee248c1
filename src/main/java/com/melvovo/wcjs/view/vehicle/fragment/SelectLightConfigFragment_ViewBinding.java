/*
 * Looks up rvLightConfig in the inflated view for SelectLightConfigFragment and clears it again on
 * unbind.
 */
package com.melvovo.wcjs.view.vehicle.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;

public class SelectLightConfigFragment_ViewBinding implements Unbinder {
  private SelectLightConfigFragment target;

  public SelectLightConfigFragment_ViewBinding(SelectLightConfigFragment target, View source) {
    this.target = target;

    // Butterknife throws here if rv_light_config is missing from the layout or is not a
    // RecyclerView.
    target.rvLightConfig = Utils.findRequiredViewAsType(source, R.id.rv_light_config, "field 'rvLightConfig'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectLightConfigFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLightConfig = null;
  }
}
