/*
 * Wires Dis_VehicleStyleActivity's list and year radio group from the inflated layout, and
 * forwards list item clicks to onListItemClick with the position. unbind reverses this: it clears
 * the target's fields and the click listener, then lets the base binding clear its own views.
 */
package com.melvovo.wcjs.view.vehicle;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.base.BaseLoadingActivity_ViewBinding;
import com.melvovo.wcjs.widget.SegmentedRadioGroup;

public class Dis_VehicleStyleActivity_ViewBinding extends BaseLoadingActivity_ViewBinding {
  private Dis_VehicleStyleActivity target;

  private View listViewItemClickView;

  @UiThread
  public Dis_VehicleStyleActivity_ViewBinding(Dis_VehicleStyleActivity target) {
    // With no root view given, the search runs from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dis_VehicleStyleActivity_ViewBinding(final Dis_VehicleStyleActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.listview_car_type, "field 'mListView' and method 'onListItemClick'");
    target.mListView = Utils.castView(view, R.id.listview_car_type, "field 'mListView'", ListView.class);
    // Kept so that unbind can remove the listener from the same view after the target's field has
    // been cleared.
    listViewItemClickView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.onListItemClick(position);
      }
    });
    target.rgCarModelChooser = Utils.findRequiredViewAsType(source, R.id.rg_car_model_chooser, "field 'rgCarModelChooser'", SegmentedRadioGroup.class);
  }

  @Override
  public void unbind() {
    Dis_VehicleStyleActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.rgCarModelChooser = null;

    ((AdapterView<?>) listViewItemClickView).setOnItemClickListener(null);
    listViewItemClickView = null;

    super.unbind();
  }
}
