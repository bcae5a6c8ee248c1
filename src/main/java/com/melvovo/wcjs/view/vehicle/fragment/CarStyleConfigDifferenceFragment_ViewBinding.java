/*
 * Looks up the car-style comparison screen's views in a root view, stores them in the fragment's
 * fields and wires their click handlers. The constructor does all of the lookups and wiring in one
 * pass. Each clickable view is also kept in a field of this class so that unbind can detach its
 * listener later. The four light-config tabs share one handler, which is given the clicked view,
 * and they are also collected into a single list field. unbind clears the fragment's fields and
 * listeners, and it can succeed only once per instance.
 */
package com.melvovo.wcjs.view.vehicle.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;

import xyz.santeri.wvp.WrappingViewPager;

/**
 * Holds the bound fragment until unbind; a null target marks the bindings as already released.
 */
public class CarStyleConfigDifferenceFragment_ViewBinding implements Unbinder {
  private CarStyleConfigDifferenceFragment target;

  /**
   * Each view field keeps a clickable view so its listener can be removed in unbind without
   * looking the view up again.
   */
  private View view2131363064;

  private View view2131363062;

  private View view2131363061;

  private View view2131363063;

  private View view2131363065;

  /**
   * Every id used here must exist in source; a missing or wrongly typed view makes the Utils
   * lookup throw, with the quoted field or method name in the message.
   */
  public CarStyleConfigDifferenceFragment_ViewBinding(final CarStyleConfigDifferenceFragment target,
      View source) {
    this.target = target;

    View view;
    target.layoutLightConfig = Utils.findRequiredViewAsType(source, R.id.layout_light_config, "field 'layoutLightConfig'", LinearLayout.class);
    target.tvSelectGuide = Utils.findRequiredViewAsType(source, R.id.tv_select_guide, "field 'tvSelectGuide'", TextView.class);
    // A single lookup serves both the field and the click listener, which is why the description
    // names both.
    view = Utils.findRequiredView(source, R.id.tv_reset_select, "field 'tvResetSelect' and method 'onResetSelectClick'");
    target.tvResetSelect = Utils.castView(view, R.id.tv_reset_select, "field 'tvResetSelect'", TextView.class);
    view2131363064 = view;
    // The debouncing listener drops extra taps that arrive in quick succession, so a double tap
    // triggers onResetSelectClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResetSelectClick();
      }
    });
    target.layoutEmptyLightConfig = Utils.findRequiredViewAsType(source, R.id.layout_empty_light_config, "field 'layoutEmptyLightConfig'", LinearLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", WrappingViewPager.class);
    target.layoutCarStyleList = Utils.findRequiredViewAsType(source, R.id.layout_car_style_list, "field 'layoutCarStyleList'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_light_config_inside_size, "method 'onLightConfigTabClick'");
    view2131363062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so that the one shared handler can tell which of the
        // four tabs fired.
        target.onLightConfigTabClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_light_config_outside_size, "method 'onLightConfigTabClick'");
    view2131363061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLightConfigTabClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_light_config_operation_size, "method 'onLightConfigTabClick'");
    view2131363063 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLightConfigTabClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_light_config_safe_size, "method 'onLightConfigTabClick'");
    view2131363065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLightConfigTabClick(p0);
      }
    });
    // The same four tab ids are looked up again as TextViews; list order is inside, outside,
    // operation, safe, and listFilteringNull leaves out any null entries.
    target.tvLightConfigTabs = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.tv_light_config_inside_size, "field 'tvLightConfigTabs'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tv_light_config_outside_size, "field 'tvLightConfigTabs'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tv_light_config_operation_size, "field 'tvLightConfigTabs'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tv_light_config_safe_size, "field 'tvLightConfigTabs'", TextView.class));
  }

  @Override
  public void unbind() {
    CarStyleConfigDifferenceFragment target = this.target;
    // Calling unbind a second time fails here instead of dereferencing the cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind call hits the check above even if clearing
    // the fields fails.
    this.target = null;

    target.layoutLightConfig = null;
    target.tvSelectGuide = null;
    target.tvResetSelect = null;
    target.layoutEmptyLightConfig = null;
    target.viewpager = null;
    target.layoutCarStyleList = null;
    target.tvLightConfigTabs = null;

    // Removing the listeners stops these views from keeping the anonymous listeners alive, because
    // those listeners still reference the fragment.
    view2131363064.setOnClickListener(null);
    view2131363064 = null;
    view2131363062.setOnClickListener(null);
    view2131363062 = null;
    view2131363061.setOnClickListener(null);
    view2131363061 = null;
    view2131363063.setOnClickListener(null);
    view2131363063 = null;
    view2131363065.setOnClickListener(null);
    view2131363065 = null;
  }
}
