/*
 * Connects the views of a CircleNewsFragment1 layout to its fields and listeners. bind looks up
 * each required view by id in source through the Finder, casts it where the field has a narrower
 * type, and stores it on the target. The publish button and the horizontal list also forward their
 * clicks to the target's onFabClicked and onListItemClick. unbind clears the fields again, but the
 * listeners set in bind stay on the views.
 */
package com.melvovo.wcjs.view.fragments;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melvovo.wcjs.R;

public class CircleNewsFragment1$$ViewBinder<T extends com.melvovo.wcjs.view.fragments.CircleNewsFragment1> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Must run before any bound field of the target is read. Each description string names the field
   * or method that needed the view, so a missing id can be reported by name.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_circle_title, "field 'tvCircleTitle'");
    target.tvCircleTitle = finder.castView(view, R.id.tv_circle_title, "field 'tvCircleTitle'");
    view = finder.findRequiredView(source, R.id.grid_view_circle, "field 'gridViewCircle'");
    target.gridViewCircle = finder.castView(view, R.id.grid_view_circle, "field 'gridViewCircle'");
    view = finder.findRequiredView(source, R.id.view_pager_layout, "field 'mAdsBanner'");
    target.mAdsBanner = finder.castView(view, R.id.view_pager_layout, "field 'mAdsBanner'");
    view = finder.findRequiredView(source, R.id.tabs_circle, "field 'mNoSupSlidingTab'");
    target.mNoSupSlidingTab = finder.castView(view, R.id.tabs_circle, "field 'mNoSupSlidingTab'");
    view = finder.findRequiredView(source, R.id.tabs_circle_sup, "field 'mSupSlidingTab'");
    target.mSupSlidingTab = finder.castView(view, R.id.tabs_circle_sup, "field 'mSupSlidingTab'");
    view = finder.findRequiredView(source, R.id.layout_circle_news_header, "field 'mLayoutHeader'");
    // Header and container fields are plain View, so the found view is stored without castView.
    target.mLayoutHeader = view;
    view = finder.findRequiredView(source, R.id.layout_circle_container, "field 'mLayoutContainer'");
    target.mLayoutContainer = view;
    view = finder.findRequiredView(source, R.id.layout_circle_scrollview, "field 'mCircleScrollView'");
    target.mCircleScrollView = finder.castView(view, R.id.layout_circle_scrollview, "field 'mCircleScrollView'");
    view = finder.findRequiredView(source, R.id.viewpager_circle, "field 'mContentViewPager'");
    target.mContentViewPager = finder.castView(view, R.id.viewpager_circle, "field 'mContentViewPager'");
    // One lookup serves both the field and the click listener, which is why the description names
    // both.
    view = finder.findRequiredView(source, R.id.floating_btn_publish, "field 'mBtnPublish' and method 'onFabClicked'");
    target.mBtnPublish = finder.castView(view, R.id.floating_btn_publish, "field 'mBtnPublish'");
    // DebouncingOnClickListener filters rapid repeat clicks before doClick reaches the target.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onFabClicked();
        }
      });
    // The horizontal list has no field and is looked up only to attach the item listener. The cast
    // requires an AdapterView subclass at this id.
    view = finder.findRequiredView(source, R.id.hlist_view_circle, "method 'onListItemClick'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new OnItemClickListener() {
        @Override public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          // Only the position is passed on; the row view and the item id are dropped.
          target.onListItemClick(p2);
        }
      });
  }

  /**
   * Only fields are cleared; the horizontal list was never stored, so nothing is reset for it.
   */
  @Override public void unbind(T target) {
    target.tvCircleTitle = null;
    target.gridViewCircle = null;
    target.mAdsBanner = null;
    target.mNoSupSlidingTab = null;
    target.mSupSlidingTab = null;
    target.mLayoutHeader = null;
    target.mLayoutContainer = null;
    target.mCircleScrollView = null;
    target.mContentViewPager = null;
    target.mBtnPublish = null;
  }
}
