/*
 * Binds CarDetailFreeActivity's annotated views from a root view. Clicks on four views (clause
 * text, address row, car row and enquiry button) go to onBtnCLick through debouncing listeners.
 * This class implements Unbinder directly, with no base binding to chain to. The clickable views
 * are kept so that unbind can detach them. unbind nulls every bound field on the activity, then
 * removes the listeners, and it throws if run twice.
 */
package com.melvovo.wcjs.view.vehicle;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;

public class CarDetailFreeActivity_ViewBinding implements Unbinder {
  private CarDetailFreeActivity target;

  private View tvClauseView;

  private View llAddressView;

  private View llCarView;

  private View btnEnquiryView;

  @UiThread
  public CarDetailFreeActivity_ViewBinding(CarDetailFreeActivity target) {
    // Uses the window's decor view as the root; any required id missing from the inflated layout
    // makes its lookup fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarDetailFreeActivity_ViewBinding(final CarDetailFreeActivity target, View source) {
    this.target = target;

    View view;
    target.mTypeDrawer = Utils.findRequiredViewAsType(source, R.id.layout_car_type_drawer, "field 'mTypeDrawer'", DrawerLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.ll_dealer = Utils.findRequiredViewAsType(source, R.id.ll_dealer, "field 'll_dealer'", LinearLayout.class);
    target.radio = Utils.findRequiredViewAsType(source, R.id.radio, "field 'radio'", RadioButton.class);
    // tv_clause is both a field and a click target, so it is looked up once, then cast and stored,
    // and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_clause, "field 'tv_clause' and method 'onBtnCLick'");
    target.tv_clause = Utils.castView(view, R.id.tv_clause, "field 'tv_clause'", TextView.class);
    tvClauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnCLick(p0);
      }
    });
    target.lv_style = Utils.findRequiredViewAsType(source, R.id.lv_style, "field 'lv_style'", ListView.class);
    // The address row, car row and enquiry button are click targets only; they are held here just
    // so unbind can detach them.
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onBtnCLick'");
    llAddressView = view;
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
    // All four listeners call the same method, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnCLick(p0);
      }
    });
  }

  /**
   * Marked CallSuper, so a subclass overriding unbind must still call this to clear the fields and
   * listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    CarDetailFreeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind hits the throw above.
    this.target = null;

    target.mTypeDrawer = null;
    target.tv_name = null;
    target.iv_img = null;
    target.tv_address = null;
    target.et_name = null;
    target.et_phone = null;
    target.ll_dealer = null;
    target.radio = null;
    target.tv_clause = null;
    target.lv_style = null;

    tvClauseView.setOnClickListener(null);
    tvClauseView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    llCarView.setOnClickListener(null);
    llCarView = null;
    btnEnquiryView.setOnClickListener(null);
    btnEnquiryView = null;
  }
}
