/*
 * Fills the fragment's ry_choice field from a view tree and clears it on unbind.
 */
package com.melvovo.wcjs.view.news;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

public class SpecialTopicFragment_ViewBinding implements Unbinder {
  private SpecialTopicFragment target;

  public SpecialTopicFragment_ViewBinding(SpecialTopicFragment target, View source) {
    this.target = target;

    target.ry_choice = Utils.findRequiredViewAsType(source, R.id.ry_choice, "field 'ry_choice'", SuperRecyclerView.class);
  }

  @Override
  public void unbind() {
    SpecialTopicFragment target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ry_choice = null;
  }
}
