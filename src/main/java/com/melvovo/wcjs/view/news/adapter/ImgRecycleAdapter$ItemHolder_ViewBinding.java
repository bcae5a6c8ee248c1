/*
 * Connects an ImgRecycleAdapter.ItemHolder to its row view. The constructor looks up tv_num,
 * tv_name and iv_img by id and stores them in the holder's fields, and unbind later nulls those
 * fields and the stored target.
 */
package com.melvovo.wcjs.view.news.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;

public class ImgRecycleAdapter$ItemHolder_ViewBinding implements Unbinder {
  private ImgRecycleAdapter.ItemHolder target;

  public ImgRecycleAdapter$ItemHolder_ViewBinding(ImgRecycleAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    ImgRecycleAdapter.ItemHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_num = null;
    target.tv_name = null;
    target.iv_img = null;
  }
}
