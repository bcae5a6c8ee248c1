/*
 * Looks up the QR image and the go-home button in the activity's view tree, stores them on the
 * activity or in this object, and routes button clicks to the activity's onBtnClick; unbind later
 * clears them.
 */
package com.melvovo.wcjs.view.promotion;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binds the QR image and the go-home button to OrderSubmitActivity. unbind may run only once; a
 * second call throws.
 */
public class OrderSubmitActivity_ViewBinding implements Unbinder {
  private OrderSubmitActivity target;

  /**
   * Holds the go-home button after binding so unbind can detach its listener.
   */
  private View view2131364130;

  public OrderSubmitActivity_ViewBinding(OrderSubmitActivity target) {
    // Binds against the window's decor view, so both ids must exist somewhere in the activity's
    // layout or the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public OrderSubmitActivity_ViewBinding(final OrderSubmitActivity target, View source) {
    this.target = target;

    target.ivOrderQrcode = Utils.findRequiredViewAsType(source, R.id.iv_order_qrcode, "field 'ivOrderQrcode'", SimpleDraweeView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_go_home, "method 'onBtnClick'");
    view2131364130 = view;
    // The debouncing listener drops rapid repeat taps, so onBtnClick does not run twice for a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    OrderSubmitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before any field is cleared, so a second unbind hits the check above.
    this.target = null;

    target.ivOrderQrcode = null;

    view2131364130.setOnClickListener(null);
    view2131364130 = null;
  }
}
