/*
 * Looks up the six views of a favorite-video row by resource id and stores them in the row
 * holder's fields, then clears those fields when unbind is called. Each lookup throws if its id is
 * missing from the source view or the view has a different type.
 */
package com.melvovo.wcjs.view.me.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;

public class FavVideoRecycleAdapter$ItemHolder_ViewBinding implements Unbinder {
  private FavVideoRecycleAdapter.ItemHolder target;

  /**
   * Runs once per row holder; the holder's fields are usable only after this returns.
   */
  public FavVideoRecycleAdapter$ItemHolder_ViewBinding(FavVideoRecycleAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_focus = Utils.findRequiredViewAsType(source, R.id.tv_focus, "field 'tv_focus'", TextView.class);
    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
  }

  @Override
  public void unbind() {
    FavVideoRecycleAdapter.ItemHolder target = this.target;
    // Unbind works once: the first call nulls target, so a second call throws here instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_image = null;
    target.tv_title = null;
    target.tv_time = null;
    target.tv_focus = null;
    target.tv_comment = null;
    target.tv_date = null;
  }
}
