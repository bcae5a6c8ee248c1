/*
 * Connects a HotBrandGridAdapter.ViewHolder to the views of a hot-brand grid row. It finds the
 * name text, two logo images, two clickable square containers, a divider and the "other" layout.
 * Missing views cause a failure during construction. unbind() nulls every field and blocks a
 * second call.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class HotBrandGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HotBrandGridAdapter.ViewHolder target;

  public HotBrandGridAdapter$ViewHolder_ViewBinding(HotBrandGridAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_car_name_other, "field 'tvName'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_car_logo, "field 'ivLogo'", SimpleDraweeView.class);
    target.ivLogo2 = Utils.findRequiredViewAsType(source, R.id.iv_car_logo2, "field 'ivLogo2'", SimpleDraweeView.class);
    // The square containers, divider and "other" layout are bound as plain View objects. The
    // adapter only changes their visibility and click listeners, so no cast is needed.
    target.layoutSquare = Utils.findRequiredView(source, R.id.layout_square_image, "field 'layoutSquare'");
    target.layoutSquare2 = Utils.findRequiredView(source, R.id.layout_square_image2, "field 'layoutSquare2'");
    target.line = Utils.findRequiredView(source, R.id.line_divider, "field 'line'");
    target.layoutOther = Utils.findRequiredView(source, R.id.layout_car_name_other, "field 'layoutOther'");
  }

  @Override
  public void unbind() {
    HotBrandGridAdapter.ViewHolder target = this.target;
    // The target is nulled first, so a repeated unbind throws instead of touching the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivLogo = null;
    target.ivLogo2 = null;
    target.layoutSquare = null;
    target.layoutSquare2 = null;
    target.line = null;
    target.layoutOther = null;
  }
}
