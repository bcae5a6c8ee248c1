/*
 * Binds NewEnergyItemBuilder's icon, value and name views by id from a source view, throwing on a
 * missing or mistyped id. unbind nulls them and can be done only once.
 */
package com.melvovo.wcjs.widget.wcjs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;

public class NewEnergyItemBuilder_ViewBinding implements Unbinder {
  private NewEnergyItemBuilder target;

  public NewEnergyItemBuilder_ViewBinding(NewEnergyItemBuilder target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    NewEnergyItemBuilder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind finds target null and throws.
    this.target = null;

    target.ivIcon = null;
    target.tvValue = null;
    target.tvName = null;
  }
}
