/*
 * Binds ProCommentActivity's five view fields on top of the base loading binding. The constructor
 * lets the superclass bind its own views first, then looks up each id in source. unbind nulls
 * these fields and then hands over to the superclass.
 */
package com.melvovo.wcjs.view.vehicle;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.base.BaseLoadingActivity_ViewBinding;

public class ProCommentActivity_ViewBinding extends BaseLoadingActivity_ViewBinding {
  private ProCommentActivity target;

  public ProCommentActivity_ViewBinding(ProCommentActivity target) {
    // The decor view makes the whole window the search root.
    this(target, target.getWindow().getDecorView());
  }

  public ProCommentActivity_ViewBinding(ProCommentActivity target, View source) {
    super(target, source);

    this.target = target;

    target.sl_tab = Utils.findRequiredViewAsType(source, R.id.sl_tab, "field 'sl_tab'", HorizontalScrollView.class);
    target.ll_tab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'll_tab'", LinearLayout.class);
    target.tab_view = Utils.findRequiredView(source, R.id.tab_view, "field 'tab_view'");
    target.ll_sell_car = Utils.findRequiredViewAsType(source, R.id.ll_sell_car, "field 'll_sell_car'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    ProCommentActivity target = this.target;
    // A second call throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sl_tab = null;
    target.ll_tab = null;
    target.tab_view = null;
    target.ll_sell_car = null;
    target.scrollView = null;

    // The superclass unbinds last, after this class has released its own fields.
    super.unbind();
  }
}
