/*
 * Connects the views of the VehicleTradeFragment layout to its fields and sends their events to
 * its handler methods. bind looks up each id in the given source with findRequiredView, casts it
 * to the field's declared type and attaches listeners, so it must run before any target method
 * touches these fields. unbind later clears the fields. Clicks go through
 * DebouncingOnClickListener into the single onClick method, item clicks into onGridItemClick or
 * onListItemClick, and cover-flow selection into onItemSelected.
 */
package com.melvovo.wcjs.view.vehicles.frags;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melvovo.wcjs.R;

/**
 * T is bounded by VehicleTradeFragment so this code can write that class's package-private fields
 * directly.
 */
public class VehicleTradeFragment$$ViewBinder<T extends VehicleTradeFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup passes a description that is used in the error when the id is absent; every view
    // here is required, so a layout missing any of these ids makes the whole bind fail.
    view = finder.findRequiredView(source, R.id.layout_root, "field 'layoutRoot'");
    target.layoutRoot = view;
    view = finder.findRequiredView(source, R.id.vehicle_vp_layout, "field 'infiniteSlideLayout'");
    target.infiniteSlideLayout = finder.castView(view, R.id.vehicle_vp_layout, "field 'infiniteSlideLayout'");
    // The search box is both a bound field and a click source; its clicks reach the same onClick
    // as the five layout buttons below, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.tv_search_btn, "field 'mSearchView' and method 'onClick'");
    target.mSearchView = finder.castView(view, R.id.tv_search_btn, "field 'mSearchView'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.grid_view_special, "field 'mVehicleGridView' and method 'onGridItemClick'");
    target.mVehicleGridView = finder.castView(view, R.id.grid_view_special, "field 'mVehicleGridView'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onGridItemClick(p2);
      }
    });
    view = finder.findRequiredView(source, R.id.list_view_top, "field 'mVehicleListView' and method 'onListItemClick'");
    target.mVehicleListView = finder.castView(view, R.id.list_view_top, "field 'mVehicleListView'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onListItemClick(p2);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_vehicle_brands, "field 'mRecommendBrands'");
    target.mRecommendBrands = finder.castView(view, R.id.layout_vehicle_brands, "field 'mRecommendBrands'");
    view = finder.findRequiredView(source, R.id.cover_flow, "field 'mCustomerHeadFlow' and method 'onItemSelected'");
    target.mCustomerHeadFlow = finder.castView(view, R.id.cover_flow, "field 'mCustomerHeadFlow'");
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemSelected(p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    view = finder.findRequiredView(source, R.id.tv_customer_name, "field 'mCustomerName'");
    target.mCustomerName = finder.castView(view, R.id.tv_customer_name, "field 'mCustomerName'");
    view = finder.findRequiredView(source, R.id.tv_customer_info, "field 'mCustomerInfo'");
    target.mCustomerInfo = finder.castView(view, R.id.tv_customer_info, "field 'mCustomerInfo'");
    view = finder.findRequiredView(source, R.id.tv_customer_introduce, "field 'mCustomerIntro'");
    target.mCustomerIntro = finder.castView(view, R.id.tv_customer_introduce, "field 'mCustomerIntro'");
    // From here on the views are click targets only and have no field, so unbind has nothing to
    // clear for them.
    view = finder.findRequiredView(source, R.id.layout_vehicle_brand_choose, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_vehicle_config_choose, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_vehicle_ask_price, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_vehicle_figure, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_vehicle_compare, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears the ten fields that bind assigned; after this, target code must null-check them
    // before use, as startSlider and stopSlider do.
    target.layoutRoot = null;
    target.infiniteSlideLayout = null;
    target.mSearchView = null;
    target.mVehicleGridView = null;
    target.mVehicleListView = null;
    target.mRecommendBrands = null;
    target.mCustomerHeadFlow = null;
    target.mCustomerName = null;
    target.mCustomerInfo = null;
    target.mCustomerIntro = null;
  }
}
