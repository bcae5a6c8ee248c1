/*
 * Copies the views of one order row into an OrderListAdapter.ViewHolder by id, and clears them
 * again; bind must run before the holder's fields are read, and unbind sets every field it filled
 * back to null.
 */
package com.melvovo.wcjs.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.melvovo.wcjs.R;

public class OrderListAdapter$ViewHolder$$ViewBinder<T extends OrderListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Looks up each id in source through the finder, and the quoted field name goes with each lookup
   * so a missing view can be reported by field. Typed fields pass through castView, while
   * layoutState and mDivider are plain Views and take the found view unchanged.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_order_item_car_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_order_item_car_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.iv_order_item_logo, "field 'ivLogo'");
    target.ivLogo = finder.castView(view, R.id.iv_order_item_logo, "field 'ivLogo'");
    view = finder.findRequiredView(source, R.id.tv_order_item_real_price, "field 'tvRPrice'");
    target.tvRPrice = finder.castView(view, R.id.tv_order_item_real_price, "field 'tvRPrice'");
    view = finder.findRequiredView(source, R.id.tv_order_item_official_price, "field 'tvOPrice'");
    target.tvOPrice = finder.castView(view, R.id.tv_order_item_official_price, "field 'tvOPrice'");
    view = finder.findRequiredView(source, R.id.tv_order_item_tip, "field 'tvOTip'");
    target.tvOTip = finder.castView(view, R.id.tv_order_item_tip, "field 'tvOTip'");
    view = finder.findRequiredView(source, R.id.layout_order_state, "field 'layoutState'");
    target.layoutState = view;
    view = finder.findRequiredView(source, R.id.line_divider, "field 'mDivider'");
    target.mDivider = view;
  }

  @Override public void unbind(T target) {
    target.tvName = null;
    target.ivLogo = null;
    target.tvRPrice = null;
    target.tvOPrice = null;
    target.tvOTip = null;
    target.layoutState = null;
    target.mDivider = null;
  }
}
