/*
 * Wires VehicleFigureActivity's views and listeners for ButterKnife. bind looks up each required
 * view in source by id, casts it into the matching target field, and attaches listeners that
 * forward events to the activity's handlers; unbind clears those fields afterwards. The price edit
 * view gets both a focus listener and a text listener. The base-cost and insurance views share one
 * click handler, which tells them apart by view id.
 */
package com.melvovo.wcjs.view.vehicles;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.melvovo.wcjs.R;

public class VehicleFigureActivity$$ViewBinder<T extends VehicleFigureActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_figure_result, "field 'mTotalPrice'");
    target.mTotalPrice = finder.castView(view, R.id.tv_figure_result, "field 'mTotalPrice'");
    // One lookup serves the field and both listeners, so a missing view fails here before any
    // handler is attached.
    view = finder.findRequiredView(source, R.id.et_vehicle_price, "field 'mBasePriceEdit', method 'onPriceFocusChanged', and method 'onPriceEditChanged'");
    target.mBasePriceEdit = finder.castView(view, R.id.et_vehicle_price, "field 'mBasePriceEdit'");
    ((View) view).setOnFocusChangeListener(
      new View.OnFocusChangeListener() {
        @Override public void onFocusChange(
          View p0,
          boolean p1
        ) {
          // Only the new focus flag is forwarded; the view argument is dropped.
          target.onPriceFocusChanged(p1);
        }
      });
    ((TextView) view).addTextChangedListener(
      new TextWatcher() {
        @Override public void onTextChanged(
          CharSequence p0,
          int p1,
          int p2,
          int p3
        ) {
          // Only the current text reaches the activity; the change offsets and the before/after
          // callbacks are ignored.
          target.onPriceEditChanged(p0);
        }

        @Override public void beforeTextChanged(
          CharSequence p0,
          int p1,
          int p2,
          int p3
        ) {

        }

        @Override public void afterTextChanged(Editable p0) {

        }
      });
    view = finder.findRequiredView(source, R.id.tv_vehicle_base_cost, "field 'mBaseCost' and method 'onBtnClick'");
    target.mBaseCost = finder.castView(view, R.id.tv_vehicle_base_cost, "field 'mBaseCost'");
    // The debouncing listener suppresses rapid repeat clicks before onBtnClick runs.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onBtnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_vehicle_insurance, "field 'mInsurance' and method 'onBtnClick'");
    target.mInsurance = finder.castView(view, R.id.tv_vehicle_insurance, "field 'mInsurance'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onBtnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_figure_view, "field 'mKeyboardLayout'");
    target.mKeyboardLayout = finder.castView(view, R.id.layout_figure_view, "field 'mKeyboardLayout'");
  }

  /**
   * Nulls the five view fields; the listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.mTotalPrice = null;
    target.mBasePriceEdit = null;
    target.mBaseCost = null;
    target.mInsurance = null;
    target.mKeyboardLayout = null;
  }
}
