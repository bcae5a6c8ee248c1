/*
 * Binds VehicleEnquiryActivity's QR code image view from its layout and clears it on unbind; no
 * click handlers are attached.
 */
package com.melvovo.wcjs.view.vehicle;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class VehicleEnquiryActivity_ViewBinding implements Unbinder {
  private VehicleEnquiryActivity target;

  public VehicleEnquiryActivity_ViewBinding(VehicleEnquiryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Throws an IllegalStateException if iv_qrcode is missing or is not a SimpleDraweeView.
   */
  public VehicleEnquiryActivity_ViewBinding(VehicleEnquiryActivity target, View source) {
    this.target = target;

    target.mQRcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'mQRcode'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    VehicleEnquiryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so a second unbind throws above.
    this.target = null;

    target.mQRcode = null;
  }
}
