/*
 * Fills a FigureDrawerAdapter.ViewHolder's title, subtitle and selection-mark fields from a list
 * row and clears them again. bind looks each id up in source through the Finder and casts the view
 * into its field. unbind resets all three fields to null.
 */
package com.melvovo.wcjs.view.vehicles.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.melvovo.wcjs.R;

public class FigureDrawerAdapter$ViewHolder$$ViewBinder<T extends FigureDrawerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id, or a view of the wrong type, makes the lookup fail with an error that names
    // the field.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_sub_title, "field 'tvSubTitle'");
    target.tvSubTitle = finder.castView(view, R.id.tv_sub_title, "field 'tvSubTitle'");
    view = finder.findRequiredView(source, R.id.iv_item_selected, "field 'ivSelected'");
    target.ivSelected = finder.castView(view, R.id.iv_item_selected, "field 'ivSelected'");
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.ivSelected = null;
  }
}
