/*
 * ButterKnife binder for VehicleChooseActivity. bind looks up the radio group, the two radio
 * buttons and the chooser layout by id, casts them and stores them in the activity's fields, and
 * wires the back icon to onBtnClick through a debouncing click listener that passes the clicked
 * view. unbind nulls those four fields but leaves the click listener in place.
 */
package com.melvovo.wcjs.view.vehicles;

import android.view.View;

import butterknife.ButterKnife;

import com.melvovo.wcjs.R;

public class VehicleChooseActivity$$ViewBinder<T extends VehicleChooseActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field or method in the error ButterKnife raises when a
    // required view is missing from the layout.
    view = finder.findRequiredView(source, R.id.rg_chooser, "field 'rgChooser'");
    target.rgChooser = finder.castView(view, R.id.rg_chooser, "field 'rgChooser'");
    view = finder.findRequiredView(source, R.id.rg_btn_choice1, "field 'rbThreads'");
    target.rbThreads = finder.castView(view, R.id.rg_btn_choice1, "field 'rbThreads'");
    view = finder.findRequiredView(source, R.id.rg_btn_choice2, "field 'rbReplies'");
    target.rbReplies = finder.castView(view, R.id.rg_btn_choice2, "field 'rbReplies'");
    view = finder.findRequiredView(source, R.id.layout_order_choice, "field 'layoutChooser'");
    target.layoutChooser = view;
    view = finder.findRequiredView(source, R.id.iv_btn_back, "method 'onBtnClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onBtnClick(p0);
        }
      });
  }

  @Override public void unbind(T target) {
    target.rgChooser = null;
    target.rbThreads = null;
    target.rbReplies = null;
    target.layoutChooser = null;
  }
}
