/*
 * Connects CarImageListActivity to its layout. The constructor looks up each required view by id
 * and casts it into the activity's fields, attaches click listeners on tv_style_type and iv_more
 * that forward to onBtnClick, and loads the four category label strings from resources. unbind
 * reverses this by nulling the fields and detaching both listeners, and it may run only once.
 */
package com.melvovo.wcjs.view.vehicle;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.base.BaseLoadingActivity_ViewBinding;
import com.melvovo.wcjs.view.vehicle.view.CarImgItemView;

public class CarImageListActivity_ViewBinding extends BaseLoadingActivity_ViewBinding {
  private CarImageListActivity target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners.
   */
  private View view90f4;

  private View view90af;

  /**
   * Searches from the window's decor view, so the layout must already be inflated or the required
   * lookups fail.
   */
  public CarImageListActivity_ViewBinding(CarImageListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarImageListActivity_ViewBinding(final CarImageListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup fails, naming the quoted field, when the id is missing or the view has
    // a different type.
    target.carImgItemView = Utils.findRequiredViewAsType(source, R.id.item_appearance, "field 'carImgItemView'", CarImgItemView.class);
    target.interiorView = Utils.findRequiredViewAsType(source, R.id.item_interior, "field 'interiorView'", CarImgItemView.class);
    target.seatView = Utils.findRequiredViewAsType(source, R.id.item_seat, "field 'seatView'", CarImgItemView.class);
    target.detailsView = Utils.findRequiredViewAsType(source, R.id.item_details, "field 'detailsView'", CarImgItemView.class);
    // tv_style_type is both a field and a click source, so it is found once, cast into the field,
    // and then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_style_type, "field 'tv_style_type' and method 'onBtnClick'");
    target.tv_style_type = Utils.castView(view, R.id.tv_style_type, "field 'tv_style_type'", TextView.class);
    view90f4 = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so onBtnClick
    // runs once for a burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    target.ll_type_layout = Utils.findRequiredViewAsType(source, R.id.ll_type_layout, "field 'll_type_layout'", LinearLayout.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.vp_image = Utils.findRequiredViewAsType(source, R.id.vp_image, "field 'vp_image'", ViewPager.class);
    target.tv_carName = Utils.findRequiredViewAsType(source, R.id.tv_carName, "field 'tv_carName'", TextView.class);
    target.ll_level = Utils.findRequiredViewAsType(source, R.id.ll_level, "field 'll_level'", LinearLayout.class);
    target.btn_check = Utils.findRequiredViewAsType(source, R.id.btn_check, "field 'btn_check'", Button.class);
    target.ll_category = Utils.findRequiredViewAsType(source, R.id.ll_category, "field 'll_category'", LinearLayout.class);
    target.tv_model = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tv_model'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onBtnClick'");
    view90af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });

    // Label strings are resolved through the source view's context and fill the activity's
    // @BindString fields.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.text_appearance = res.getString(R.string.car_image_text_appearance);
    target.text_interior = res.getString(R.string.car_image_text_interior);
    target.text_seat = res.getString(R.string.car_image_text_seat);
    target.text_details = res.getString(R.string.car_image_text_details);
  }

  @Override
  public void unbind() {
    CarImageListActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carImgItemView = null;
    target.interiorView = null;
    target.seatView = null;
    target.detailsView = null;
    target.tv_style_type = null;
    target.ll_type_layout = null;
    target.ll_bottom = null;
    target.vp_image = null;
    target.tv_carName = null;
    target.ll_level = null;
    target.btn_check = null;
    target.ll_category = null;
    target.tv_model = null;

    // Detaching the listeners stops both views from holding a reference to the activity.
    view90f4.setOnClickListener(null);
    view90f4 = null;
    view90af.setOnClickListener(null);
    view90af = null;

    super.unbind();
  }
}
