/*
 * Connects CarTradeActivity's annotated fields and handlers to the inflated layout. bind looks up
 * each required view by id, casts it into the matching target field and attaches listeners for the
 * list and the button, and unbind clears the same five fields.
 */
package com.melvovo.wcjs.view.activities;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melvovo.wcjs.R;

// Generated code from Butter Knife. Do not modify!
public class CarTradeActivity$$ViewBinder<T extends com.melvovo.wcjs.view.activities.CarTradeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, using the quoted description in its error, so
    // every view listed here must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.listview_cars_trade, "field 'listviewCars' and method 'onListItemClick'");
    target.listviewCars = finder.castView(view, R.id.listview_cars_trade, "field 'listviewCars'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override public void onItemClick(
        AdapterView<?> p0,
        View p1,
        int p2,
        long p3
      ) {
        // Only the raw position is forwarded, and it counts header views, so the activity
        // subtracts one for its header.
        target.onListItemClick(p2);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_car_trade_other, "field 'btnCarTradeOther' and method 'onBtnClick'");
    target.btnCarTradeOther = finder.castView(view, R.id.btn_car_trade_other, "field 'btnCarTradeOther'");
    // The debouncing listener coalesces rapid repeat clicks, so one burst of taps does not run
    // onBtnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onBtnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_car_trade, "field 'layuoutCarTrade'");
    target.layuoutCarTrade = finder.castView(view, R.id.layout_car_trade, "field 'layuoutCarTrade'");
    view = finder.findRequiredView(source, R.id.line_car_trade, "field 'ivLine'");
    target.ivLine = finder.castView(view, R.id.line_car_trade, "field 'ivLine'");
    view = finder.findRequiredView(source, R.id.tv_car_trade_title, "field 'tvSubTitle'");
    target.tvSubTitle = finder.castView(view, R.id.tv_car_trade_title, "field 'tvSubTitle'");
  }

  /**
   * Nulling the fields leaves the activity holding no view references after unbinding.
   */
  @Override public void unbind(T target) {
    target.listviewCars = null;
    target.btnCarTradeOther = null;
    target.layuoutCarTrade = null;
    target.ivLine = null;
    target.tvSubTitle = null;
  }
}
