/*
 * Looks up the filter screen's grids, price slider, label and two buttons in a root view, and
 * stores them in the fragment's fields. Each grid's item clicks are sent to its own handler, which
 * gets only the tapped position. Both buttons share onBtnClick, which tells them apart by view id.
 * The views that have listeners are kept in fields here so that unbind can detach them and clear
 * the fragment's fields.
 */
package com.melvovo.wcjs.view.vehicle.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovo.common.libs.widget.NoScrollGridView;
import com.melvovo.common.libs.widget.seekbar.RangeSeekBar;
import com.melvovo.wcjs.R;

/**
 * Binds the filter fragment's grids, slider, label and buttons, and routes grid item taps and
 * button clicks to its handlers.
 */
public class ConditionChooseFragment_ViewBinding implements Unbinder {
  private ConditionChooseFragment target;

  /**
   * The five view fields are the views that have listeners; unbind uses them to remove those
   * listeners.
   */
  private View view2131362266;

  private View view2131362265;

  private View view2131362264;

  private View view2131361952;

  private View view2131361951;

  public ConditionChooseFragment_ViewBinding(final ConditionChooseFragment target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the item listener; a missing view throws with this
    // description in the message.
    view = Utils.findRequiredView(source, R.id.gv_vehicle_mode, "field 'gvVehicleMode' and method 'onModeItemClick'");
    target.gvVehicleMode = Utils.castView(view, R.id.gv_vehicle_mode, "field 'gvVehicleMode'", NoScrollGridView.class);
    view2131362266 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the item position is forwarded; the parent, item view and row id are ignored.
        target.onModeItemClick(p2);
      }
    });
    view = Utils.findRequiredView(source, R.id.gv_vehicle_country, "field 'gvVehicleCountry' and method 'onCountryItemClick'");
    target.gvVehicleCountry = Utils.castView(view, R.id.gv_vehicle_country, "field 'gvVehicleCountry'", NoScrollGridView.class);
    view2131362265 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onCountryItemClick(p2);
      }
    });
    view = Utils.findRequiredView(source, R.id.gv_vehicle_capacity, "field 'gvVehicleCapacity' and method 'onCapacityItemClick'");
    target.gvVehicleCapacity = Utils.castView(view, R.id.gv_vehicle_capacity, "field 'gvVehicleCapacity'", NoScrollGridView.class);
    view2131362264 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onCapacityItemClick(p2);
      }
    });
    // The slider is looked up by its raw class; the Integer type comes from the field's
    // declaration.
    target.mSbPrice = Utils.findRequiredViewAsType(source, R.id.seek_bar_price, "field 'mSbPrice'", RangeSeekBar.class);
    target.mPriceRange = Utils.findRequiredViewAsType(source, R.id.tv_condition_price_value, "field 'mPriceRange'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_filter_result, "field 'mBtnFilterResult' and method 'onBtnClick'");
    target.mBtnFilterResult = Utils.castView(view, R.id.btn_filter_result, "field 'mBtnFilterResult'", Button.class);
    view2131361952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onBtnClick can switch on its id to tell reset from
        // result.
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_filter_reset, "field 'mBtnFilterReset' and method 'onBtnClick'");
    target.mBtnFilterReset = Utils.castView(view, R.id.btn_filter_reset, "field 'mBtnFilterReset'", Button.class);
    view2131361951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConditionChooseFragment target = this.target;
    // A second unbind throws instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment fields are nulled before the listeners are detached; the item listeners need a cast
    // because the views are stored as plain View.
    target.gvVehicleMode = null;
    target.gvVehicleCountry = null;
    target.gvVehicleCapacity = null;
    target.mSbPrice = null;
    target.mPriceRange = null;
    target.mBtnFilterResult = null;
    target.mBtnFilterReset = null;

    ((AdapterView<?>) view2131362266).setOnItemClickListener(null);
    view2131362266 = null;
    ((AdapterView<?>) view2131362265).setOnItemClickListener(null);
    view2131362265 = null;
    ((AdapterView<?>) view2131362264).setOnItemClickListener(null);
    view2131362264 = null;
    // Button listeners are removed the same way, so the buttons stop referencing the fragment.
    view2131361952.setOnClickListener(null);
    view2131361952 = null;
    view2131361951.setOnClickListener(null);
    view2131361951 = null;
  }
}
