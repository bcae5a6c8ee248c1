/*
 * Binds DifferenceCarListBuilder's count text, city text and exhaust layout by id from a source
 * view, throwing if any is missing or has another type. unbind nulls them again.
 */
package com.melvovo.wcjs.widget.wcjs;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.xw.repo.VectorCompatTextView;

public class DifferenceCarListBuilder_ViewBinding implements Unbinder {
  private DifferenceCarListBuilder target;

  public DifferenceCarListBuilder_ViewBinding(DifferenceCarListBuilder target, View source) {
    this.target = target;

    target.tvCarCount = Utils.findRequiredViewAsType(source, R.id.tv_car_count, "field 'tvCarCount'", TextView.class);
    target.vctvCity = Utils.findRequiredViewAsType(source, R.id.vctv_city, "field 'vctvCity'", VectorCompatTextView.class);
    target.layoutCarExhaust = Utils.findRequiredViewAsType(source, R.id.layout_car_exhaust, "field 'layoutCarExhaust'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DifferenceCarListBuilder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of running again.
    this.target = null;

    target.tvCarCount = null;
    target.vctvCity = null;
    target.layoutCarExhaust = null;
  }
}
