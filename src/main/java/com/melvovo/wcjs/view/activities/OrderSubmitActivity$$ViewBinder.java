/*
 * Binds the views of OrderSubmitActivity for ButterKnife. bind looks up the QR code image and the
 * check button in source, stores the image on the target and gives the button a click listener.
 * unbind clears the stored image field.
 */
package com.melvovo.wcjs.view.activities;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.melvovo.wcjs.R;

public class OrderSubmitActivity$$ViewBinder<T extends OrderSubmitActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_order_qrcode, "field 'ivOrderQrcode'");
    target.ivOrderQrcode = finder.castView(view, R.id.iv_order_qrcode, "field 'ivOrderQrcode'");
    view = finder.findRequiredView(source, R.id.tv_order_check, "method 'onBtnClick'");
    view.setOnClickListener(
      new OrderSubmitClickListener(this,target)
    );
  }

  @Override public void unbind(T target) {
    target.ivOrderQrcode = null;
  }
}
