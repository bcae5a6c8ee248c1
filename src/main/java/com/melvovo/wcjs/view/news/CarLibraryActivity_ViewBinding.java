/*
 * Binds the drop-down menu into CarLibraryActivity.mDropDownMenu, searching the window's decor
 * view unless another root is given, and nulls the field again on unbind.
 */
package com.melvovo.wcjs.view.news;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.yyydjk.library.DropDownMenu;

public class CarLibraryActivity_ViewBinding implements Unbinder {
  private CarLibraryActivity target;

  public CarLibraryActivity_ViewBinding(CarLibraryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarLibraryActivity_ViewBinding(CarLibraryActivity target, View source) {
    this.target = target;

    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
  }

  @Override
  public void unbind() {
    CarLibraryActivity target = this.target;
    // The target is cleared first, so unbind works once and any second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDropDownMenu = null;
  }
}
