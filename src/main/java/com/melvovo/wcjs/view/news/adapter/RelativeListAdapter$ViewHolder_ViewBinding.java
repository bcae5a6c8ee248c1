/*
 * Binds the title TextView of a RelativeListAdapter row to ViewHolder.tvTitle by id, throwing if
 * it is missing, and unbind clears the field again; a second unbind throws IllegalStateException.
 */
package com.melvovo.wcjs.view.news.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;

public class RelativeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RelativeListAdapter.ViewHolder target;

  @UiThread
  public RelativeListAdapter$ViewHolder_ViewBinding(RelativeListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_relative_news_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RelativeListAdapter.ViewHolder target = this.target;
    // target is null once the bound views have been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
