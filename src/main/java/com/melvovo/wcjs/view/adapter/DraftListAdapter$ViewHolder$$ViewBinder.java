package com.melvovo.wcjs.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melvovo.wcjs.R;

/**
 * The title, content and time ids must all exist as TextViews in the draft layout, or bind fails,
 * naming the field.
 */
public class DraftListAdapter$ViewHolder$$ViewBinder<T extends DraftListAdapter.ViewHolder>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_draft_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_draft_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_draft_content, "field 'tvContent'");
    target.tvContent = (TextView) finder.castView(view, R.id.tv_draft_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_draft_create_time, "field 'tvTime'");
    target.tvTime = (TextView) finder.castView(view, R.id.tv_draft_create_time, "field 'tvTime'");
  }

  @Override
  public void unbind(T target) {
    // Clearing these lets the draft row's views be collected after unbind.
    target.tvTitle = null;
    target.tvContent = null;
    target.tvTime = null;
  }
}
