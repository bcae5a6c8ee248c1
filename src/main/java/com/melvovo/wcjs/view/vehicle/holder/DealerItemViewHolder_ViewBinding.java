/*
 * Fills and clears the ten view fields of a DealerItemViewHolder. The constructor looks up each
 * view by id in the source view and assigns it to the holder. Each view must exist and have the
 * declared type. unbind nulls the stored target first, so a second call throws, and then nulls
 * every view field on the holder.
 */
package com.melvovo.wcjs.view.vehicle.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;

public class DealerItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only from construction until the first unbind.
   */
  private DealerItemViewHolder target;

  public DealerItemViewHolder_ViewBinding(DealerItemViewHolder target, View source) {
    this.target = target;

    // A missing id or a wrong widget type throws here, which leaves the later fields unassigned.
    target.tv_sell_name = Utils.findRequiredViewAsType(source, R.id.tv_sell_name, "field 'tv_sell_name'", TextView.class);
    target.tv_final_price = Utils.findRequiredViewAsType(source, R.id.tv_final_price, "field 'tv_final_price'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
    // Both buttons are bound as TextView, so a TextView or any subclass of it satisfies the type
    // check.
    target.btn_call_phone = Utils.findRequiredViewAsType(source, R.id.btn_call_phone, "field 'btn_call_phone'", TextView.class);
    target.btn_enquir = Utils.findRequiredViewAsType(source, R.id.btn_enquir, "field 'btn_enquir'", TextView.class);
    // The only ImageView in the row; all other fields are TextView apart from the LinearLayout.
    target.iv_vip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'iv_vip'", ImageView.class);
    target.ll_discount_info_and_business_area = Utils.findRequiredViewAsType(source, R.id.ll_discount_info_and_business_area, "field 'll_discount_info_and_business_area'", LinearLayout.class);
    target.tv_discount_info = Utils.findRequiredViewAsType(source, R.id.tv_discount_info, "field 'tv_discount_info'", TextView.class);
    target.tv_business_area = Utils.findRequiredViewAsType(source, R.id.tv_business_area, "field 'tv_business_area'", TextView.class);
  }

  @Override
  public void unbind() {
    DealerItemViewHolder target = this.target;
    // This check makes unbind one-shot, because the next line clears the target it tests.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_sell_name = null;
    target.tv_final_price = null;
    target.tv_address = null;
    target.tv_distance = null;
    target.btn_call_phone = null;
    target.btn_enquir = null;
    target.iv_vip = null;
    target.ll_discount_info_and_business_area = null;
    target.tv_discount_info = null;
    target.tv_business_area = null;
  }
}
