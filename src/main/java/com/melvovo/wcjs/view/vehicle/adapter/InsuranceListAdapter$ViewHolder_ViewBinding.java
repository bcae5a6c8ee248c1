/*
 * Connects an InsuranceListAdapter.ViewHolder to an insurance row's checkbox, arrow icon and three
 * text views. It also wires the checkbox's click to the holder's onCheckedChanged. The checkbox
 * view is kept in a field so unbind() can remove that click listener after nulling the holder
 * fields. Calling unbind() twice throws.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;

public class InsuranceListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InsuranceListAdapter.ViewHolder target;

  /**
   * Holds the checkbox so its click listener can be detached in unbind().
   */
  private View view7f0a00c7;

  public InsuranceListAdapter$ViewHolder_ViewBinding(final InsuranceListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves two purposes: it fills the mInsuranceCheck field and is the source of the
    // click handler. It is then cast to CheckBox.
    view = Utils.findRequiredView(source, R.id.cb_insurance_check, "field 'mInsuranceCheck' and method 'onCheckedChanged'");
    target.mInsuranceCheck = Utils.castView(view, R.id.cb_insurance_check, "field 'mInsuranceCheck'", CheckBox.class);
    view7f0a00c7 = view;
    // DebouncingOnClickListener passes the click to onCheckedChanged and ignores rapid repeat
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCheckedChanged(clicked);
      }
    });
    target.mRightArrow = Utils.findRequiredViewAsType(source, R.id.iv_item_arrow, "field 'mRightArrow'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_insurance_cost, "field 'tvValue'", TextView.class);
  }

  @Override
  public void unbind() {
    InsuranceListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInsuranceCheck = null;
    target.mRightArrow = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.tvValue = null;

    // Removing the listener stops the checkbox from calling back into a holder whose fields are
    // already null.
    view7f0a00c7.setOnClickListener(null);
    view7f0a00c7 = null;
  }
}
