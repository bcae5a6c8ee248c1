/*
 * Binds nine views of PKConfigurationActivity by id from a source view, by default the window's
 * decor view, using ButterKnife's Utils lookups, which throw if a view is missing or of the wrong
 * type. unbind may run once after construction: it nulls every bound field, then lets the base
 * binding clear its own. The scroll view sv is not bound here, so the activity looks it up itself.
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

public class PKConfigurationActivity_ViewBinding extends com.melvovo.wcjs.view.base.BaseLoadingActivity_ViewBinding {
  private PKConfigurationActivity target;

  public PKConfigurationActivity_ViewBinding(PKConfigurationActivity target) {
    // The decor view is the root of the whole window, so lookups search the activity's full
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public PKConfigurationActivity_ViewBinding(PKConfigurationActivity target, View source) {
    super(target, source);

    // Kept so unbind can null the same activity's fields.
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
    PKConfigurationActivity target = this.target;
    // Calling unbind twice throws, as target is already null.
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

    super.unbind();
  }
}
