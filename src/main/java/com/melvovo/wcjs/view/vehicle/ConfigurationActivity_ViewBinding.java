/*
 * Binds ConfigurationActivity's annotated view fields by looking up each id under a root view.
 * Every lookup is required, so a missing view or one of the wrong type fails at bind time. unbind
 * nulls the same fields.
 */
package com.melvovo.wcjs.view.vehicle;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.base.BaseLoadingActivity_ViewBinding;
import com.melvovo.wcjs.widget.ListViewForScrollView;
import com.melvovo.wcjs.widget.SyncHorizontalScrollView;

public class ConfigurationActivity_ViewBinding extends BaseLoadingActivity_ViewBinding {
  private ConfigurationActivity target;

  public ConfigurationActivity_ViewBinding(ConfigurationActivity target) {
    // With only the activity given, the window's decor view is the root searched.
    this(target, target.getWindow().getDecorView());
  }

  public ConfigurationActivity_ViewBinding(ConfigurationActivity target, View source) {
    // The superclass binds the base activity's views from the same root before this class sets its
    // own fields.
    super(target, source);

    this.target = target;

    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.list_left = Utils.findRequiredViewAsType(source, R.id.list_left, "field 'list_left'", ListViewForScrollView.class);
    target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
    target.sy_top = Utils.findRequiredViewAsType(source, R.id.sy_top, "field 'sy_top'", SyncHorizontalScrollView.class);
    target.sy_contain = Utils.findRequiredViewAsType(source, R.id.sy_contain, "field 'sy_contain'", SyncHorizontalScrollView.class);
    target.tv_canshu = Utils.findRequiredViewAsType(source, R.id.tv_canshu, "field 'tv_canshu'", TextView.class);
    target.rg_check = Utils.findRequiredViewAsType(source, R.id.rg_check, "field 'rg_check'", RadioGroup.class);
    target.rb_bright = Utils.findRequiredViewAsType(source, R.id.rb_bright, "field 'rb_bright'", RadioButton.class);
    target.rb_different = Utils.findRequiredViewAsType(source, R.id.rb_different, "field 'rb_different'", RadioButton.class);
  }

  @Override
  public void unbind() {
    ConfigurationActivity target = this.target;
    // Clearing this target reference makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_top = null;
    target.list_left = null;
    target.ll_container = null;
    target.sy_top = null;
    target.sy_contain = null;
    target.tv_canshu = null;
    target.rg_check = null;
    target.rb_bright = null;
    target.rb_different = null;

    // The superclass releases its own bindings only after this class has cleared its fields.
    super.unbind();
  }
}
