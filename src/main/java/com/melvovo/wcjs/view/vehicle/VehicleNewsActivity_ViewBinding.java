/*
 * Butter Knife-style binding that finds the news screen's views inside a source view, stores them
 * in the activity's fields and routes clicks on the select text to onClickBtn. The base binding
 * runs first in the constructor and last in unbind, and unbind may run only once.
 */
package com.melvovo.wcjs.view.vehicle;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.base.BaseLoadingActivity_ViewBinding;
import com.melvovo.wcjs.widget.LoadMoreListView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class VehicleNewsActivity_ViewBinding extends BaseLoadingActivity_ViewBinding {
  private VehicleNewsActivity target;

  /**
   * Kept only so unbind can detach the click listener it set.
   */
  private View tvSelectView;

  public VehicleNewsActivity_ViewBinding(VehicleNewsActivity target) {
    // With no source given, the search starts at the activity window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public VehicleNewsActivity_ViewBinding(final VehicleNewsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the id is absent from the source. The description names both the field and the
    // method, so the error points at both uses.
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'tv_select' and method 'onClickBtn'");
    target.tv_select = Utils.castView(view, R.id.tv_select, "field 'tv_select'", TextView.class);
    tvSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    target.tv_category_name = Utils.findRequiredViewAsType(source, R.id.tv_category_name, "field 'tv_category_name'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", LoadMoreListView.class);
    target.mPtrListView = Utils.findRequiredViewAsType(source, R.id.ptr_list_view, "field 'mPtrListView'", PtrClassicFrameLayout.class);
  }

  @Override
  public void unbind() {
    VehicleNewsActivity target = this.target;
    // A second unbind finds target null and fails here instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_select = null;
    target.tv_category_name = null;
    target.mListView = null;
    target.mPtrListView = null;

    tvSelectView.setOnClickListener(null);
    tvSelectView = null;

    super.unbind();
  }
}
