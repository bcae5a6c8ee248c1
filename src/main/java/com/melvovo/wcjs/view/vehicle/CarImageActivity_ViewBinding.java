/*
 * Binds the activity's view fields to layout views by id and routes taps on iv_more and btn_check
 * to onBtnClick; unbind undoes all of it. Each lookup is required, so a missing view or a wrong
 * type fails at bind time, with the field named in the message.
 */
package com.melvovo.wcjs.view.vehicle;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.base.BaseLoadingActivity_ViewBinding;

public class CarImageActivity_ViewBinding extends BaseLoadingActivity_ViewBinding {
  /**
   * Set to null by unbind, so a second unbind throws.
   */
  private CarImageActivity target;

  /**
   * Kept only so unbind can remove the click listeners from these two views.
   */
  private View ivMoreView;
  private View btnCheckView;

  public CarImageActivity_ViewBinding(CarImageActivity activity) {
    // Uses the window's decor view as the root for every lookup.
    this(activity, activity.getWindow().getDecorView());
  }

  public CarImageActivity_ViewBinding(final CarImageActivity target, View source) {
    // The base class binds its own fields first.
    super(target, source);
    this.target = target;

    View view;
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.vp_image = Utils.findRequiredViewAsType(source, R.id.vp_image, "field 'vp_image'", ViewPager.class);
    target.tv_carName = Utils.findRequiredViewAsType(source, R.id.tv_carName, "field 'tv_carName'", TextView.class);
    target.ll_top_bar = Utils.findRequiredViewAsType(source, R.id.ll_top_bar, "field 'll_top_bar'", LinearLayout.class);
    target.gv_car = Utils.findRequiredViewAsType(source, R.id.gv_car, "field 'gv_car'", GridView.class);
    target.ll_gv = Utils.findRequiredViewAsType(source, R.id.ll_gv, "field 'll_gv'", LinearLayout.class);
    target.ll_level = Utils.findRequiredViewAsType(source, R.id.ll_level, "field 'll_level'", LinearLayout.class);
    // This view is both a field and a click source, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'iv_more' and method 'onBtnClick'");
    target.iv_more = Utils.castView(view, R.id.iv_more, "field 'iv_more'", ImageView.class);
    ivMoreView = view;
    // Butter Knife's debouncing listener filters rapid repeated taps before it calls onBtnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_check, "field 'btn_check' and method 'onBtnClick'");
    target.btn_check = Utils.castView(view, R.id.btn_check, "field 'btn_check'", Button.class);
    btnCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CarImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated call reaches the exception above.
    this.target = null;

    target.ll_bottom = null;
    target.vp_image = null;
    target.tv_carName = null;
    target.ll_top_bar = null;
    target.gv_car = null;
    target.ll_gv = null;
    target.ll_level = null;
    target.iv_more = null;
    target.btn_check = null;

    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    btnCheckView.setOnClickListener(null);
    btnCheckView = null;

    // Lets the base class clear its own bindings last.
    super.unbind();
  }
}
