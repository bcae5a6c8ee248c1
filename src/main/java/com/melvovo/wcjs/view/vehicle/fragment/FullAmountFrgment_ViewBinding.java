/*
 * Connects FullAmountFrgment to its inflated layout. The constructor looks up each required view
 * by id and stores it in the matching fragment field. It also wires tv_carName, ll_safe and
 * ll_need_free to onBtnClick. unbind reverses this once by nulling the fields and detaching the
 * three listeners.
 */
package com.melvovo.wcjs.view.vehicle.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;

public class FullAmountFrgment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which marks the bindings as cleared.
   */
  private FullAmountFrgment target;

  /**
   * These click views are kept so unbind can detach their listeners after the fragment fields are
   * nulled.
   */
  private View carNameView;
  private View llSafeView;
  private View llNeedFreeView;

  public FullAmountFrgment_ViewBinding(final FullAmountFrgment target,
      View source) {
    this.target = target;

    View view;
    // Throws if the view is absent or of another type, naming the field in the message.
    target.vp_recomm_car = Utils.findRequiredViewAsType(source, R.id.vp_recomm_car, "field 'vp_recomm_car'", ViewPager.class);
    target.ll_indicator_similar = Utils.findRequiredViewAsType(source, R.id.ll_indicator_similar, "field 'll_indicator_similar'", LinearLayout.class);
    // The view is looked up once and used both for the field and for the listener.
    view = Utils.findRequiredView(source, R.id.tv_carName, "field 'tv_carName' and method 'onBtnClick'");
    target.tv_carName = Utils.castView(view, R.id.tv_carName, "field 'tv_carName'", TextView.class);
    carNameView = view;
    // The debouncing listener drops further clicks until the main thread re-enables it, so a
    // double tap yields one onBtnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_safe, "field 'll_safe' and method 'onBtnClick'");
    target.ll_safe = Utils.castView(view, R.id.ll_safe, "field 'll_safe'", LinearLayout.class);
    llSafeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    target.tv_needFee = Utils.findRequiredViewAsType(source, R.id.tv_needFee, "field 'tv_needFee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_need_free, "field 'll_need_free' and method 'onBtnClick'");
    target.ll_need_free = Utils.castView(view, R.id.ll_need_free, "field 'll_need_free'", LinearLayout.class);
    llNeedFreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    target.tv_safe_total = Utils.findRequiredViewAsType(source, R.id.tv_safe_total, "field 'tv_safe_total'", TextView.class);
    target.tv_fee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tv_fee'", TextView.class);
  }

  @Override
  public void unbind() {
    FullAmountFrgment target = this.target;
    // A second unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp_recomm_car = null;
    target.ll_indicator_similar = null;
    target.tv_carName = null;
    target.tv_price = null;
    target.ll_safe = null;
    target.tv_needFee = null;
    target.ll_need_free = null;
    target.tv_safe_total = null;
    target.tv_fee = null;

    carNameView.setOnClickListener(null);
    carNameView = null;
    llSafeView.setOnClickListener(null);
    llSafeView = null;
    llNeedFreeView.setOnClickListener(null);
    llNeedFreeView = null;
  }
}
