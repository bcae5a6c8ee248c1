/*
 * Fills NewsTabFragment's tab strip and pager fields from the given root view and sends clicks on
 * the search icon to onSearchBtnClick; unbind clears the fields and detaches the listener, and a
 * second unbind throws IllegalStateException.
 */
package com.melvovo.wcjs.view.news;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovo.common.libs.widget.PagerSlidingTabStrip;
import com.melvovo.wcjs.R;

public class NewsTabFragment_ViewBinding implements Unbinder {
  private NewsTabFragment target;

  private View ivBtnNewsSearchView;

  @UiThread
  public NewsTabFragment_ViewBinding(final NewsTabFragment target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabs_news, "field 'mTabLayout'", PagerSlidingTabStrip.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_news, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_btn_news_search, "method 'onSearchBtnClick'");
    ivBtnNewsSearchView = view;
    // The debouncing listener filters rapid repeated taps; the clicked view is not passed on
    // because onSearchBtnClick takes no arguments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchBtnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;

    // The search icon view is kept only so this listener can be removed.
    ivBtnNewsSearchView.setOnClickListener(null);
    ivBtnNewsSearchView = null;
  }
}
