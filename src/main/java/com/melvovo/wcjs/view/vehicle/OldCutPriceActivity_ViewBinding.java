/*
 * Binds OldCutPriceActivity's drop-down menu and location row from a source view, by default the
 * window's decor view, and sends location-row clicks through a debouncing listener to onBtnClick.
 * unbind may run once after construction: it clears both fields and the click listener, then lets
 * the base binding clear its own views.
 */
package com.melvovo.wcjs.view.vehicle;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.base.BaseLoadingActivity_ViewBinding;
import com.yyydjk.library.DropDownMenu;

public class OldCutPriceActivity_ViewBinding extends com.melvovo.wcjs.view.base.BaseLoadingActivity_ViewBinding {
  private OldCutPriceActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view it was set on.
   */
  private View view7f0a0428;

  public OldCutPriceActivity_ViewBinding(OldCutPriceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OldCutPriceActivity_ViewBinding(final OldCutPriceActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_location, "field 'll_location' and method 'onBtnClick'");
    target.ll_location = Utils.castView(view, R.id.ll_location, "field 'll_location'", LinearLayout.class);
    view7f0a0428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OldCutPriceActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDropDownMenu = null;
    target.ll_location = null;

    view7f0a0428.setOnClickListener(null);
    view7f0a0428 = null;

    super.unbind();
  }
}
