/*
 * Binds seven views of the circle tab layout to CircleTabFragment's fields by resource id, and
 * sets a click listener on the publish button for the fragment's onFabClicked handler. Unbinding
 * sets those same seven fields back to null.
 */
package com.melvovo.wcjs.view.fragments;

import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.misc.PagerSlidingTabStrip;
import com.melvovo.wcjs.view.misc.infiniteview.InfiniteSlideLayout;
import com.melvovo.wcjs.view.misc.scrollablelayout.ScrollableLayout;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class CircleTabFragment$$ViewBinder<T extends CircleTabFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // ButterKnife's findRequiredView throws if the layout has no view with this id, and the quoted
    // text names the field in that error, so a renamed id fails at bind time rather than later.
    view = finder.findRequiredView(source, R.id.ptr_list_view, "field 'mPtr'");
    target.mPtr = (PtrClassicFrameLayout) finder.castView(view, R.id.ptr_list_view, "field 'mPtr'");
    view = finder.findRequiredView(source, R.id.scrollableLayout, "field 'mScrollableLayout'");
    target.mScrollableLayout = (ScrollableLayout) finder.castView(view, R.id.scrollableLayout, "field 'mScrollableLayout'");
    view = finder.findRequiredView(source, R.id.tv_circle_title, "field 'tvCircleTitle'");
    target.tvCircleTitle = (TextView) finder.castView(view, R.id.tv_circle_title, "field 'tvCircleTitle'");
    view = finder.findRequiredView(source, R.id.view_pager_layout, "field 'mAdsSlideLayout'");
    target.mAdsSlideLayout = (InfiniteSlideLayout) finder.castView(view, R.id.view_pager_layout, "field 'mAdsSlideLayout'");
    view = finder.findRequiredView(source, R.id.tabs_circle, "field 'mTabStrip'");
    target.mTabStrip = (PagerSlidingTabStrip) finder.castView(view, R.id.tabs_circle, "field 'mTabStrip'");
    view = finder.findRequiredView(source, R.id.viewpager_circle, "field 'mViewPager'");
    target.mViewPager = (ViewPager) finder.castView(view, R.id.viewpager_circle, "field 'mViewPager'");
    // The description names the method as well, because this view backs both the field and the
    // @OnClick handler.
    view = finder.findRequiredView(source, R.id.floating_btn_publish, "field 'mBtnPublish' and method 'onFabClicked'");
    target.mBtnPublish = (FloatingActionButton) finder.castView(view, R.id.floating_btn_publish, "field 'mBtnPublish'");
    // The listener is attached to the raw view after the field is assigned, and it gets both this
    // binder and the target.
    view.setOnClickListener(new FabClickListener(this, target));
  }

  /**
   * Clears the fields in the same set that bind assigned, so the fragment no longer holds these
   * views after unbinding.
   */
  @Override public void unbind(T target) {
    target.mPtr = null;
    target.mScrollableLayout = null;
    target.tvCircleTitle = null;
    target.mAdsSlideLayout = null;
    target.mTabStrip = null;
    target.mViewPager = null;
    target.mBtnPublish = null;
  }
}
