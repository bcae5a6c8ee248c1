/*
 * Butter Knife binder that fills the five view fields of a VideoViewHolder from its source view
 * and clears them again on unbind. One InnerUnbinder per bind call holds the target between the
 * two steps.
 */
package com.melvovo.wcjs.view.news.holder;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvovo.wcjs.R;

public class VideoViewHolder$$ViewBinder<T extends VideoViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends VideoViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup throws if the id is absent from the source or the view is not of the given
      // class, so the item layout must contain all five ids.
      target.tv_news_title = finder.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tv_news_title'", TextView.class);
      target.rl_img = finder.findRequiredViewAsType(source, R.id.rl_img, "field 'rl_img'", RelativeLayout.class);
      target.tv_focus = finder.findRequiredViewAsType(source, R.id.tv_focus, "field 'tv_focus'", TextView.class);
      target.tv_comment = finder.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
      target.tv_date = finder.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind on the same unbinder throws, because the first one set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tv_news_title = null;
      target.rl_img = null;
      target.tv_focus = null;
      target.tv_comment = null;
      target.tv_date = null;

      this.target = null;
    }
  }
}
