/*
 * Wires ActDetailActivity's twelve @BindView fields and six click targets to views found by id in
 * the given source view, and undoes this in unbind. Every click target forwards to the same
 * onBtnClick, which tells them apart by view id. Each click target is also kept in its own field
 * so that unbind can remove its listener. unbind throws if the bindings were already cleared.
 */
package com.melvovo.wcjs.view.vehicle;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;

public class ActDetailActivity_ViewBinding implements Unbinder {
  private ActDetailActivity target;

  /**
   * Each of these fields holds the click target found for one id (this one R.id.tv_change) so
   * unbind can clear its listener.
   */
  private View view2131363549;

  private View view2131362876;

  private View view2131362858;

  private View view2131362809;

  private View view2131361948;

  private View view2131362430;

  /**
   * Uses the activity's window decor view as the search root, so the content view must already be
   * set when this runs.
   */
  public ActDetailActivity_ViewBinding(ActDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActDetailActivity_ViewBinding(final ActDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.drawerlayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'drawerlayout'", DrawerLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_guide = Utils.findRequiredViewAsType(source, R.id.tv_guide, "field 'tv_guide'", TextView.class);
    target.tv_down = Utils.findRequiredViewAsType(source, R.id.tv_down, "field 'tv_down'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.ll_sells = Utils.findRequiredViewAsType(source, R.id.ll_sells, "field 'll_sells'", LinearLayout.class);
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_coin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tv_coin'", TextView.class);
    target.lv_style = Utils.findRequiredViewAsType(source, R.id.lv_style, "field 'lv_style'", ListView.class);
    target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
    // The click bindings reuse one local variable: the view is found, stored in its field, then
    // given a listener.
    view = Utils.findRequiredView(source, R.id.tv_change, "method 'onBtnClick'");
    view2131363549 = view;
    // DebouncingOnClickListener drops a click that comes before the previous one's re-enable has
    // run, so a fast double tap starts only one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_price, "method 'onBtnClick'");
    view2131362876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_map, "method 'onBtnClick'");
    view2131362858 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_configure, "method 'onBtnClick'");
    view2131362809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_enquire, "method 'onBtnClick'");
    view2131361948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_call, "method 'onBtnClick'");
    view2131362430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActDetailActivity target = this.target;
    // A second unbind fails here, because target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each bound field so the activity no longer holds these views.
    target.iv_img = null;
    target.drawerlayout = null;
    target.tv_name = null;
    target.tv_guide = null;
    target.tv_down = null;
    target.tv_price = null;
    target.ll_sells = null;
    target.tv_company = null;
    target.tv_address = null;
    target.tv_coin = null;
    target.lv_style = null;
    target.tv_distance = null;

    // Removing the listeners drops the anonymous listeners' captured reference to the activity.
    view2131363549.setOnClickListener(null);
    view2131363549 = null;
    view2131362876.setOnClickListener(null);
    view2131362876 = null;
    view2131362858.setOnClickListener(null);
    view2131362858 = null;
    view2131362809.setOnClickListener(null);
    view2131362809 = null;
    view2131361948.setOnClickListener(null);
    view2131361948 = null;
    view2131362430.setOnClickListener(null);
    view2131362430 = null;
  }
}
