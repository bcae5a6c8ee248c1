/*
 * Binds the promotion page's progress bar on top of the bindings made by the base web activity's
 * binder.
 */
package com.melvovo.wcjs.view.promotion;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.base.BaseWebActivity_ViewBinding;

public class PromotionActivity_ViewBinding extends BaseWebActivity_ViewBinding {
  private PromotionActivity target;

  public PromotionActivity_ViewBinding(PromotionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PromotionActivity_ViewBinding(PromotionActivity target, View source) {
    // The base binder runs first, so the base views are bound before the progress bar.
    super(target, source);

    this.target = target;

    target.pbActivity = Utils.findRequiredViewAsType(source, R.id.pb_activity, "field 'pbActivity'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    PromotionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbActivity = null;

    // The own field is cleared before the base binder is unbound.
    super.unbind();
  }
}
