/*
 * Binds VehicleInfoNewFragment's list view and forwards its item clicks to discountListClicked.
 * This is layered over the base fragment's bindings, which the super constructor sets up.
 */
package com.melvovo.wcjs.view.vehicle.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.base.BaseLoadingFragment_ViewBinding;

public class VehicleInfoNewFragment_ViewBinding extends BaseLoadingFragment_ViewBinding {
  private VehicleInfoNewFragment target;

  private View view7f0a03bd;

  public VehicleInfoNewFragment_ViewBinding(final VehicleInfoNewFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.list_view, "field 'mListView' and method 'discountListClicked'");
    target.mListView = Utils.castView(view, R.id.list_view, "field 'mListView'", ListView.class);
    // The list view is also kept here, so unbind can detach the click listener after the
    // fragment's field is cleared.
    view7f0a03bd = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the raw adapter position p2 is forwarded; the fragment subtracts the header itself.
        target.discountListClicked(p2);
      }
    });
  }

  @Override
  public void unbind() {
    VehicleInfoNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;

    ((AdapterView<?>) view7f0a03bd).setOnItemClickListener(null);
    view7f0a03bd = null;

    // This class's own fields and listener are cleared first, then the base binding releases its
    // fields.
    super.unbind();
  }
}
