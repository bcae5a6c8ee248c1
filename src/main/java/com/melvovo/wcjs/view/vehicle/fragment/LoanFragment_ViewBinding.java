/*
 * Binds LoanFragment's views from the inflated layout and wires its clicks. The constructor looks
 * up each required id and assigns the view to the matching fragment field. For the five clickable
 * views (car name, insurance row, fee row, down-payment row and year row), it also keeps the view
 * and attaches a debouncing listener that forwards to onBtnClick. unbind reverses this: it clears
 * every fragment field, detaches the five listeners and drops the target, so it works once per
 * binding.
 */
package com.melvovo.wcjs.view.vehicle.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;

public class LoanFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private LoanFragment target;

  /**
   * These five fields each keep one clickable view, so unbind can detach its listener after the
   * fragment fields are already null.
   */
  private View view7f0a06b6;

  private View view7f0a0448;

  private View view7f0a042e;

  private View view7f0a040b;

  private View view7f0a0471;

  /**
   * Every lookup is required, so a missing id or a view of another type makes Utils throw, naming
   * the field in the quoted description.
   */
  public LoanFragment_ViewBinding(final LoanFragment target, View source) {
    this.target = target;

    View view;
    target.vp_recomm_car = Utils.findRequiredViewAsType(source, R.id.vp_recomm_car, "field 'vp_recomm_car'", ViewPager.class);
    target.ll_indicator_similar = Utils.findRequiredViewAsType(source, R.id.ll_indicator_similar, "field 'll_indicator_similar'", LinearLayout.class);
    // Clickable views are fetched as plain View first, so the same reference can be cast into the
    // fragment field and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_carName, "field 'tv_carName' and method 'onBtnClick'");
    target.tv_carName = Utils.castView(view, R.id.tv_carName, "field 'tv_carName'", TextView.class);
    view7f0a06b6 = view;
    // DebouncingOnClickListener ignores clicks that follow too closely, so a rapid double tap does
    // not run onBtnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_safe, "field 'll_safe' and method 'onBtnClick'");
    target.ll_safe = Utils.castView(view, R.id.ll_safe, "field 'll_safe'", LinearLayout.class);
    view7f0a0448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    target.tv_needFee = Utils.findRequiredViewAsType(source, R.id.tv_needFee, "field 'tv_needFee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_need_free, "field 'll_need_free' and method 'onBtnClick'");
    target.ll_need_free = Utils.castView(view, R.id.ll_need_free, "field 'll_need_free'", LinearLayout.class);
    view7f0a042e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    target.tv_safe_total = Utils.findRequiredViewAsType(source, R.id.tv_safe_total, "field 'tv_safe_total'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.lv_shoufu = Utils.findRequiredViewAsType(source, R.id.lv_shoufu, "field 'lv_shoufu'", ListView.class);
    target.lv_year = Utils.findRequiredViewAsType(source, R.id.lv_year, "field 'lv_year'", ListView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_downPayment, "field 'll_downPayment' and method 'onBtnClick'");
    target.ll_downPayment = Utils.castView(view, R.id.ll_downPayment, "field 'll_downPayment'", LinearLayout.class);
    view7f0a040b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_year, "field 'll_year' and method 'onBtnClick'");
    target.ll_year = Utils.castView(view, R.id.ll_year, "field 'll_year'", LinearLayout.class);
    view7f0a0471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    target.tv_shoufu = Utils.findRequiredViewAsType(source, R.id.tv_shoufu, "field 'tv_shoufu'", TextView.class);
    target.tv_huankuan = Utils.findRequiredViewAsType(source, R.id.tv_huankuan, "field 'tv_huankuan'", TextView.class);
    target.tv_downPayment = Utils.findRequiredViewAsType(source, R.id.tv_downPayment, "field 'tv_downPayment'", TextView.class);
    target.tv_month = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tv_month'", TextView.class);
    target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
    target.tv_all = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tv_all'", TextView.class);
  }

  @Override
  public void unbind() {
    LoanFragment target = this.target;
    // A second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment holds no view references; any code in it that touches these fields
    // must not run after unbind.
    target.vp_recomm_car = null;
    target.ll_indicator_similar = null;
    target.tv_carName = null;
    target.tv_price = null;
    target.ll_safe = null;
    target.tv_needFee = null;
    target.ll_need_free = null;
    target.tv_safe_total = null;
    target.tv_title = null;
    target.lv_shoufu = null;
    target.lv_year = null;
    target.drawerLayout = null;
    target.ll_downPayment = null;
    target.ll_year = null;
    target.tv_shoufu = null;
    target.tv_huankuan = null;
    target.tv_downPayment = null;
    target.tv_month = null;
    target.tv_more = null;
    target.tv_all = null;

    // Listeners are removed through the kept views, since the fragment fields no longer point to
    // them.
    view7f0a06b6.setOnClickListener(null);
    view7f0a06b6 = null;
    view7f0a0448.setOnClickListener(null);
    view7f0a0448 = null;
    view7f0a042e.setOnClickListener(null);
    view7f0a042e = null;
    view7f0a040b.setOnClickListener(null);
    view7f0a040b = null;
    view7f0a0471.setOnClickListener(null);
    view7f0a0471 = null;
  }
}
