/*
 * Binds the style list and the year radio group of a VehicleStyleChooseActivity and forwards list
 * taps to it by position. unbind nulls both fields and removes the item click listener, then lets
 * the base class unbind.
 */
package com.melvovo.wcjs.view.vehicle;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.base.BaseLoadingActivity_ViewBinding;
import com.melvovo.wcjs.widget.SegmentedRadioGroup;

public class VehicleStyleChooseActivity_ViewBinding extends BaseLoadingActivity_ViewBinding {
  private VehicleStyleChooseActivity target;

  /**
   * Kept so unbind can detach the item click listener from the same list view.
   */
  private View listViewCarTypeView;

  public VehicleStyleChooseActivity_ViewBinding(VehicleStyleChooseActivity target) {
    // Uses the window decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public VehicleStyleChooseActivity_ViewBinding(final VehicleStyleChooseActivity target, View view) {
    super(target, view);

    this.target = target;

    View view2;
    view2 = Utils.findRequiredView(view, R.id.listview_car_type, "field 'mListView' and method 'onListItemClick'");
    target.mListView = Utils.castView(view2, R.id.listview_car_type, "field 'mListView'", ListView.class);
    listViewCarTypeView = view2;
    ((AdapterView<?>) view2).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onListItemClick(p2);
      }
    });
    target.rgCarModelChooser = Utils.findRequiredViewAsType(view, R.id.rg_car_model_chooser, "field 'rgCarModelChooser'", SegmentedRadioGroup.class);
  }

  @Override
  public void unbind() {
    VehicleStyleChooseActivity target = this.target;
    // target is null after a first unbind, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.rgCarModelChooser = null;

    ((AdapterView<?>) listViewCarTypeView).setOnItemClickListener(null);
    listViewCarTypeView = null;

    super.unbind();
  }
}
