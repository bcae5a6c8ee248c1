/*
 * Binds the progress bar of the clause screen after the base web activity bindings. On unbind it
 * clears that field before handing off to the base unbind, and the one-argument form uses the
 * window's decor view as the root.
 */
package com.melvovo.wcjs.view.promotion;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.base.BaseWebActivity_ViewBinding;

public class CarPriceClauseActivity_ViewBinding extends BaseWebActivity_ViewBinding {
  private CarPriceClauseActivity target;

  public CarPriceClauseActivity_ViewBinding(CarPriceClauseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarPriceClauseActivity_ViewBinding(CarPriceClauseActivity target, View source) {
    super(target, source);

    this.target = target;

    target.pbActivity = Utils.findRequiredViewAsType(source, R.id.pb_activity, "field 'pbActivity'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    CarPriceClauseActivity target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbActivity = null;

    super.unbind();
  }
}
