/*
 * Wires BrandsChooseFragment's four views from its root view. Each id is fetched with
 * findRequiredView, so a missing id fails the whole bind, and the view is then cast to the field's
 * type and stored on the fragment. The brand list also gets an item click listener that forwards
 * only the clicked position to onListItemClick. unbind clears the four fields but leaves that
 * listener on the list view.
 */
package com.melvovo.wcjs.view.vehicles.frags;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.misc.PinnedSectionListView;
import com.melvovo.wcjs.view.misc.SideBar;

public class BrandsChooseFragment$$ViewBinder<T extends BrandsChooseFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method, so a failed lookup reports every use of
    // this id.
    view = finder.findRequiredView(source, R.id.listview_car_select, "field 'mListView' and method 'onListItemClick'");
    target.mListView = finder.castView(view, R.id.listview_car_select, "field 'mListView'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          AdapterView<?> parent,
          View itemView,
          int position,
          long id
        ) {
          // Only the position is forwarded; the parent, row view and id are dropped.
          target.onListItemClick(position);
        }
      });
    view = finder.findRequiredView(source, R.id.dialog_index_car_select, "field 'mTvChooseToast'");
    target.mTvChooseToast = finder.castView(view, R.id.dialog_index_car_select, "field 'mTvChooseToast'");
    view = finder.findRequiredView(source, R.id.sidrbar_car_select, "field 'mSideBar'");
    target.mSideBar = finder.castView(view, R.id.sidrbar_car_select, "field 'mSideBar'");
    view = finder.findRequiredView(source, R.id.layout_car_type_drawer, "field 'mTypeDrawer'");
    target.mTypeDrawer = finder.castView(view, R.id.layout_car_type_drawer, "field 'mTypeDrawer'");
  }

  /**
   * Only the field references are cleared; the list view keeps its click listener, which still
   * refers to the fragment.
   */
  @Override public void unbind(T target) {
    target.mListView = null;
    target.mTvChooseToast = null;
    target.mSideBar = null;
    target.mTypeDrawer = null;
  }
}
