/*
 * Binds a title TextView and a ListView from the layout into a VehicleTypeChooseFragment, after
 * the base binding runs. Item clicks on the list are passed to the fragment's onListItemClick.
 * unbind may run once: it clears the fragment's fields and the click listener, then the base
 * bindings.
 */
package com.melvovo.wcjs.view.vehicle.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.base.BaseLoadingFragment_ViewBinding;

public class VehicleTypeChooseFragment_ViewBinding extends BaseLoadingFragment_ViewBinding {
  private VehicleTypeChooseFragment target;

  private View brandTypeListView;

  public VehicleTypeChooseFragment_ViewBinding(final VehicleTypeChooseFragment target, View source) {
    super(target, source);

    this.target = target;

    target.tvRechargeTitle = Utils.findRequiredViewAsType(source, R.id.tv_car_brand_name, "field 'tvRechargeTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.listview_car_brand_type, "field 'mDrawerListView' and method 'onListItemClick'");
    target.mDrawerListView = Utils.castView(view, R.id.listview_car_brand_type, "field 'mDrawerListView'", ListView.class);
    // Kept here so unbind can still remove the listener after target.mDrawerListView has been
    // nulled.
    brandTypeListView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        // Only the position is forwarded; the parent, item view and row id are ignored.
        target.onListItemClick(position);
      }
    });
  }

  @Override
  public void unbind() {
    VehicleTypeChooseFragment target = this.target;
    // Because this.target is nulled on the first unbind, a second unbind always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRechargeTitle = null;
    target.mDrawerListView = null;

    ((AdapterView<?>) brandTypeListView).setOnItemClickListener(null);
    brandTypeListView = null;

    // The base class is unbound last, after this subclass has cleared its own fields.
    super.unbind();
  }
}
