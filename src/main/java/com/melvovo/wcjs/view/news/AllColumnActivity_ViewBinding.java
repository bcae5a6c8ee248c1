/*
 * Binds the ry_choice field of AllColumnActivity to the view with that id, searching the window's
 * decor view when no source view is given, and clears the field again on unbind.
 */
package com.melvovo.wcjs.view.news;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

public class AllColumnActivity_ViewBinding implements Unbinder {
  private AllColumnActivity target;

  public AllColumnActivity_ViewBinding(AllColumnActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllColumnActivity_ViewBinding(AllColumnActivity target, View source) {
    this.target = target;

    target.ry_choice = Utils.findRequiredViewAsType(source, R.id.ry_choice, "field 'ry_choice'", SuperRecyclerView.class);
  }

  @Override
  public void unbind() {
    AllColumnActivity target = this.target;
    // unbind works once, because the target reference is dropped on the first call and a second
    // call then throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ry_choice = null;
  }
}
