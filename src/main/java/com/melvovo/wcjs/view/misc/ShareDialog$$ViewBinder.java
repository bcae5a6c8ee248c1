/*
 * Connects ShareDialog's five annotated fields and its click handler to the inflated share layout.
 * bind looks up each view by id, casts it to the field's type and stores it. Each one also gets a
 * listener that forwards to onBtnClick. unbind nulls the same five fields so the dialog stops
 * referencing the views.
 */
package com.melvovo.wcjs.view.misc;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melvovo.wcjs.R;

public class ShareDialog$$ViewBinder<T extends ShareDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the layout, and the quoted text names the
    // field and method in that error.
    view = finder.findRequiredView(source, R.id.tv_share_weixin, "field 'tvShareWeixin' and method 'onBtnClick'");
    target.tvShareWeixin = finder.castView(view, R.id.tv_share_weixin, "field 'tvShareWeixin'");
    // Every listener calls the single onBtnClick, which picks the share target by view id; the
    // debouncing base drops repeat clicks that arrive before the first is handled, so one tap
    // starts at most one share.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onBtnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_share_wx_circle, "field 'tvShareWxCircle' and method 'onBtnClick'");
    target.tvShareWxCircle = finder.castView(view, R.id.tv_share_wx_circle, "field 'tvShareWxCircle'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onBtnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_share_sina, "field 'tvShareSina' and method 'onBtnClick'");
    target.tvShareSina = finder.castView(view, R.id.tv_share_sina, "field 'tvShareSina'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onBtnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_share_qq, "field 'tvShareQq' and method 'onBtnClick'");
    target.tvShareQq = finder.castView(view, R.id.tv_share_qq, "field 'tvShareQq'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onBtnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_share_cancel, "field 'btnShareCancel' and method 'onBtnClick'");
    // The field is a Button, so the cast fails with an error naming this field if the layout uses
    // an incompatible view type for this id.
    target.btnShareCancel = finder.castView(view, R.id.btn_share_cancel, "field 'btnShareCancel'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onBtnClick(p0);
        }
      });
  }

  @Override public void unbind(T target) {
    target.tvShareWeixin = null;
    target.tvShareWxCircle = null;
    target.tvShareSina = null;
    target.tvShareQq = null;
    target.btnShareCancel = null;
  }
}
