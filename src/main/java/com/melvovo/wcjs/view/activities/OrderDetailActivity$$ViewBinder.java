/*
 * Binds OrderDetailActivity's eighteen view fields. Each required view is looked up by id through
 * the Finder and cast to its field's type. The order status text is the only view that also gets a
 * listener, and it forwards clicks to onBtnClick. unbind nulls every field that bind set.
 */
package com.melvovo.wcjs.view.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melvovo.wcjs.R;

public class OrderDetailActivity$$ViewBinder<T extends OrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Used only for the status text, which needs both a field and a click listener.
    View view;
    // Each of these lines does a lookup and then a cast; with ButterKnife, the description string
    // names the field in the error raised when the view is missing or has the wrong type.
    target.tvOrderRequireName = finder.castView(finder.findRequiredView(source, R.id.tv_order_require_name, "field 'tvOrderRequireName'"), R.id.tv_order_require_name, "field 'tvOrderRequireName'");
    target.tvOrderRequireColor = finder.castView(finder.findRequiredView(source, R.id.tv_order_require_color, "field 'tvOrderRequireColor'"), R.id.tv_order_require_color, "field 'tvOrderRequireColor'");
    target.tvOrderRequireTime = finder.castView(finder.findRequiredView(source, R.id.tv_order_require_time, "field 'tvOrderRequireTime'"), R.id.tv_order_require_time, "field 'tvOrderRequireTime'");
    target.tvOrderRequireWay = finder.castView(finder.findRequiredView(source, R.id.tv_order_require_way, "field 'tvOrderRequireWay'"), R.id.tv_order_require_way, "field 'tvOrderRequireWay'");
    target.tvOrderRequireLicenseAddress = finder.castView(finder.findRequiredView(source, R.id.tv_order_require_license_address, "field 'tvOrderRequireLicenseAddress'"), R.id.tv_order_require_license_address, "field 'tvOrderRequireLicenseAddress'");
    target.tvOrderRequireBuyAddress = finder.castView(finder.findRequiredView(source, R.id.tv_order_require_buy_address, "field 'tvOrderRequireBuyAddress'"), R.id.tv_order_require_buy_address, "field 'tvOrderRequireBuyAddress'");
    target.tvOrderRequireOther = finder.castView(finder.findRequiredView(source, R.id.tv_order_require_other, "field 'tvOrderRequireOther'"), R.id.tv_order_require_other, "field 'tvOrderRequireOther'");
    // The status text also acts as the deposit payment button.
    view = finder.findRequiredView(source, R.id.tv_order_detail_status, "field 'tvOrderDetailStatus' and method 'onBtnClick'");
    target.tvOrderDetailStatus = finder.castView(view, R.id.tv_order_detail_status, "field 'tvOrderDetailStatus'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onBtnClick switches on the view id, and this is the only id it handles.
        target.onBtnClick(p0);
      }
    });
    target.ivOrderQrcode = finder.castView(finder.findRequiredView(source, R.id.iv_order_qrcode, "field 'ivOrderQrcode'"), R.id.iv_order_qrcode, "field 'ivOrderQrcode'");
    target.cbOrderTerms = finder.castView(finder.findRequiredView(source, R.id.cb_order_terms, "field 'cbOrderTerms'"), R.id.cb_order_terms, "field 'cbOrderTerms'");
    target.layoutOrderPay = finder.castView(finder.findRequiredView(source, R.id.layout_order_pay, "field 'layoutOrderPay'"), R.id.layout_order_pay, "field 'layoutOrderPay'");
    // The two radio buttons and their group are bound separately; the activity reads rbOrderAlipay
    // to choose the payment method and checks rbOrderWxpay by default.
    target.rbOrderWxpay = finder.castView(finder.findRequiredView(source, R.id.rb_order_wxpay, "field 'rbOrderWxpay'"), R.id.rb_order_wxpay, "field 'rbOrderWxpay'");
    target.rbOrderAlipay = finder.castView(finder.findRequiredView(source, R.id.rb_order_alipay, "field 'rbOrderAlipay'"), R.id.rb_order_alipay, "field 'rbOrderAlipay'");
    target.rgOrderPay = finder.castView(finder.findRequiredView(source, R.id.rg_order_pay, "field 'rgOrderPay'"), R.id.rg_order_pay, "field 'rgOrderPay'");
    target.tvOrderDeposit = finder.castView(finder.findRequiredView(source, R.id.tv_order_deposit, "field 'tvOrderDeposit'"), R.id.tv_order_deposit, "field 'tvOrderDeposit'");
    target.tvOrderFinalPrice = finder.castView(finder.findRequiredView(source, R.id.tv_order_final_price, "field 'tvOrderFinalPrice'"), R.id.tv_order_final_price, "field 'tvOrderFinalPrice'");
    target.layoutOrderNotify = finder.castView(finder.findRequiredView(source, R.id.layout_order_notify, "field 'layoutOrderNotify'"), R.id.layout_order_notify, "field 'layoutOrderNotify'");
    target.layoutOrderSecure = finder.castView(finder.findRequiredView(source, R.id.layout_order_secure, "field 'layoutOrderSecure'"), R.id.layout_order_secure, "field 'layoutOrderSecure'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are nulled; the click listener set in bind stays on the status view.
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
  }
}
