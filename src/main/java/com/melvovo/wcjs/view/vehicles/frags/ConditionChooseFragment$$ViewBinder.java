/*
 * Binds ConditionChooseFragment's seven views from its root view. Each id is fetched with
 * findRequiredView, which fails when the view is absent, then cast and assigned to the matching
 * field. The three grids get item click listeners that forward only the position to
 * onModeItemClick, onCountryItemClick and onCapacityItemClick. Both buttons share the onBtnClick
 * handler, which tells them apart by the clicked view's id. The button listeners extend
 * DebouncingOnClickListener, which drops rapid repeat clicks. unbind nulls the seven fields but
 * leaves every listener in place.
 */
package com.melvovo.wcjs.view.vehicles.frags;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.misc.NoScrollGridView;
import com.melvovo.wcjs.view.misc.seekbar.RangeSeekBar;

public class ConditionChooseFragment$$ViewBinder<T extends ConditionChooseFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description mentions the method as well because the same lookup serves both the field
    // and its click handler.
    view = finder.findRequiredView(source, R.id.gv_vehicle_mode, "field 'gvVehicleMode' and method 'onModeItemClick'");
    target.gvVehicleMode = finder.castView(view, R.id.gv_vehicle_mode, "field 'gvVehicleMode'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          AdapterView<?> parent,
          View itemView,
          int position,
          long id
        ) {
          // Only the position is passed on; the grid's other click arguments are dropped.
          target.onModeItemClick(position);
        }
      });
    view = finder.findRequiredView(source, R.id.gv_vehicle_country, "field 'gvVehicleCountry' and method 'onCountryItemClick'");
    target.gvVehicleCountry = finder.castView(view, R.id.gv_vehicle_country, "field 'gvVehicleCountry'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          AdapterView<?> parent,
          View itemView,
          int position,
          long id
        ) {
          // The country grid follows the same pattern, calling onCountryItemClick with the
          // position.
          target.onCountryItemClick(position);
        }
      });
    view = finder.findRequiredView(source, R.id.gv_vehicle_capacity, "field 'gvVehicleCapacity' and method 'onCapacityItemClick'");
    target.gvVehicleCapacity = finder.castView(view, R.id.gv_vehicle_capacity, "field 'gvVehicleCapacity'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          AdapterView<?> parent,
          View itemView,
          int position,
          long id
        ) {
          // The capacity grid follows the same pattern, calling onCapacityItemClick with the
          // position.
          target.onCapacityItemClick(position);
        }
      });
    view = finder.findRequiredView(source, R.id.seek_bar_price, "field 'mSbPrice'");
    // The cast is to the field's type; the field's Integer type argument is erased and not checked
    // at runtime.
    target.mSbPrice = finder.castView(view, R.id.seek_bar_price, "field 'mSbPrice'");
    view = finder.findRequiredView(source, R.id.tv_condition_price_value, "field 'mPriceRange'");
    target.mPriceRange = finder.castView(view, R.id.tv_condition_price_value, "field 'mPriceRange'");
    view = finder.findRequiredView(source, R.id.btn_filter_result, "field 'mBtnFilterResult' and method 'onBtnClick'");
    target.mBtnFilterResult = finder.castView(view, R.id.btn_filter_result, "field 'mBtnFilterResult'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clicked
        ) {
          // The clicked view is passed on so that onBtnClick can switch on its id.
          target.onBtnClick(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_filter_reset, "field 'mBtnFilterReset' and method 'onBtnClick'");
    target.mBtnFilterReset = finder.castView(view, R.id.btn_filter_reset, "field 'mBtnFilterReset'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clicked
        ) {
          // Same handler as the result button, with a separate debouncing listener instance for
          // each button.
          target.onBtnClick(clicked);
        }
      });
  }

  /**
   * Only the fields are cleared; the views keep their listeners, which still refer to the
   * fragment.
   */
  @Override public void unbind(T target) {
    target.gvVehicleMode = null;
    target.gvVehicleCountry = null;
    target.gvVehicleCapacity = null;
    target.mSbPrice = null;
    target.mPriceRange = null;
    target.mBtnFilterResult = null;
    target.mBtnFilterReset = null;
  }
}
