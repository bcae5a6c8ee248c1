/*
 * Binds a NewsTabFragment to its layout. bind stores the root view as a plain View and casts the
 * tab strip and the view pager into their fields. It sends clicks on the search button to
 * onSearchBtnClick through a debouncing listener. unbind clears only the three view fields; the
 * search button listener stays on its view.
 */
package com.melvovo.wcjs.view.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melvovo.wcjs.R;

public class NewsTabFragment$$ViewBinder<T extends com.melvovo.wcjs.view.fragments.NewsTabFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_root, "field 'layoutRoot'");
    target.layoutRoot = view;
    view = finder.findRequiredView(source, R.id.tabs_news, "field 'mPagerTab'");
    target.mPagerTab = finder.castView(view, R.id.tabs_news, "field 'mPagerTab'");
    view = finder.findRequiredView(source, R.id.viewpager_news, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.viewpager_news, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.iv_btn_news_search, "method 'onSearchBtnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onSearchBtnClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.layoutRoot = null;
    target.mPagerTab = null;
    target.mViewPager = null;
  }
}
