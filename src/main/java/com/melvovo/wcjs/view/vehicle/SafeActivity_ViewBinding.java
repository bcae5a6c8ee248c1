/*
 * Generated view binding for SafeActivity that fills the activity's drawer, five list views and
 * title text from the inflated layout, then clears them again on unbind. The parent binding runs
 * first, so the base loading views are bound before these fields. unbind works once per instance:
 * it drops the target reference, nulls every field it set and then hands off to the parent.
 */
package com.melvovo.wcjs.view.vehicle;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.base.BaseLoadingActivity_ViewBinding;

public class SafeActivity_ViewBinding extends BaseLoadingActivity_ViewBinding {
  private SafeActivity target;

  public SafeActivity_ViewBinding(SafeActivity target) {
    // With no explicit root, the window's decor view is searched, so every id below must exist
    // somewhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public SafeActivity_ViewBinding(SafeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.lv_safe = Utils.findRequiredViewAsType(source, R.id.lv_safe, "field 'lv_safe'", ListView.class);
    target.lv_compensation = Utils.findRequiredViewAsType(source, R.id.lv_compensation, "field 'lv_compensation'", ListView.class);
    target.lv_select = Utils.findRequiredViewAsType(source, R.id.lv_select, "field 'lv_select'", ListView.class);
    target.lv_peron = Utils.findRequiredViewAsType(source, R.id.lv_peron, "field 'lv_peron'", ListView.class);
    target.lv_injured = Utils.findRequiredViewAsType(source, R.id.lv_injured, "field 'lv_injured'", ListView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    SafeActivity target = this.target;
    // A second unbind call fails here because the target reference was already cleared by the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerLayout = null;
    target.lv_safe = null;
    target.lv_compensation = null;
    target.lv_select = null;
    target.lv_peron = null;
    target.lv_injured = null;
    target.tv_title = null;

    // The parent is unbound last, the reverse of construction order.
    super.unbind();
  }
}
