/*
 * Fills an InsuranceListAdapter.ViewHolder's five view fields from an insurance row and wires up
 * its checkbox. bind looks each id up in source, casts the view into its field, and gives the
 * checkbox a debouncing click listener that calls the holder's onCheckedChanged. unbind nulls the
 * five fields but leaves that listener on the view.
 */
package com.melvovo.wcjs.view.vehicles.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.melvovo.wcjs.R;

public class InsuranceListAdapter$ViewHolder$$ViewBinder<T extends InsuranceListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method because this one view serves both; a
    // missing id fails with that text.
    view = finder.findRequiredView(source, R.id.cb_insurance_check, "field 'mInsuranceCheck' and method 'onCheckedChanged'");
    target.mInsuranceCheck = finder.castView(view, R.id.cb_insurance_check, "field 'mInsuranceCheck'");
    // DebouncingOnClickListener drops further clicks until a reset it posts to the main thread has
    // run, so a fast double tap reaches onCheckedChanged only once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(android.view.View clicked) {
          target.onCheckedChanged(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_item_arrow, "field 'mRightArrow'");
    target.mRightArrow = finder.castView(view, R.id.iv_item_arrow, "field 'mRightArrow'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_sub_title, "field 'tvSubTitle'");
    target.tvSubTitle = finder.castView(view, R.id.tv_sub_title, "field 'tvSubTitle'");
    view = finder.findRequiredView(source, R.id.tv_insurance_cost, "field 'tvValue'");
    target.tvValue = finder.castView(view, R.id.tv_insurance_cost, "field 'tvValue'");
  }

  @Override public void unbind(T target) {
    target.mInsuranceCheck = null;
    target.mRightArrow = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.tvValue = null;
  }
}
