/*
 * Binding for UserCenterActivity that extends the loading-screen binding. The super constructor
 * binds inherited views first, then this class fills nine fields and routes clicks on the follow
 * and back views to onBtnClicked. unbind clears these fields and detaches both listeners before
 * calling super.unbind, and it throws if called twice.
 */
package com.melvovo.wcjs.view.user;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovo.common.libs.widget.PagerSlidingTabStrip;
import com.melvovo.common.libs.widget.scrollablelayout.ScrollableLayout;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.base.BaseLoadingActivity_ViewBinding;
import com.facebook.drawee.view.SimpleDraweeView;

public class UserCenterActivity_ViewBinding extends BaseLoadingActivity_ViewBinding {
  private UserCenterActivity target;

  /**
   * Both views are held here so unbind can detach their listeners; the back button has no activity
   * field at all.
   */
  private View tvBtnFollowView;
  private View ivBtnBackView;

  @UiThread
  public UserCenterActivity_ViewBinding(UserCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserCenterActivity_ViewBinding(final UserCenterActivity target, View source) {
    // The parent binding runs first so the base loading screen's views are ready before this
    // class's fields.
    super(target, source);

    this.target = target;

    View view;
    target.mPagerTab = Utils.findRequiredViewAsType(source, R.id.tabs_user_center, "field 'mPagerTab'", PagerSlidingTabStrip.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_user_center, "field 'mViewPager'", ViewPager.class);
    target.mScrollableLayout = Utils.findRequiredViewAsType(source, R.id.scrollableLayout, "field 'mScrollableLayout'", ScrollableLayout.class);
    // findRequiredView needs no cast because mTitleBar and mLayoutUser are declared as plain View.
    target.mTitleBar = Utils.findRequiredView(source, R.id.layout_title_bar, "field 'mTitleBar'");
    target.mLayoutUser = Utils.findRequiredView(source, R.id.layout_user_info, "field 'mLayoutUser'");
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivHead'", SimpleDraweeView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvName'", TextView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_user_rank, "field 'tvRank'", TextView.class);
    // tv_user_setting serves as the tvBtnFollow field and as a click source, so it is found once
    // and cast.
    view = Utils.findRequiredView(source, R.id.tv_user_setting, "field 'tvBtnFollow' and method 'onBtnClicked'");
    target.tvBtnFollow = Utils.castView(view, R.id.tv_user_setting, "field 'tvBtnFollow'", TextView.class);
    tvBtnFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClicked(p0);
      }
    });
    // The back button is bound only for its click, so no field of target receives it.
    view = Utils.findRequiredView(source, R.id.iv_btn_back, "method 'onBtnClicked'");
    ivBtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserCenterActivity target = this.target;
    // target doubles as the bound flag: once it is null, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPagerTab = null;
    target.mViewPager = null;
    target.mScrollableLayout = null;
    target.mTitleBar = null;
    target.mLayoutUser = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvRank = null;
    target.tvBtnFollow = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // activity.
    tvBtnFollowView.setOnClickListener(null);
    tvBtnFollowView = null;
    ivBtnBackView.setOnClickListener(null);
    ivBtnBackView = null;

    // The parent unbinds after this class, which reverses the order the constructor bound them in.
    super.unbind();
  }
}
