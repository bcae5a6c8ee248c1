/*
 * Connects StyleBalanceActivity's view fields to views found by id and routes clicks on the two
 * compare labels and the add button to onBtnClick through DebouncingOnClickListener. The
 * constructor assigns the fields and listeners and keeps the clickable views in view7f0a0710,
 * view7f0a0711 and view7f0a008b. unbind clears all of them, and a second unbind throws
 * IllegalStateException.
 */
package com.melvovo.wcjs.view.vehicle;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.base.BaseLoadingActivity_ViewBinding;

public class StyleBalanceActivity_ViewBinding extends BaseLoadingActivity_ViewBinding {
  private StyleBalanceActivity target;

  private View view7f0a0710;

  private View view7f0a0711;

  private View view7f0a008b;

  public StyleBalanceActivity_ViewBinding(StyleBalanceActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public StyleBalanceActivity_ViewBinding(final StyleBalanceActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rv_car_style = Utils.findRequiredViewAsType(source, R.id.rv_car_style, "field 'rv_car_style'", RecyclerView.class);
    target.ll_balance = Utils.findRequiredViewAsType(source, R.id.ll_balance, "field 'll_balance'", LinearLayout.class);
    View view;
    // Throws when the id is missing from the layout; the message names both the field and the
    // click method it serves.
    view = Utils.findRequiredView(source, R.id.tv_compare_config, "field 'tv_compare_config' and method 'onBtnClick'");
    target.tv_compare_config = Utils.castView(view, R.id.tv_compare_config, "field 'tv_compare_config'", TextView.class);
    // Kept so unbind can detach this listener later.
    view7f0a0710 = view;
    // The debouncing wrapper drops rapid repeat clicks before onBtnClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_compare_parameter, "field 'tv_compare_parameter' and method 'onBtnClick'");
    target.tv_compare_parameter = Utils.castView(view, R.id.tv_compare_parameter, "field 'tv_compare_parameter'", TextView.class);
    view7f0a0711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnClick(clicked);
      }
    });
    target.ll_no_car = Utils.findRequiredViewAsType(source, R.id.ll_no_car, "field 'll_no_car'", LinearLayout.class);
    target.ll_carlayout = Utils.findRequiredViewAsType(source, R.id.ll_carlayout, "field 'll_carlayout'", LinearLayout.class);
    // btn_add has no field in the activity, so only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onBtnClick'");
    view7f0a008b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    StyleBalanceActivity target = this.target;
    // target is cleared first, so any later unbind call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_car_style = null;
    target.ll_balance = null;
    target.tv_compare_config = null;
    target.tv_compare_parameter = null;
    target.ll_no_car = null;
    target.ll_carlayout = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // activity.
    view7f0a0710.setOnClickListener(null);
    view7f0a0710 = null;
    view7f0a0711.setOnClickListener(null);
    view7f0a0711 = null;
    view7f0a008b.setOnClickListener(null);
    view7f0a008b = null;

    // The base class releases its own bindings last.
    super.unbind();
  }
}
