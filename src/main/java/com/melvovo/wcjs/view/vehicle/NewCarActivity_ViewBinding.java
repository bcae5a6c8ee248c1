/*
 * Looks up the magic indicator and view pager by id and assigns them to NewCarActivity's fields; a
 * missing view or one of the wrong type fails at that point. unbind clears these fields, then the
 * parent's, and a second unbind throws.
 */
package com.melvovo.wcjs.view.vehicle;

import android.view.View;

import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.base.BaseLoadingActivity_ViewBinding;
import com.melvovo.wcjs.widget.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class NewCarActivity_ViewBinding extends BaseLoadingActivity_ViewBinding {
  private NewCarActivity target;

  public NewCarActivity_ViewBinding(NewCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewCarActivity_ViewBinding(NewCarActivity target, View source) {
    super(target, source);

    this.target = target;

    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    NewCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind throw.
    this.target = null;

    target.magicIndicator = null;
    target.view_pager = null;

    super.unbind();
  }
}
