/*
 * Connects the fragment's annotated fields to views in the inflated layout and routes list item
 * clicks to onListItemClick. The constructor finds each required view by id and assigns it,
 * keeping the list view so unbind can later detach its listener. unbind clears every field and the
 * listener, then defers to the base binding; a second unbind throws IllegalStateException.
 */
package com.melvovo.wcjs.view.vehicle.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.base.BaseLoadingFragment_ViewBinding;
import com.melvovo.wcjs.widget.PinnedSectionListView;
import com.melvovo.wcjs.widget.SideBar;

public class BrandsChooseFragment_ViewBinding extends BaseLoadingFragment_ViewBinding {
  private BrandsChooseFragment target;

  private View listView;

  public BrandsChooseFragment_ViewBinding(final BrandsChooseFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.list_view, "field 'mListView' and method 'onListItemClick'");
    target.mListView = Utils.castView(view, R.id.list_view, "field 'mListView'", PinnedSectionListView.class);
    // Kept so unbind can remove the click listener after the target's field has been cleared.
    listView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.onListItemClick(position);
      }
    });
    target.mTvChooseToast = Utils.findRequiredViewAsType(source, R.id.dialog_index_brand_select, "field 'mTvChooseToast'", TextView.class);
    target.mSideBar = Utils.findRequiredViewAsType(source, R.id.sidebar_car_select, "field 'mSideBar'", SideBar.class);
    target.mTypeDrawer = Utils.findRequiredViewAsType(source, R.id.layout_car_type_drawer, "field 'mTypeDrawer'", DrawerLayout.class);
  }

  @Override
  public void unbind() {
    BrandsChooseFragment target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mTvChooseToast = null;
    target.mSideBar = null;
    target.mTypeDrawer = null;

    ((AdapterView<?>) listView).setOnItemClickListener(null);
    listView = null;

    super.unbind();
  }
}
