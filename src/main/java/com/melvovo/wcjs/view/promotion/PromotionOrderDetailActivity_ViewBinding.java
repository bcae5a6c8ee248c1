/*
 * Binds the deposit screen's checkbox, secure layout, payment radios, deposit text and status
 * text. Clicks on the status text go to the activity's onBtnClick, and unbind clears every field
 * and that one listener.
 */
package com.melvovo.wcjs.view.promotion;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;

public class PromotionOrderDetailActivity_ViewBinding implements Unbinder {
  private PromotionOrderDetailActivity target;

  /**
   * Keeps the status text after binding so unbind can detach its click listener.
   */
  private View view2131363875;

  public PromotionOrderDetailActivity_ViewBinding(PromotionOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PromotionOrderDetailActivity_ViewBinding(final PromotionOrderDetailActivity target, View source) {
    this.target = target;

    target.cbOrderTerms = Utils.findRequiredViewAsType(source, R.id.cb_order_terms, "field 'cbOrderTerms'", CheckBox.class);
    // The secure layout is bound as a plain View with no type cast.
    target.layoutOrderSecure = Utils.findRequiredView(source, R.id.layout_order_secure, "field 'layoutOrderSecure'");
    target.rbOrderWxpay = Utils.findRequiredViewAsType(source, R.id.rb_order_wxpay, "field 'rbOrderWxpay'", RadioButton.class);
    target.rbOrderAlipay = Utils.findRequiredViewAsType(source, R.id.rb_order_alipay, "field 'rbOrderAlipay'", RadioButton.class);
    target.rgOrderPay = Utils.findRequiredViewAsType(source, R.id.rg_order_pay, "field 'rgOrderPay'", RadioGroup.class);
    target.tvOrderDeposit = Utils.findRequiredViewAsType(source, R.id.tv_order_deposit, "field 'tvOrderDeposit'", TextView.class);
    View view;
    // The status text is both a field and the pay trigger, so it is found once, then cast, then
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.tv_order_detail_status, "field 'tvOrderDetailStatus' and method 'onBtnClick'");
    target.tvOrderDetailStatus = Utils.castView(view, R.id.tv_order_detail_status, "field 'tvOrderDetailStatus'", TextView.class);
    view2131363875 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PromotionOrderDetailActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbOrderTerms = null;
    target.layoutOrderSecure = null;
    target.rbOrderWxpay = null;
    target.rbOrderAlipay = null;
    target.rgOrderPay = null;
    target.tvOrderDeposit = null;
    target.tvOrderDetailStatus = null;

    // The listener is detached before the reference is dropped.
    view2131363875.setOnClickListener(null);
    view2131363875 = null;
  }
}
