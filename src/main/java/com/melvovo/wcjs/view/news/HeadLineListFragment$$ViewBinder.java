/*
 * Binds the headline list fragment's recycler view and network-state view into its fields, and
 * nulls them on unbind. bind returns an InnerUnbinder whose constructor does both required
 * lookups. A second unbind throws, because the first one cleared target.
 */
package com.melvovo.wcjs.view.news;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.widget.NetworkStateView;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

public class HeadLineListFragment$$ViewBinder<T extends HeadLineListFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends HeadLineListFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // The lookup fails if the id is missing from source; the quoted text only names the field in
      // that message.
      target.ry_threads = finder.findRequiredViewAsType(source, R.id.ry_threads, "field 'ry_threads'", SuperRecyclerView.class);
      target.statusView = finder.findRequiredViewAsType(source, R.id.statusView, "field 'statusView'", NetworkStateView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ry_threads = null;
      target.statusView = null;

      this.target = null;
    }
  }
}
