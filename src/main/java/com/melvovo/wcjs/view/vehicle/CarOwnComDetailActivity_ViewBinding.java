/*
 * Connects CarOwnComDetailActivity's annotated fields to views found in a layout and routes clicks
 * on the iv_comment view to onBtnClick. The one-argument constructor searches the window's decor
 * view. unbind reverses every assignment and removes the click listener, and it can run only once.
 */
package com.melvovo.wcjs.view.vehicle;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.base.BaseLoadingActivity_ViewBinding;
import com.melvovo.wcjs.widget.MyListView;

public class CarOwnComDetailActivity_ViewBinding extends BaseLoadingActivity_ViewBinding {
  private CarOwnComDetailActivity target;

  private View view7f0a02a0;

  public CarOwnComDetailActivity_ViewBinding(CarOwnComDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarOwnComDetailActivity_ViewBinding(CarOwnComDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.ry_comment = Utils.findRequiredViewAsType(source, R.id.ry_comment, "field 'ry_comment'", MyListView.class);
    target.et_publish = Utils.findRequiredViewAsType(source, R.id.et_publish, "field 'et_publish'", EditText.class);
    target.ll_publish = Utils.findRequiredViewAsType(source, R.id.ll_publish, "field 'll_publish'", LinearLayout.class);
    // iv_comment is looked up as a plain View first, so the same reference can be cast into the
    // field, kept in view7f0a02a0 and given the listener.
    view = Utils.findRequiredView(source, R.id.iv_comment, "field 'iv_comment' and method 'onBtnClick'");
    target.iv_comment = Utils.castView(view, R.id.iv_comment, "field 'iv_comment'", ImageView.class);
    view7f0a02a0 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before handing the click to
    // onBtnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CarOwnComDetailActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ry_comment = null;
    target.et_publish = null;
    target.ll_publish = null;
    target.iv_comment = null;

    // The kept reference lets the click listener be detached even though the activity's field is
    // already null.
    view7f0a02a0.setOnClickListener(null);
    view7f0a02a0 = null;

    super.unbind();
  }
}
