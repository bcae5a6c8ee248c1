/*
 * Connects an ItemHolder to its row views: bind creates an InnerUnbinder whose constructor looks
 * up the date text view and the nested list in the source view and stores them in the holder's
 * fields, and unbind later clears those fields and the held target.
 */
package com.melvovo.wcjs.view.news.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.widget.ListViewForScrollView;

public class HeadLineRecycleAdapter$ItemHolder$$ViewBinder<T extends HeadLineRecycleAdapter.ItemHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends HeadLineRecycleAdapter.ItemHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.tv_date = finder.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
      target.list_header = finder.findRequiredViewAsType(source, R.id.list_header, "field 'list_header'", ListViewForScrollView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call finds target already null and throws, so each InnerUnbinder can be
      // unbound only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tv_date = null;
      target.list_header = null;

      this.target = null;
    }
  }
}
