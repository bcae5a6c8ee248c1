/*
 * Looks up the drawer fragment's title and list views in a root view, and forwards list item taps
 * to its onItemClick with only the position. The list view is kept in a field so unbind can remove
 * its item listener, and unbind works only once.
 */
package com.melvovo.wcjs.view.vehicle.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;

public class FigureDrawerFragment_ViewBinding implements Unbinder {
  private FigureDrawerFragment target;

  private View view2131362751;

  public FigureDrawerFragment_ViewBinding(final FigureDrawerFragment target, View source) {
    this.target = target;

    View view;
    target.tvCostTitle = Utils.findRequiredViewAsType(source, R.id.tv_cost_title, "field 'tvCostTitle'", TextView.class);
    // One lookup both fills mDrawerListView and receives the item listener; a missing view throws.
    view = Utils.findRequiredView(source, R.id.list_view_cost, "field 'mDrawerListView' and method 'onItemClick'");
    target.mDrawerListView = Utils.castView(view, R.id.list_view_cost, "field 'mDrawerListView'", ListView.class);
    view2131362751 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p2);
      }
    });
  }

  @Override
  public void unbind() {
    FigureDrawerFragment target = this.target;
    // A second unbind throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCostTitle = null;
    target.mDrawerListView = null;

    ((AdapterView<?>) view2131362751).setOnItemClickListener(null);
    view2131362751 = null;
  }
}
