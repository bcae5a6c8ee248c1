/*
 * Binds a VehicleFragment to its layout. bind casts the root layout and the banner slide layout
 * into the fragment's fields. It then gives each of five buttons its own debouncing click
 * listener, and all of them call the fragment's single onClick. unbind clears only the two view
 * fields; the five listeners stay on their views.
 */
package com.melvovo.wcjs.view.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melvovo.wcjs.R;

public class VehicleFragment$$ViewBinder<T extends com.melvovo.wcjs.view.fragments.VehicleFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_root, "field 'layoutRoot'");
    target.layoutRoot = finder.castView(view, R.id.layout_root, "field 'layoutRoot'");
    view = finder.findRequiredView(source, R.id.home_vp_layout, "field 'infiniteSlideLayout'");
    target.infiniteSlideLayout = finder.castView(view, R.id.home_vp_layout, "field 'infiniteSlideLayout'");
    // Each button gets its own listener, but all five lead to the same onClick method.
    view = finder.findRequiredView(source, R.id.layout_btn_new_car, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        // The clicked view is passed on, so onClick can tell the five buttons apart by their id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_btn_buy_car, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_btn_hot_car, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_btn_buy_car_guide, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_btn_service_guide, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    // The button listeners were never stored in fields, so only the two view references can be
    // cleared here.
    target.layoutRoot = null;
    target.infiniteSlideLayout = null;
  }
}
