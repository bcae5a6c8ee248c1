/*
 * ButterKnife binder for VehicleEnquiryActivity that finds the required iv_qrcode view, casts it
 * to the ImageView field mQRcode, and clears that field again in unbind.
 */
package com.melvovo.wcjs.view.vehicles;

import android.view.View;

import butterknife.ButterKnife;

import com.melvovo.wcjs.R;

public class VehicleEnquiryActivity$$ViewBinder<T extends VehicleEnquiryActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_qrcode, "field 'mQRcode'");
    target.mQRcode = finder.castView(view, R.id.iv_qrcode, "field 'mQRcode'");
  }

  @Override public void unbind(T target) {
    target.mQRcode = null;
  }
}
