/*
 * Binds Home_VehicleTypeChooseFragment's title TextView and type ListView after the base class
 * binds its own views. List item clicks are forwarded by position to onListItemClick. unbind
 * clears this class's fields and listener before the base class unbinds, and a second call throws
 * IllegalStateException.
 */
package com.melvovo.wcjs.view.vehicle.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.base.BaseLoadingFragment_ViewBinding;

public class Home_VehicleTypeChooseFragment_ViewBinding extends BaseLoadingFragment_ViewBinding {
  private Home_VehicleTypeChooseFragment target;

  private View listViewBrandTypeView;

  public Home_VehicleTypeChooseFragment_ViewBinding(
      final Home_VehicleTypeChooseFragment target, View source) {
    // The base bindings are set up first, so the inherited views exist before this class binds its
    // own.
    super(target, source);

    this.target = target;

    View view;
    target.tvRechargeTitle = Utils.findRequiredViewAsType(source, R.id.tv_car_brand_name, "field 'tvRechargeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.listview_car_brand_type, "field 'mDrawerListView' and method 'onListItemClick'");
    target.mDrawerListView = Utils.castView(view, R.id.listview_car_brand_type, "field 'mDrawerListView'", ListView.class);
    listViewBrandTypeView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position is passed on; the row view and row id are ignored.
        target.onListItemClick(p2);
      }
    });
  }

  @Override
  public void unbind() {
    Home_VehicleTypeChooseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRechargeTitle = null;
    target.mDrawerListView = null;

    ((AdapterView<?>) listViewBrandTypeView).setOnItemClickListener(null);
    listViewBrandTypeView = null;

    // Called last so the base class releases its views after this class's views.
    super.unbind();
  }
}
