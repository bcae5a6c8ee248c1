/*
 * Wires the car-style screen's views, click handlers and two string resources into a
 * VehicleCarStyleActivity, then undoes that wiring on unbind. The constructor looks up each view
 * by id under the given root and stores it in the activity's field. It attaches a debounced
 * listener to four clickable views, which forward to onCardViewClick or onViewClick. Those four
 * views are also held here so unbind can detach their listeners; unbind may run only once, and
 * after it the activity's view fields are null.
 */
package com.melvovo.wcjs.view.vehicle;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.base.BaseLoadingActivity_ViewBinding;
import com.facebook.drawee.view.SimpleDraweeView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * The parent binding handles the views declared by BaseLoadingActivity; this class adds only the
 * car-style ones.
 */
public class VehicleCarStyleActivity_ViewBinding extends BaseLoadingActivity_ViewBinding {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private VehicleCarStyleActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the next three fields do the same
   * for the other clickable views.
   */
  private View view2131362811;

  private View view2131362817;

  private View view2131363936;

  private View view2131363176;

  public VehicleCarStyleActivity_ViewBinding(VehicleCarStyleActivity target) {
    // Uses the window's decor view as the lookup root, so every id must exist somewhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public VehicleCarStyleActivity_ViewBinding(final VehicleCarStyleActivity target, View source) {
    // Base-class views are bound first, from the same root.
    super(target, source);

    this.target = target;

    // Each required lookup throws an IllegalStateException naming the field when the id is missing
    // or the view has another type, so a layout change fails here rather than later.
    target.sdv_car_thumb = Utils.findRequiredViewAsType(source, R.id.sdv_car_thumb, "field 'sdv_car_thumb'", SimpleDraweeView.class);
    target.tv_car_name = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tv_car_name'", TextView.class);
    target.tv_car_recommend = Utils.findRequiredViewAsType(source, R.id.tv_car_recommend, "field 'tv_car_recommend'", TextView.class);
    target.tv_dealer_price2 = Utils.findRequiredViewAsType(source, R.id.tv_dealer_price2, "field 'tv_dealer_price2'", TextView.class);
    target.tv_factory_price = Utils.findRequiredViewAsType(source, R.id.tv_factory_price, "field 'tv_factory_price'", TextView.class);
    // Looked up as a plain View first because it serves both the field and the click binding; the
    // cast to LinearLayout follows.
    view2131362811 = Utils.findRequiredView(source, R.id.ll_contact_sales, "field 'll_contact_sales' and method 'onCardViewClick'");
    target.ll_contact_sales = Utils.castView(view2131362811, R.id.ll_contact_sales, "field 'll_contact_sales'", LinearLayout.class);
    // The tapped view is passed through, so onCardViewClick can tell the three card views apart by
    // id; the debouncing drops taps that arrive before the first is handled.
    view2131362811.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardViewClick(p0);
      }
    });
    view2131362817 = Utils.findRequiredView(source, R.id.ll_cost_performance_analyzed, "field 'll_cost_performance_analyzed' and method 'onCardViewClick'");
    target.ll_cost_performance_analyzed = Utils.castView(view2131362817, R.id.ll_cost_performance_analyzed, "field 'll_cost_performance_analyzed'", LinearLayout.class);
    view2131362817.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardViewClick(p0);
      }
    });
    view2131363176 = Utils.findRequiredView(source, R.id.rl_config_pk_num, "field 'rl_config_pk_num' and method 'onCardViewClick'");
    target.rl_config_pk_num = Utils.castView(view2131363176, R.id.rl_config_pk_num, "field 'rl_config_pk_num'", RelativeLayout.class);
    view2131363176.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardViewClick(p0);
      }
    });
    // Unlike the three cards, this view's clicks go to onViewClick.
    view2131363936 = Utils.findRequiredView(source, R.id.tv_price_reduction_notify_me, "field 'tv_price_reduction_notify_me' and method 'onViewClick'");
    target.tv_price_reduction_notify_me = Utils.castView(view2131363936, R.id.tv_price_reduction_notify_me, "field 'tv_price_reduction_notify_me'", TextView.class);
    view2131363936.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ll_car_style = Utils.findRequiredViewAsType(source, R.id.ll_car_style, "field 'll_car_style'", LinearLayout.class);
    target.ll_car_style2 = Utils.findRequiredViewAsType(source, R.id.ll_car_style2, "field 'll_car_style2'", LinearLayout.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);

    // The strings are read once, at bind time, from the root view's context, so the activity
    // receives them already resolved.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.dealerPriceText = res.getString(R.string.car_detail_dealer_price);
    target.factoryPriceText = res.getString(R.string.car_detail_factory_price);
  }

  @Override
  public void unbind() {
    VehicleCarStyleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so any later unbind fails the check above.
    this.target = null;

    target.sdv_car_thumb = null;
    target.tv_car_name = null;
    target.tv_car_recommend = null;
    target.tv_dealer_price2 = null;
    target.tv_factory_price = null;
    target.ll_contact_sales = null;
    target.ll_cost_performance_analyzed = null;
    target.rl_config_pk_num = null;
    target.tv_price_reduction_notify_me = null;
    target.ll_car_style = null;
    target.ll_car_style2 = null;
    target.magicIndicator = null;

    // Removing the listeners drops the anonymous classes' references to the activity, which the
    // views would otherwise keep alive.
    view2131362811.setOnClickListener(null);
    view2131362811 = null;
    view2131362817.setOnClickListener(null);
    view2131362817 = null;
    view2131363176.setOnClickListener(null);
    view2131363176 = null;
    view2131363936.setOnClickListener(null);
    view2131363936 = null;

    // The base binding is released last, the reverse of the constructor's order.
    super.unbind();
  }
}
