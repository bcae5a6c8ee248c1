/*
 * Binds the avatar image, title, time, rating bar, score and content views of a
 * FavKoubeiRecycleAdapter.ItemHolder from the source view, and nulls all six in unbind. The first
 * unbind clears the stored holder, so any later call throws IllegalStateException.
 */
package com.melvovo.wcjs.view.me.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.widget.RatingBarView;

public class FavKoubeiRecycleAdapter$ItemHolder_ViewBinding implements Unbinder {
  private FavKoubeiRecycleAdapter.ItemHolder target;

  public FavKoubeiRecycleAdapter$ItemHolder_ViewBinding(FavKoubeiRecycleAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // rb_agree must be a RatingBarView in the layout; any other view under that id makes the
    // lookup throw.
    target.rb_agree = Utils.findRequiredViewAsType(source, R.id.rb_agree, "field 'rb_agree'", RatingBarView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  public void unbind() {
    FavKoubeiRecycleAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img = null;
    target.tv_title = null;
    target.tv_time = null;
    target.rb_agree = null;
    target.tv_score = null;
    target.tv_content = null;
  }
}
