/*
 * Binds the views of OrdersActivity for ButterKnife. bind finds the two segment radio buttons,
 * their segmented group and the chooser layout in source, stores them on the target and gives the
 * back button a click listener. unbind nulls the four stored fields, so the activity keeps no
 * references to these views afterwards.
 */
package com.melvovo.wcjs.view.activities;

import android.view.View;
import android.widget.RadioButton;

import butterknife.ButterKnife;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.misc.SegmentedRadioGroup;

public class OrdersActivity$$ViewBinder<T extends OrdersActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rg_btn_choice1, "field 'rgBtnChoice1'");
    target.rgBtnChoice1 = finder.castView(view, R.id.rg_btn_choice1, "field 'rgBtnChoice1'");
    view = finder.findRequiredView(source, R.id.rg_btn_choice2, "field 'rgBtnChoice2'");
    target.rgBtnChoice2 = finder.castView(view, R.id.rg_btn_choice2, "field 'rgBtnChoice2'");
    view = finder.findRequiredView(source, R.id.rg_chooser, "field 'rgChooser'");
    target.rgChooser = finder.castView(view, R.id.rg_chooser, "field 'rgChooser'");
    view = finder.findRequiredView(source, R.id.layout_order_choice, "field 'layoutChooser'");
    // layoutChooser is declared as a plain View, so it is stored without a cast.
    target.layoutChooser = view;
    view = finder.findRequiredView(source, R.id.iv_btn_back, "method 'onBtnClick'");
    view.setOnClickListener(
      new OrdersBackClickListener(this,target)
    );
  }

  @Override public void unbind(T target) {
    target.rgBtnChoice1 = null;
    target.rgBtnChoice2 = null;
    target.rgChooser = null;
    target.layoutChooser = null;
  }
}
