/*
 * Binds the seven annotated view fields of an OrderListAdapter.ViewHolder by finding each one in
 * the row view by its resource id and casting it to the field's type, then clears them all on
 * unbind. The constructor does every lookup at once, and unbind can succeed only once per binding
 * instance.
 */
package com.melvovo.wcjs.view.promotion.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class OrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderListAdapter.ViewHolder target;

  public OrderListAdapter$ViewHolder_ViewBinding(OrderListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_order_item_car_name, "field 'tvName'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_order_item_logo, "field 'ivLogo'", SimpleDraweeView.class);
    target.tvRPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_item_real_price, "field 'tvRPrice'", TextView.class);
    target.tvOPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_item_official_price, "field 'tvOPrice'", TextView.class);
    target.tvOTip = Utils.findRequiredViewAsType(source, R.id.tv_order_item_tip, "field 'tvOTip'", TextView.class);
    target.layoutState = Utils.findRequiredView(source, R.id.layout_order_state, "field 'layoutState'");
    target.mDivider = Utils.findRequiredView(source, R.id.line_divider, "field 'mDivider'");
  }

  @Override
  public void unbind() {
    OrderListAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already nulled and throws, so each binding instance
    // releases its holder at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivLogo = null;
    target.tvRPrice = null;
    target.tvOPrice = null;
    target.tvOTip = null;
    target.layoutState = null;
    target.mDivider = null;
  }
}
