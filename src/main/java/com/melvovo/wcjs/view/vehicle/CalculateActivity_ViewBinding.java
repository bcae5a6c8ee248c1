/*
 * Binds CalculateActivity's views from a root view. Each required view is looked up by id, cast to
 * its field type and stored on the activity. Clicks on the select-car row and the calculate button
 * go to the activity's onClick through a debouncing listener. The two clickable views are kept
 * here so that unbind can detach their listeners. unbind clears the activity's fields, then the
 * listeners, then runs the base binding's unbind, and it throws if called a second time.
 */
package com.melvovo.wcjs.view.vehicle;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.base.BaseLoadingActivity_ViewBinding;
import com.melvovo.wcjs.widget.TitleBarView;

public class CalculateActivity_ViewBinding extends BaseLoadingActivity_ViewBinding {
  private CalculateActivity target;

  private View llSelectCarView;

  private View btnCalView;

  @UiThread
  public CalculateActivity_ViewBinding(CalculateActivity target) {
    // Uses the window's decor view as the root, so the layout must already be inflated or the
    // required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CalculateActivity_ViewBinding(final CalculateActivity target, View source) {
    // The base binding fills the fields it owns before this class binds its own.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_select_car, "field 'll_select_car' and method 'onClick'");
    target.ll_select_car = Utils.castView(view, R.id.ll_select_car, "field 'll_select_car'", RelativeLayout.class);
    // Kept only so unbind can remove the click listener; the activity holds its own reference as
    // ll_select_car.
    llSelectCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_car_name = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tv_car_name'", TextView.class);
    target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_cal, "field 'btn_cal' and method 'onClick'");
    target.btn_cal = Utils.castView(view, R.id.btn_cal, "field 'btn_cal'", Button.class);
    btnCalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBarView, "field 'titleBarView'", TitleBarView.class);
  }

  @Override
  public void unbind() {
    CalculateActivity target = this.target;
    // this.target is nulled on the first unbind, so a second call reaches this throw instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_select_car = null;
    target.tv_car_name = null;
    target.et_price = null;
    target.btn_cal = null;
    target.titleBarView = null;

    llSelectCarView.setOnClickListener(null);
    llSelectCarView = null;
    btnCalView.setOnClickListener(null);
    btnCalView = null;

    // The base unbind runs last, after this class has cleared its own bindings.
    super.unbind();
  }
}
