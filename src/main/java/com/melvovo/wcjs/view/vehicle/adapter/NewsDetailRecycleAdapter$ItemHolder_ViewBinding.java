/*
 * Fills the five view fields of a NewsDetailRecycleAdapter item holder from an item_news_list row
 * by ID and required type, and clears them on unbind. The target reference is dropped at the same
 * time, so unbind works once per binding and throws on a repeat call. The logo is looked up as the
 * theme library's ColorDraweeView.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.common.libs.theme.widget.ColorDraweeView;
import com.melvovo.wcjs.R;

public class NewsDetailRecycleAdapter$ItemHolder_ViewBinding implements Unbinder {
  private NewsDetailRecycleAdapter.ItemHolder target;

  public NewsDetailRecycleAdapter$ItemHolder_ViewBinding(NewsDetailRecycleAdapter.ItemHolder target, View source) {
    this.target = target;

    // A missing ID or a view of another class makes the lookup throw, with the quoted field name
    // in the error.
    target.tv_news_title = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tv_news_title'", TextView.class);
    target.iv_news_logo = Utils.findRequiredViewAsType(source, R.id.iv_news_logo, "field 'iv_news_logo'", ColorDraweeView.class);
    target.tv_focus = Utils.findRequiredViewAsType(source, R.id.tv_focus, "field 'tv_focus'", TextView.class);
    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsDetailRecycleAdapter.ItemHolder target = this.target;
    // Once the target is null the bindings are gone, so a repeated unbind is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_news_title = null;
    target.iv_news_logo = null;
    target.tv_focus = null;
    target.tv_comment = null;
    target.tv_date = null;
  }
}
