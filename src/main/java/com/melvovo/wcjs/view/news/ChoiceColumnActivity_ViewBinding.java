/*
 * Binds the load-more list into ChoiceColumnActivity.ry_choice, searching the window's decor view
 * unless another root is given, and nulls the field again on unbind.
 */
package com.melvovo.wcjs.view.news;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

public class ChoiceColumnActivity_ViewBinding implements Unbinder {
  private ChoiceColumnActivity target;

  public ChoiceColumnActivity_ViewBinding(ChoiceColumnActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChoiceColumnActivity_ViewBinding(ChoiceColumnActivity target, View source) {
    this.target = target;

    target.ry_choice = Utils.findRequiredViewAsType(source, R.id.ry_choice, "field 'ry_choice'", SuperRecyclerView.class);
  }

  @Override
  public void unbind() {
    ChoiceColumnActivity target = this.target;
    // The target is cleared first, so unbind works once and any second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ry_choice = null;
  }
}
