/*
 * Binds the fragment's rvLightConfig field to the rv_light_config RecyclerView found in the source
 * view, and clears it again on unbind. A second unbind throws IllegalStateException because the
 * stored target is already null.
 */
package com.melvovo.wcjs.view.vehicle.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvovo.wcjs.R;

public class CarStyleConfigIdenticalFragment$$ViewBinder<T extends CarStyleConfigIdenticalFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CarStyleConfigIdenticalFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // A required, typed lookup: the layout must hold rv_light_config as a RecyclerView.
      target.rvLightConfig = finder.findRequiredViewAsType(source, R.id.rv_light_config, "field 'rvLightConfig'", RecyclerView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.rvLightConfig = null;

      this.target = null;
    }
  }
}
