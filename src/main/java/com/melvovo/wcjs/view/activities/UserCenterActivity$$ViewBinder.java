/*
 * Wires the views of a UserCenterActivity layout into the activity's fields and clears them again,
 * as ButterKnife's binder for that class. bind looks up each id in source, where the finder fails
 * if a required view is absent. It then casts the view to the field's type and assigns it. The
 * follow button and the back icon both forward their clicks to onBtnClicked. unbind nulls the same
 * seven fields so the activity stops holding its views.
 */
package com.melvovo.wcjs.view.activities;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.misc.PagerSlidingTabStrip;

public class UserCenterActivity$$ViewBinder<T extends UserCenterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; the description strings only show up in the finder's
    // error message when a view is missing or of the wrong type.
    View view;
    view = finder.findRequiredView(source, R.id.tabs_user_center, "field 'mPagerSlidingTabStrip'");
    target.mPagerSlidingTabStrip = finder.castView(view, R.id.tabs_user_center, "field 'mPagerSlidingTabStrip'");
    view = finder.findRequiredView(source, R.id.viewpager_user_center, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.viewpager_user_center, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.layout_user_center_header, "field 'mLayoutHeader'");
    // Assigned without a cast because the field is declared as a plain View.
    target.mLayoutHeader = view;
    view = finder.findRequiredView(source, R.id.iv_user_head, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.iv_user_head, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_user_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_user_rank, "field 'tvRank'");
    target.tvRank = finder.castView(view, R.id.tv_user_rank, "field 'tvRank'");
    view = finder.findRequiredView(source, R.id.tv_user_setting, "field 'tvBtnFollow' and method 'onBtnClicked'");
    target.tvBtnFollow = finder.castView(view, R.id.tv_user_setting, "field 'tvBtnFollow'");
    // target is final so the anonymous listener can capture it; DebouncingOnClickListener ignores
    // a click that follows another one too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_btn_back, "method 'onBtnClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mPagerSlidingTabStrip = null;
    target.mViewPager = null;
    target.mLayoutHeader = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvRank = null;
    // Listeners set in bind stay on the views; only the field references are cleared here.
    target.tvBtnFollow = null;
  }
}
