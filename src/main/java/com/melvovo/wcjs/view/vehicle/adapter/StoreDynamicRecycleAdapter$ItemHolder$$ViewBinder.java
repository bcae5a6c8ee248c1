/*
 * Binds the four views of a StoreDynamicRecycleAdapter.ItemHolder and later releases them. bind
 * returns an InnerUnbinder whose constructor looks up each required id in the source view and
 * assigns it to the holder's field. unbind nulls those fields and then its own target, so a second
 * unbind throws IllegalStateException.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.widget.MyGridView;

public class StoreDynamicRecycleAdapter$ItemHolder$$ViewBinder<T extends StoreDynamicRecycleAdapter.ItemHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends StoreDynamicRecycleAdapter.ItemHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required and typed, so the row layout must contain these ids with matching
      // view classes; the quoted text only names the field in the failure message.
      target.tv_time = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
      target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
      target.gv_img = finder.findRequiredViewAsType(source, R.id.gv_img, "field 'gv_img'", MyGridView.class);
      target.iv_image = finder.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tv_time = null;
      target.tv_title = null;
      target.gv_img = null;
      target.iv_image = null;

      this.target = null;
    }
  }
}
