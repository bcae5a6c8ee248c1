/*
 * Binds VehicleChooseActivity's radio group, two radio buttons and chooser container from the
 * activity's layout, and routes back-button clicks to onBtnClick. unbind clears those fields and
 * detaches the listener; a second call throws.
 */
package com.melvovo.wcjs.view.vehicle;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.widget.SegmentedRadioGroup;

public class VehicleChooseActivity_ViewBinding implements Unbinder {
  private VehicleChooseActivity target;

  /**
   * Held only to detach the back button's listener in unbind; the button has no field on the
   * activity.
   */
  private View view2131362419;

  public VehicleChooseActivity_ViewBinding(VehicleChooseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VehicleChooseActivity_ViewBinding(final VehicleChooseActivity target, View source) {
    this.target = target;

    target.rgChooser = Utils.findRequiredViewAsType(source, R.id.rg_chooser, "field 'rgChooser'", SegmentedRadioGroup.class);
    target.rbThreads = Utils.findRequiredViewAsType(source, R.id.rg_btn_choice1, "field 'rbThreads'", RadioButton.class);
    target.rbReplies = Utils.findRequiredViewAsType(source, R.id.rg_btn_choice2, "field 'rbReplies'", RadioButton.class);
    target.layoutChooser = Utils.findRequiredView(source, R.id.layout_order_choice, "field 'layoutChooser'");
    // Required even without a field, so a layout lacking this id fails at bind time.
    view2131362419 = Utils.findRequiredView(source, R.id.iv_btn_back, "method 'onBtnClick'");
    view2131362419.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VehicleChooseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so a repeated unbind fails the check above.
    this.target = null;

    target.rgChooser = null;
    target.rbThreads = null;
    target.rbReplies = null;
    target.layoutChooser = null;

    view2131362419.setOnClickListener(null);
    view2131362419 = null;
  }
}
