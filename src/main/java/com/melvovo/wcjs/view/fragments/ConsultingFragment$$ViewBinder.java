/*
 * Extends the base list binder: the parent binds its views first, then this adds the title
 * container and two text buttons, both wired to onTextBtnClicked. unbind clears the parent's
 * fields first, then these three.
 */
package com.melvovo.wcjs.view.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.base.BaseListFragment$$ViewBinder;

public class ConsultingFragment$$ViewBinder<T extends ConsultingFragment> extends BaseListFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.layout_circle_base_title, "field 'mLayoutTitle'");
    // Assigned without a cast because the field is a plain View.
    target.mLayoutTitle = view;
    view = finder.findRequiredView(source, R.id.tv_circle_thread_category, "field 'tvThreadCategory' and method 'onTextBtnClicked'");
    target.tvThreadCategory = (TextView) finder.castView(view, R.id.tv_circle_thread_category, "field 'tvThreadCategory'");
    // The category and new-post buttons get separate listener classes, even though both go to the
    // same handler method.
    view.setOnClickListener(new CategoryClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_circle_new_post, "field 'tvBtnPost' and method 'onTextBtnClicked'");
    target.tvBtnPost = (TextView) finder.castView(view, R.id.tv_circle_new_post, "field 'tvBtnPost'");
    view.setOnClickListener(new NewPostClickListener(this, target));
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mLayoutTitle = null;
    target.tvThreadCategory = null;
    target.tvBtnPost = null;
  }
}
