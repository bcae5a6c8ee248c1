/*
 * Binds the order form's views and sends clicks on the configuration picker, the color picker and
 * the order button to the activity's onBtnClick. The base loading activity's binder binds first.
 */
package com.melvovo.wcjs.view.promotion;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.base.BaseLoadingActivity_ViewBinding;
import com.facebook.drawee.view.SimpleDraweeView;

public class PromotionOrderActivity_ViewBinding extends BaseLoadingActivity_ViewBinding {
  private PromotionOrderActivity target;

  /**
   * Each of these fields keeps one clicked view, in the order configuration, color, order button,
   * so unbind can detach the listeners.
   */
  private View view2131364128;

  private View view2131364124;

  private View view2131361930;

  public PromotionOrderActivity_ViewBinding(PromotionOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PromotionOrderActivity_ViewBinding(final PromotionOrderActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The view is found once and then cast, so one lookup both fills the field and gets the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_vehicle_configuration, "field 'tvConfig' and method 'onBtnClick'");
    target.tvConfig = Utils.castView(view, R.id.tv_vehicle_configuration, "field 'tvConfig'", TextView.class);
    view2131364128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view itself is passed on, so onBtnClick tells the three buttons apart by id.
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vehicle_color, "field 'tvColor' and method 'onBtnClick'");
    target.tvColor = Utils.castView(view, R.id.tv_vehicle_color, "field 'tvColor'", TextView.class);
    view2131364124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    // The name text and logo only fill fields; they get no listener.
    target.tvVehicleName = Utils.findRequiredViewAsType(source, R.id.tv_activity_brand_name, "field 'tvVehicleName'", TextView.class);
    target.ivActivityCarLogo = Utils.findRequiredViewAsType(source, R.id.iv_activity_car_logo, "field 'ivActivityCarLogo'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.btn_activity_order, "field 'btnActivityOrder' and method 'onBtnClick'");
    target.btnActivityOrder = Utils.castView(view, R.id.btn_activity_order, "field 'btnActivityOrder'", Button.class);
    view2131361930 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws because target is already null.
    PromotionOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConfig = null;
    target.tvColor = null;
    target.tvVehicleName = null;
    target.ivActivityCarLogo = null;
    target.btnActivityOrder = null;

    // Listeners are detached before the references are dropped, so the views keep no link back to
    // the activity.
    view2131364128.setOnClickListener(null);
    view2131364128 = null;
    view2131364124.setOnClickListener(null);
    view2131364124 = null;
    view2131361930.setOnClickListener(null);
    view2131361930 = null;

    // The base bindings are released last.
    super.unbind();
  }
}
