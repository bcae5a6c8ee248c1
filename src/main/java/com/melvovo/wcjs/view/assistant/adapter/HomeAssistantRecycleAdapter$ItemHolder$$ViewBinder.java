/*
 * Wires the five view fields of a news item holder to views found by id in a source, and clears
 * them again. bind does every lookup at once by constructing InnerUnbinder, which keeps the target
 * so that unbind can null the same fields. unbind works once: a second call throws because the
 * target reference is gone by then.
 */
package com.melvovo.wcjs.view.assistant.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvovo.common.libs.theme.widget.ColorDraweeView;
import com.melvovo.wcjs.R;

public class HomeAssistantRecycleAdapter$ItemHolder$$ViewBinder<T extends HomeAssistantRecycleAdapter.ItemHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends HomeAssistantRecycleAdapter.ItemHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.tv_news_title = finder.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tv_news_title'", TextView.class);
      target.iv_news_logo = finder.findRequiredViewAsType(source, R.id.iv_news_logo, "field 'iv_news_logo'", ColorDraweeView.class);
      target.tv_focus = finder.findRequiredViewAsType(source, R.id.tv_focus, "field 'tv_focus'", TextView.class);
      target.tv_comment = finder.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
      target.tv_date = finder.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a repeated unbind fails loudly instead of doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tv_news_title = null;
      target.iv_news_logo = null;
      target.tv_focus = null;
      target.tv_comment = null;
      target.tv_date = null;

      // Dropping the reference releases the holder and arms the check above for any later call.
      this.target = null;
    }
  }
}
