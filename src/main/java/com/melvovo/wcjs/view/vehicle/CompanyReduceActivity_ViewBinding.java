/*
 * Connects CompanyReduceActivity's six annotated fields and its call button to views under a root
 * view, and undoes this in unbind. Each lookup throws when its id is missing or the view has the
 * wrong type.
 */
package com.melvovo.wcjs.view.vehicle;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;

public class CompanyReduceActivity_ViewBinding implements Unbinder {
  private CompanyReduceActivity target;

  private View ivCallView;

  public CompanyReduceActivity_ViewBinding(CompanyReduceActivity target) {
    // With no explicit root, the window's decor view is searched, so the content view must already
    // be set when binding runs.
    this(target, target.getWindow().getDecorView());
  }

  public CompanyReduceActivity_ViewBinding(final CompanyReduceActivity target, View source) {
    this.target = target;

    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
    target.tv_sells_flag = Utils.findRequiredViewAsType(source, R.id.tv_sells_flag, "field 'tv_sells_flag'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
    // The tv_reduce id is bound to the field spelled tv_reducel.
    target.tv_reducel = Utils.findRequiredViewAsType(source, R.id.tv_reduce, "field 'tv_reducel'", TextView.class);
    target.rl_img = Utils.findRequiredViewAsType(source, R.id.rl_img, "field 'rl_img'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_call, "method 'onBtnCLick'");
    // The button view is kept so unbind can remove its listener.
    ivCallView = view;
    // The debouncing listener drops clicks that follow each other too quickly and forwards each
    // accepted one to onBtnCLick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnCLick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CompanyReduceActivity target = this.target;
    // Clearing target first makes any second unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_company_name = null;
    target.tv_sells_flag = null;
    target.tv_address = null;
    target.tv_distance = null;
    target.tv_reducel = null;
    target.rl_img = null;

    ivCallView.setOnClickListener(null);
    ivCallView = null;
  }
}
