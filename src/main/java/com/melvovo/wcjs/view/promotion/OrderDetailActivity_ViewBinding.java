/*
 * Wires OrderDetailActivity to its layout. The constructor looks up each required view by id,
 * casts it and stores it in the matching activity field, and it attaches to the status text a
 * click listener that forwards to onBtnClick. unbind reverses this by nulling every field and
 * detaching the listener, and it must run after the constructor and at most once.
 */
package com.melvovo.wcjs.view.promotion;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind; a null value marks the bindings as already released.
   */
  private OrderDetailActivity target;

  /**
   * Kept only so that unbind can remove the click listener from the status view.
   */
  private View statusView;

  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // With no explicit root, views are searched in the activity's window decor view, so the layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has another type, so a
    // layout edit that drops or changes one of these views fails here at bind time.
    target.tvOrderRequireName = Utils.findRequiredViewAsType(source, R.id.tv_order_require_name, "field 'tvOrderRequireName'", TextView.class);
    target.tvOrderRequireColor = Utils.findRequiredViewAsType(source, R.id.tv_order_require_color, "field 'tvOrderRequireColor'", TextView.class);
    target.tvOrderRequireTime = Utils.findRequiredViewAsType(source, R.id.tv_order_require_time, "field 'tvOrderRequireTime'", TextView.class);
    target.tvOrderRequireWay = Utils.findRequiredViewAsType(source, R.id.tv_order_require_way, "field 'tvOrderRequireWay'", TextView.class);
    target.tvOrderRequireLicenseAddress = Utils.findRequiredViewAsType(source, R.id.tv_order_require_license_address, "field 'tvOrderRequireLicenseAddress'", TextView.class);
    target.tvOrderRequireBuyAddress = Utils.findRequiredViewAsType(source, R.id.tv_order_require_buy_address, "field 'tvOrderRequireBuyAddress'", TextView.class);
    target.tvOrderRequireOther = Utils.findRequiredViewAsType(source, R.id.tv_order_require_other, "field 'tvOrderRequireOther'", TextView.class);
    // The error text names both the field and the click method, because this one view serves both.
    view = Utils.findRequiredView(source, R.id.tv_order_detail_status, "field 'tvOrderDetailStatus' and method 'onBtnClick'");
    target.tvOrderDetailStatus = Utils.castView(view, R.id.tv_order_detail_status, "field 'tvOrderDetailStatus'", TextView.class);
    statusView = view;
    // The debouncing listener drops clicks that arrive in quick succession, before the re-enable
    // it posts to the main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on, and onBtnClick checks it against the status id.
        target.onBtnClick(clicked);
      }
    });
    target.ivOrderQrcode = Utils.findRequiredViewAsType(source, R.id.iv_order_qrcode, "field 'ivOrderQrcode'", SimpleDraweeView.class);
    target.cbOrderTerms = Utils.findRequiredViewAsType(source, R.id.cb_order_terms, "field 'cbOrderTerms'", CheckBox.class);
    target.layoutOrderPay = Utils.findRequiredViewAsType(source, R.id.layout_order_pay, "field 'layoutOrderPay'", LinearLayout.class);
    target.rbOrderWxpay = Utils.findRequiredViewAsType(source, R.id.rb_order_wxpay, "field 'rbOrderWxpay'", RadioButton.class);
    target.rbOrderAlipay = Utils.findRequiredViewAsType(source, R.id.rb_order_alipay, "field 'rbOrderAlipay'", RadioButton.class);
    target.rgOrderPay = Utils.findRequiredViewAsType(source, R.id.rg_order_pay, "field 'rgOrderPay'", RadioGroup.class);
    target.tvOrderDeposit = Utils.findRequiredViewAsType(source, R.id.tv_order_deposit, "field 'tvOrderDeposit'", TextView.class);
    target.tvOrderFinalPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_final_price, "field 'tvOrderFinalPrice'", TextView.class);
    target.layoutOrderNotify = Utils.findRequiredViewAsType(source, R.id.layout_order_notify, "field 'layoutOrderNotify'", LinearLayout.class);
    target.layoutOrderSecure = Utils.findRequiredViewAsType(source, R.id.layout_order_secure, "field 'layoutOrderSecure'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second call to unbind throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderRequireName = null;
    target.tvOrderRequireColor = null;
    target.tvOrderRequireTime = null;
    target.tvOrderRequireWay = null;
    target.tvOrderRequireLicenseAddress = null;
    target.tvOrderRequireBuyAddress = null;
    target.tvOrderRequireOther = null;
    target.tvOrderDetailStatus = null;
    target.ivOrderQrcode = null;
    target.cbOrderTerms = null;
    target.layoutOrderPay = null;
    target.rbOrderWxpay = null;
    target.rbOrderAlipay = null;
    target.rgOrderPay = null;
    target.tvOrderDeposit = null;
    target.tvOrderFinalPrice = null;
    target.layoutOrderNotify = null;
    target.layoutOrderSecure = null;

    // The listener captures the activity, so it is removed along with the view references.
    statusView.setOnClickListener(null);
    statusView = null;
  }
}
