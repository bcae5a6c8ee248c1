/*
 * Binds MainActivity's root view, tab radio group and view pager to the views with matching ids in
 * the given source, and nulls the same three fields in unbind. Each view is looked up as a
 * required view, and castView converts it to the field's declared type, so bind must run after the
 * layout has been set.
 */
package com.melvovo.wcjs.view;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.melvovo.wcjs.R;

// Generated code from Butter Knife. Do not modify!
public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_root, "field 'layoutRoot'");
    target.layoutRoot = view;
    view = finder.findRequiredView(source, R.id.rg_tab, "field 'tabRadioGroup'");
    target.tabRadioGroup = finder.castView(view, R.id.rg_tab, "field 'tabRadioGroup'");
    view = finder.findRequiredView(source, R.id.vp_main_content, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.vp_main_content, "field 'mViewPager'");
  }

  @Override public void unbind(T target) {
    target.layoutRoot = null;
    target.tabRadioGroup = null;
    target.mViewPager = null;
  }
}
