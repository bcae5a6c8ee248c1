/*
 * Connects GetDiscountActivity's drawer, name, image, address and form fields to its layout, and
 * removes those links again in unbind. The view lookups and listener setup happen once, in the
 * constructor. unbind may be called only once, and after it the activity's bound fields are null.
 */
package com.melvovo.wcjs.view.vehicle;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;

/**
 * Binds six fields and routes clicks on ll_address, ll_car and btn_enquiry to onBtnCLick.
 */
public class GetDiscountActivity_ViewBinding implements Unbinder {
  private GetDiscountActivity target;

  private View llAddressView;

  private View llCarView;

  private View btnEnquiryView;

  public GetDiscountActivity_ViewBinding(GetDiscountActivity target) {
    // Searches the whole window, so ids anywhere in the activity's layout can be bound.
    this(target, target.getWindow().getDecorView());
  }

  public GetDiscountActivity_ViewBinding(final GetDiscountActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or of another type, and the message names the field.
    target.mTypeDrawer = Utils.findRequiredViewAsType(source, R.id.layout_car_type_drawer, "field 'mTypeDrawer'", DrawerLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onBtnCLick'");
    llAddressView = view;
    // Debounced, so a quick second tap before the first is handled does not reach onBtnCLick
    // again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_car, "method 'onBtnCLick'");
    llCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_enquiry, "method 'onBtnCLick'");
    btnEnquiryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnCLick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GetDiscountActivity target = this.target;
    // A second unbind fails here instead of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTypeDrawer = null;
    target.tv_name = null;
    target.iv_img = null;
    target.tv_address = null;
    target.et_name = null;
    target.et_phone = null;

    // Removing the listeners ends the views' hold on the activity through them.
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    llCarView.setOnClickListener(null);
    llCarView = null;
    btnEnquiryView.setOnClickListener(null);
    btnEnquiryView = null;
  }
}
