/*
 * Connects CircleTabFragment's annotated fields to views in its inflated layout and routes clicks
 * on the publish button to onFabClicked; unbind undoes all of it. The base binding runs first in
 * the constructor and last in unbind, so base-class views are bound before this class's views and
 * cleared after them. Every lookup is required: a missing id or a view of the wrong type throws at
 * bind time.
 */
package com.melvovo.wcjs.view.circle;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovo.common.libs.widget.PagerSlidingTabStrip;
import com.melvovo.common.libs.widget.scrollablelayout.ScrollableLayout;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.base.BaseLoadingFragment_ViewBinding;
import com.melvovo.wcjs.widget.infiniteview.InfiniteSlideLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class CircleTabFragment_ViewBinding extends BaseLoadingFragment_ViewBinding {
  private CircleTabFragment target;

  /**
   * Kept so unbind can remove the click listener from the publish button.
   */
  private View btnPublishView;

  public CircleTabFragment_ViewBinding(final CircleTabFragment target, View source) {
    super(target, source);
    this.target = target;

    target.mPtr = Utils.findRequiredViewAsType(source, R.id.ptr_list_view, "field 'mPtr'", PtrClassicFrameLayout.class);
    target.mScrollableLayout = Utils.findRequiredViewAsType(source, R.id.scrollableLayout, "field 'mScrollableLayout'", ScrollableLayout.class);
    target.mAdsSlideLayout = Utils.findRequiredViewAsType(source, R.id.view_pager_layout, "field 'mAdsSlideLayout'", InfiniteSlideLayout.class);
    target.mTabStrip = Utils.findRequiredViewAsType(source, R.id.tabs_circle, "field 'mTabStrip'", PagerSlidingTabStrip.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_circle, "field 'mViewPager'", ViewPager.class);
    // Looked up as a plain View once because it serves both the field and the click method; it is
    // cast to FloatingActionButton afterwards.
    btnPublishView = Utils.findRequiredView(source, R.id.floating_btn_publish, "field 'mBtnPublish' and method 'onFabClicked'");
    target.mBtnPublish = Utils.castView(btnPublishView, R.id.floating_btn_publish, "field 'mBtnPublish'", FloatingActionButton.class);
    // ButterKnife's debouncing listener drops extra clicks fired in quick succession, so one tap
    // starts one activity.
    btnPublishView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFabClicked();
      }
    });
    target.rv_circle = Utils.findRequiredViewAsType(source, R.id.rv_circle, "field 'rv_circle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CircleTabFragment target = this.target;
    // A second unbind call fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPtr = null;
    target.mScrollableLayout = null;
    target.mAdsSlideLayout = null;
    target.mTabStrip = null;
    target.mViewPager = null;
    target.mBtnPublish = null;
    target.rv_circle = null;

    btnPublishView.setOnClickListener(null);
    btnPublishView = null;

    // Base-class bindings are released only after this class's fields and listener.
    super.unbind();
  }
}
