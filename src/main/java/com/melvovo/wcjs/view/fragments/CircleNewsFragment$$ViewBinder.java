/*
 * Binds the views of a CircleNewsFragment layout into the fragment's fields and connects the
 * publish button's click to onFabClicked. unbind later clears those same fields, so the fragment
 * no longer holds the views.
 */
package com.melvovo.wcjs.view.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melvovo.wcjs.R;

public class CircleNewsFragment$$ViewBinder<T extends CircleNewsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup searches source by id and requires the view to exist. The string names the field
    // in the error raised when the view is absent.
    view = finder.findRequiredView(source, R.id.tv_circle_title, "field 'tvCircleTitle'");
    target.tvCircleTitle = finder.castView(view, R.id.tv_circle_title, "field 'tvCircleTitle'");
    view = finder.findRequiredView(source, R.id.view_pager_layout, "field 'mAdsSlideLayout'");
    target.mAdsSlideLayout = finder.castView(view, R.id.view_pager_layout, "field 'mAdsSlideLayout'");
    view = finder.findRequiredView(source, R.id.tabs_circle, "field 'mTabStrip'");
    target.mTabStrip = finder.castView(view, R.id.tabs_circle, "field 'mTabStrip'");
    view = finder.findRequiredView(source, R.id.viewpager_circle, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.viewpager_circle, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.layout_circle_news_header, "field 'mLayoutHeader'");
    // The header field is a plain View, so no cast is needed.
    target.mLayoutHeader = view;
    view = finder.findRequiredView(source, R.id.floating_btn_publish, "field 'mBtnPublish' and method 'onFabClicked'");
    target.mBtnPublish = finder.castView(view, R.id.floating_btn_publish, "field 'mBtnPublish'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap reaches onFabClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onFabClicked();
      }
    });
  }

  /**
   * Nulls the same six fields that bind assigned.
   */
  @Override public void unbind(T target) {
    target.tvCircleTitle = null;
    target.mAdsSlideLayout = null;
    target.mTabStrip = null;
    target.mViewPager = null;
    target.mLayoutHeader = null;
    target.mBtnPublish = null;
  }
}
