/*
 * Binds CarStylesViewHolder's indicator, style list layout and count text by id from a source
 * view, and nulls them on unbind. A missing or mistyped id makes the constructor throw.
 */
package com.melvovo.wcjs.widget.wcjs;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CarStylesViewHolder_ViewBinding implements Unbinder {
  private CarStylesViewHolder target;

  public CarStylesViewHolder_ViewBinding(CarStylesViewHolder target, View source) {
    this.target = target;

    target.carStyleMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator_car_style, "field 'carStyleMagicIndicator'", MagicIndicator.class);
    target.layoutCarStyles = Utils.findRequiredViewAsType(source, R.id.ll_sell_car, "field 'layoutCarStyles'", LinearLayout.class);
    target.tvStyleCount = Utils.findRequiredViewAsType(source, R.id.tv_style_count, "field 'tvStyleCount'", TextView.class);
  }

  @Override
  public void unbind() {
    CarStylesViewHolder target = this.target;
    // unbind works only once: a second call finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carStyleMagicIndicator = null;
    target.layoutCarStyles = null;
    target.tvStyleCount = null;
  }
}
