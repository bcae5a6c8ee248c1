/*
 * Finds the preview activity's RecyclerView in its view tree, assigns it to the activity's field,
 * and clears the field again on unbind.
 */
package com.melvovo.wcjs.view.community;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;

public class CarOwnerSpeakPreviewActivity_ViewBinding implements Unbinder {
  private CarOwnerSpeakPreviewActivity target;

  public CarOwnerSpeakPreviewActivity_ViewBinding(CarOwnerSpeakPreviewActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CarOwnerSpeakPreviewActivity_ViewBinding(CarOwnerSpeakPreviewActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CarOwnerSpeakPreviewActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
