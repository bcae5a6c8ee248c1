/*
 * Extends the base web-view binder to also bind AboutWcjsActivity's progress bar and clear it on
 * unbind.
 */
package com.melvovo.wcjs.view.activities;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.base.BaseWebViewActivity$$ViewBinder;

// Generated code from Butter Knife. Do not modify!
public class AboutWcjsActivity$$ViewBinder<T extends AboutWcjsActivity> extends BaseWebViewActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base class's fields are bound before this class's own field.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.pb_activity, "field 'pbActivity'");
    target.pbActivity = finder.castView(view, R.id.pb_activity, "field 'pbActivity'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.pbActivity = null;
  }
}
