/*
 * Looks up each @BindView field of CitySelectActivity in a view tree and assigns it;
 * Utils.findRequiredViewAsType fails if an id is absent or has another type. unbind sets every one
 * of those fields back to null.
 */
package com.melvovo.wcjs.view.vehicle;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;

public class CitySelectActivity_ViewBinding implements Unbinder {
  private CitySelectActivity target;

  public CitySelectActivity_ViewBinding(CitySelectActivity target) {
    // When binding an activity, the whole window's decor view is searched, so ids anywhere in the
    // activity layout resolve.
    this(target, target.getWindow().getDecorView());
  }

  public CitySelectActivity_ViewBinding(CitySelectActivity target, View source) {
    this.target = target;

    // Each lookup passes a field description that goes into the error message when the view is
    // missing or has the wrong class.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mIndexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'mIndexBar'", IndexBar.class);
    target.mTvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'mTvSideBarHint'", TextView.class);
    target.ll_city = Utils.findRequiredViewAsType(source, R.id.ll_city, "field 'll_city'", LinearLayout.class);
    target.drawerlayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'drawerlayout'", DrawerLayout.class);
    target.lv_city = Utils.findRequiredViewAsType(source, R.id.lv_city, "field 'lv_city'", ListView.class);
    target.ll_city_layout = Utils.findRequiredViewAsType(source, R.id.ll_city_layout, "field 'll_city_layout'", LinearLayout.class);
    target.ll_select_car = Utils.findRequiredViewAsType(source, R.id.ll_select_car, "field 'll_select_car'", ListView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
  }

  @Override
  public void unbind() {
    CitySelectActivity target = this.target;
    // Unbinding works once: target is nulled first, so a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields means the activity no longer holds references to its views after
    // unbind.
    target.mRv = null;
    target.mIndexBar = null;
    target.mTvSideBarHint = null;
    target.ll_city = null;
    target.drawerlayout = null;
    target.lv_city = null;
    target.ll_city_layout = null;
    target.ll_select_car = null;
    target.et_search = null;
  }
}
