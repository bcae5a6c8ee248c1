/*
 * Binds the activity's views and listeners. bind looks up each required view in source by resource
 * id and stores it in the matching target field. It attaches debounced click listeners that
 * forward to onBtnClick, and a text watcher on the comment text view that forwards to
 * onEditTextChanged. unbind clears the stored fields. The description strings name the field and
 * methods for the error that is reported when a view is missing.
 */
package com.melvovo.wcjs.view.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.melvovo.wcjs.R;

/**
 * The type parameter lets this binder serve NewsDetailActivity and its subclasses; the target
 * fields must not be private because they are assigned directly.
 */
public class NewsDetailActivity$$ViewBinder<T extends NewsDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // One lookup serves three bindings on the same view: the field, the click listener and the
    // text watcher.
    view = finder.findRequiredView(source, R.id.tv_detail_comment, "field 'tvDetailComment', method 'onBtnClick', and method 'onEditTextChanged'");
    target.tvDetailComment = finder.castView(view, R.id.tv_detail_comment, "field 'tvDetailComment'");
    // Debouncing collapses rapid repeated taps into one onBtnClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onBtnClick(p0);
      }
    });
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      // Only the new text is forwarded; the start, before and count integers are dropped.
      @Override public void onTextChanged(
        CharSequence p0, int p1, int p2, int p3
      ) {
        target.onEditTextChanged(p0);
      }

      // Left empty because only the onTextChanged callback is bound.
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override public void afterTextChanged(Editable s) {
      }
    });
    view = finder.findRequiredView(source, R.id.layout_detail_comment, "field 'layoutDetailComment'");
    target.layoutDetailComment = finder.castView(view, R.id.layout_detail_comment, "field 'layoutDetailComment'");
    view = finder.findRequiredView(source, R.id.layout_detail_share, "field 'layoutDetailShare'");
    target.layoutDetailShare = finder.castView(view, R.id.layout_detail_share, "field 'layoutDetailShare'");
    view = finder.findRequiredView(source, R.id.btn_detail_comment, "field 'btnDetailComment'");
    target.btnDetailComment = finder.castView(view, R.id.btn_detail_comment, "field 'btnDetailComment'");
    view = finder.findRequiredView(source, R.id.iv_btn_detail_collect, "field 'ivBtnCollect' and method 'onBtnClick'");
    target.ivBtnCollect = finder.castView(view, R.id.iv_btn_detail_collect, "field 'ivBtnCollect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onBtnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shadow_detail_comment, "field 'shadowDetailComment'");
    // The field is typed View, so the found view is stored without a cast.
    target.shadowDetailComment = view;
    // The share icon gets no field; only its click listener is bound.
    view = finder.findRequiredView(source, R.id.iv_btn_detail_share, "method 'onBtnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onBtnClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.tvDetailComment = null;
    target.layoutDetailComment = null;
    target.layoutDetailShare = null;
    target.btnDetailComment = null;
    target.ivBtnCollect = null;
    target.shadowDetailComment = null;
  }
}
