/*
 * Connects StoreInquiryActivity's fields to views in its layout and routes clicks on the inquiry
 * button and the address row to onBtnClick. The constructor looks up every view at once, and
 * unbind later nulls the fields and detaches both click listeners so the activity can be released;
 * unbind may run only once.
 */
package com.melvovo.wcjs.view.vehicle;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;

/**
 * Binds StoreInquiryActivity's views and the clicks of its onBtnClick. unbind reverses this.
 */
public class StoreInquiryActivity_ViewBinding implements Unbinder {
  private StoreInquiryActivity target;

  /**
   * Kept so unbind can remove the listener set on it; the button itself has no field in the
   * activity.
   */
  private View btnEnquireView;

  private View llAddressView;

  public StoreInquiryActivity_ViewBinding(StoreInquiryActivity target) {
    // Uses the window's decor view as the root, so views are found anywhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public StoreInquiryActivity_ViewBinding(final StoreInquiryActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.iv_car = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'iv_car'", ImageView.class);
    target.tv_car = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'tv_car'", TextView.class);
    target.lv_style = Utils.findRequiredViewAsType(source, R.id.lv_style, "field 'lv_style'", ListView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_enquire, "method 'onBtnClick'");
    btnEnquireView = view;
    // The debouncing listener drops a click that comes right after another, so a quick double tap
    // calls onBtnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onBtnClick'");
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StoreInquiryActivity target = this.target;
    // A second unbind fails here instead of touching views already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_car = null;
    target.tv_car = null;
    target.lv_style = null;
    target.et_name = null;
    target.et_phone = null;
    target.tv_address = null;

    btnEnquireView.setOnClickListener(null);
    btnEnquireView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
  }
}
