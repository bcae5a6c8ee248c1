/*
 * Binder that extends the BaseLoadingActivity binder. It lets the base bind its own views first
 * and then binds the ry_new_car recycler view, which unbind clears after the base has cleared its
 * fields.
 */
package com.melvovo.wcjs.view.vehicle;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.base.BaseLoadingActivity$$ViewBinder;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

public class FreeLnquiryActivity$$ViewBinder<T extends FreeLnquiryActivity> extends BaseLoadingActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends FreeLnquiryActivity> extends BaseLoadingActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      target.ry_new_car = finder.findRequiredViewAsType(source, R.id.ry_new_car, "field 'ry_new_car'", SuperRecyclerView.class);
    }

    @Override
    public void unbind() {
      // Read before super.unbind, because the base unbinder sets this.target to null.
      T target = this.target;

      super.unbind();

      target.ry_new_car = null;
    }
  }
}
