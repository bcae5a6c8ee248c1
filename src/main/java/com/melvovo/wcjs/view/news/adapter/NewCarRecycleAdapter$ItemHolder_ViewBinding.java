/*
 * Connects a NewCarRecycleAdapter.ItemHolder to its row view. The constructor finds seven views by
 * id, six TextViews and one ImageView, and writes each into the matching holder field. unbind
 * clears the stored target and then every one of those fields.
 */
package com.melvovo.wcjs.view.news.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;

public class NewCarRecycleAdapter$ItemHolder_ViewBinding implements Unbinder {
  private NewCarRecycleAdapter.ItemHolder target;

  public NewCarRecycleAdapter$ItemHolder_ViewBinding(NewCarRecycleAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, so the row
    // layout must contain all seven ids with these types.
    target.tv_flag_car = Utils.findRequiredViewAsType(source, R.id.tv_flag_car, "field 'tv_flag_car'", TextView.class);
    target.tv_car_name = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tv_car_name'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_new_flag = Utils.findRequiredViewAsType(source, R.id.tv_new_flag, "field 'tv_new_flag'", TextView.class);
    target.tv_news_content = Utils.findRequiredViewAsType(source, R.id.tv_news_content, "field 'tv_news_content'", TextView.class);
    target.tv_expect = Utils.findRequiredViewAsType(source, R.id.tv_expect, "field 'tv_expect'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewCarRecycleAdapter.ItemHolder target = this.target;
    // Calling unbind twice throws here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_flag_car = null;
    target.tv_car_name = null;
    target.tv_num = null;
    target.tv_new_flag = null;
    target.tv_news_content = null;
    target.tv_expect = null;
    target.iv_img = null;
  }
}
