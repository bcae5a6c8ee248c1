/*
 * Connects FreeInquiryActivity's annotated fields to views in its layout and forwards clicks on
 * the address row, the car row and the enquiry button to onBtnCLick. The constructor looks the
 * views up, so it must run after the content view is set. unbind reverses every assignment and
 * listener, and it can run only once.
 */
package com.melvovo.wcjs.view.vehicle;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;

public class FreeInquiryActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null here to reject a second call.
   */
  private FreeInquiryActivity target;

  /**
   * Views with click bindings are kept so that unbind can detach their listeners.
   */
  private View llAddressView;

  private View llCarView;

  private View btnEnquiryView;

  public FreeInquiryActivity_ViewBinding(FreeInquiryActivity target) {
    // Uses the window's decor view as the search root, so each id is looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public FreeInquiryActivity_ViewBinding(final FreeInquiryActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's required lookups throw when an id is absent or has a different view type. The
    // message names the field.
    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
    target.tv_sells_flag = Utils.findRequiredViewAsType(source, R.id.tv_sells_flag, "field 'tv_sells_flag'", TextView.class);
    target.mTypeDrawer = Utils.findRequiredViewAsType(source, R.id.layout_car_type_drawer, "field 'mTypeDrawer'", DrawerLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_address_detail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tv_address_detail'", TextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.lv_style = Utils.findRequiredViewAsType(source, R.id.lv_style, "field 'lv_style'", ListView.class);
    target.iv_vip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'iv_vip'", ImageView.class);
    target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onBtnCLick'");
    llAddressView = view;
    // The debouncing listener drops a repeated click that comes in before the previous one has
    // been handled, so a fast double tap calls onBtnCLick once.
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
    FreeInquiryActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_company_name = null;
    target.tv_sells_flag = null;
    target.mTypeDrawer = null;
    target.tv_name = null;
    target.iv_img = null;
    target.tv_address = null;
    target.tv_address_detail = null;
    target.et_name = null;
    target.et_phone = null;
    target.lv_style = null;
    target.iv_vip = null;
    target.tv_distance = null;

    // Listeners are detached so the views no longer refer to the activity through them.
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    llCarView.setOnClickListener(null);
    llCarView = null;
    btnEnquiryView.setOnClickListener(null);
    btnEnquiryView = null;
  }
}
