/*
 * Binds the requirement screen's views into VehicleRequirementActivity fields and sends clicks on
 * seven of them to its btnClick, which tells them apart by view id. The brand name, type name and
 * logo views are only looked up. Each clickable view is also kept in a field here so its listener
 * can be removed. The base binding runs first in the constructor and last in unbind, and unbind
 * may run only once.
 */
package com.melvovo.wcjs.view.vehicle;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.base.BaseLoadingActivity_ViewBinding;
import com.facebook.drawee.view.SimpleDraweeView;

public class VehicleRequirementActivity_ViewBinding extends BaseLoadingActivity_ViewBinding {
  private VehicleRequirementActivity target;

  /**
   * One field per clicked view, held only so unbind can remove the listener set on it; the
   * activity's own fields are cleared separately.
   */
  private View tvRequireColorView;

  private View tvRequireTimeView;

  private View tvRequireWayView;

  private View tvRequireLicenseAddressView;

  private View tvRequireBuyAddressView;

  private View tvRequireOtherView;

  private View btnRequireAskView;

  public VehicleRequirementActivity_ViewBinding(VehicleRequirementActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public VehicleRequirementActivity_ViewBinding(final VehicleRequirementActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Fails when the id is missing or the view is not of the given class, so renaming or retyping
    // a view in the layout shows up here instead of later as a null.
    target.tvCarRequireBrandName = Utils.findRequiredViewAsType(source, R.id.tv_car_require_brand_name, "field 'tvCarRequireBrandName'", TextView.class);
    target.tvCarRequireTypeName = Utils.findRequiredViewAsType(source, R.id.tv_car_require_type_name, "field 'tvCarRequireTypeName'", TextView.class);
    target.ivCarRequireLogo = Utils.findRequiredViewAsType(source, R.id.iv_car_require_logo, "field 'ivCarRequireLogo'", SimpleDraweeView.class);
    // The description names both the field and the method, so an error for a missing view points
    // at both uses.
    view = Utils.findRequiredView(source, R.id.tv_require_color, "field 'tvRequireColor' and method 'btnClick'");
    target.tvRequireColor = Utils.castView(view, R.id.tv_require_color, "field 'tvRequireColor'", TextView.class);
    tvRequireColorView = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // debounced, so a quick double tap reaches btnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_require_time, "field 'tvRequireTime' and method 'btnClick'");
    target.tvRequireTime = Utils.castView(view, R.id.tv_require_time, "field 'tvRequireTime'", TextView.class);
    tvRequireTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_require_way, "field 'tvRequireWay' and method 'btnClick'");
    target.tvRequireWay = Utils.castView(view, R.id.tv_require_way, "field 'tvRequireWay'", TextView.class);
    tvRequireWayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_require_license_address, "field 'tvRequireLicenseAddress' and method 'btnClick'");
    target.tvRequireLicenseAddress = Utils.castView(view, R.id.tv_require_license_address, "field 'tvRequireLicenseAddress'", TextView.class);
    tvRequireLicenseAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_require_buy_address, "field 'tvRequireBuyAddress' and method 'btnClick'");
    target.tvRequireBuyAddress = Utils.castView(view, R.id.tv_require_buy_address, "field 'tvRequireBuyAddress'", TextView.class);
    tvRequireBuyAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_require_other, "field 'tvRequireOther' and method 'btnClick'");
    target.tvRequireOther = Utils.castView(view, R.id.tv_require_other, "field 'tvRequireOther'", TextView.class);
    tvRequireOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    // The field name differs from the id; btnClick matches on R.id.btn_require_ask.
    view = Utils.findRequiredView(source, R.id.btn_require_ask, "field 'tvRequireAsk' and method 'btnClick'");
    target.tvRequireAsk = Utils.castView(view, R.id.btn_require_ask, "field 'tvRequireAsk'", Button.class);
    btnRequireAskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VehicleRequirementActivity target = this.target;
    // Clearing target first makes a second unbind throw here instead of reaching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCarRequireBrandName = null;
    target.tvCarRequireTypeName = null;
    target.ivCarRequireLogo = null;
    target.tvRequireColor = null;
    target.tvRequireTime = null;
    target.tvRequireWay = null;
    target.tvRequireLicenseAddress = null;
    target.tvRequireBuyAddress = null;
    target.tvRequireOther = null;
    target.tvRequireAsk = null;

    // Listeners are removed through the views held here, because the activity's references were
    // nulled just above.
    tvRequireColorView.setOnClickListener(null);
    tvRequireColorView = null;
    tvRequireTimeView.setOnClickListener(null);
    tvRequireTimeView = null;
    tvRequireWayView.setOnClickListener(null);
    tvRequireWayView = null;
    tvRequireLicenseAddressView.setOnClickListener(null);
    tvRequireLicenseAddressView = null;
    tvRequireBuyAddressView.setOnClickListener(null);
    tvRequireBuyAddressView = null;
    tvRequireOtherView.setOnClickListener(null);
    tvRequireOtherView = null;
    btnRequireAskView.setOnClickListener(null);
    btnRequireAskView = null;

    // The base binding is released last, the reverse of the constructor, where it binds first.
    super.unbind();
  }
}
