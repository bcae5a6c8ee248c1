/*
 * Wires the MeFragment layout to the fragment. It finds each bound view under a given root, stores
 * it in the fragment's field, and attaches listeners that forward checks and clicks to
 * onSwitchChecked, onBtnClick, onItemClick and onBuildInfoClick. Every view that gets a listener
 * is also kept in one of this class's own fields, so unbind can detach each listener and drop each
 * view and the fragment. The only constructor takes an explicit root, so the caller must supply
 * the fragment's inflated view. Unbind may run only once.
 */
package com.melvovo.wcjs.view.me;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovo.common.libs.widget.togglebutton.CheckSwitchButton;
import com.melvovo.wcjs.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class MeFragment_ViewBinding implements Unbinder {
  private MeFragment target;

  /**
   * There is one field per view that has a listener. Unbind uses these fields to remove the
   * listeners, since views bound only for a method have no fragment field to reach them by.
   */
  private View view7f0a063e;

  private View view7f0a07dc;

  private View view7f0a07d1;

  private View view7f0a07d3;

  private View view7f0a0316;

  private View view7f0a07d6;

  private View view7f0a06aa;

  private View view7f0a042d;

  private View view7f0a0358;

  private View view7f0a07db;

  private View view7f0a0400;

  private View view7f0a07d5;

  private View view7f0a0917;

  private View view7f0a07d0;

  private View view7f0a03d9;

  private View view7f0a0440;

  private View view7f0a0373;

  private View view7f0a0398;

  /**
   * source must contain every id below. A missing id or a wrong view class throws, and the message
   * names the field or method that needed that view.
   */
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView is used where a view both fills a field and takes a
    // listener, so one lookup serves both purposes.
    view = Utils.findRequiredView(source, R.id.tb_me_night_switch, "field 'nightModeSwitch' and method 'onSwitchChecked'");
    target.nightModeSwitch = Utils.castView(view, R.id.tb_me_night_switch, "field 'nightModeSwitch'", CheckSwitchButton.class);
    view7f0a063e = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onSwitchChecked(isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_me_posts, "field 'mTextPost' and method 'onBtnClick'");
    target.mTextPost = Utils.castView(view, R.id.tv_me_posts, "field 'mTextPost'", TextView.class);
    view7f0a07dc = view;
    // DebouncingOnClickListener drops rapid repeat clicks after one is handled, so a quick double
    // tap starts one screen rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through because onBtnClick tells the rows apart by its id.
        target.onBtnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_me_fans, "field 'mTextFans' and method 'onBtnClick'");
    target.mTextFans = Utils.castView(view, R.id.tv_me_fans, "field 'mTextFans'", TextView.class);
    view7f0a07d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_me_follow, "field 'mTextFollow' and method 'onBtnClick'");
    target.mTextFollow = Utils.castView(view, R.id.tv_me_follow, "field 'mTextFollow'", TextView.class);
    view7f0a07d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user_head, "field 'ivMeHead' and method 'onBtnClick'");
    target.ivMeHead = Utils.castView(view, R.id.iv_user_head, "field 'ivMeHead'", SimpleDraweeView.class);
    view7f0a0316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_me_login, "field 'tvMeLogin' and method 'onBtnClick'");
    target.tvMeLogin = Utils.castView(view, R.id.tv_me_login, "field 'tvMeLogin'", TextView.class);
    view7f0a07d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    // These three views only fill fields and get no listener, so this class keeps no field for
    // them.
    target.tvMeRank = Utils.findRequiredViewAsType(source, R.id.tv_user_rank, "field 'tvMeRank'", TextView.class);
    target.tvMeMsg = Utils.findRequiredViewAsType(source, R.id.tv_me_message, "field 'tvMeMsg'", TextView.class);
    target.tvMeMsgCount = Utils.findRequiredViewAsType(source, R.id.tv_me_message_count, "field 'tvMeMsgCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_build_info, "field 'tv_build_info' and method 'onBuildInfoClick'");
    target.tv_build_info = Utils.castView(view, R.id.tv_build_info, "field 'tv_build_info'", TextView.class);
    view7f0a06aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This handler takes no view argument, which matches the signature of onBuildInfoClick.
        target.onBuildInfoClick();
      }
    });
    target.ivNewVersion = Utils.findRequiredViewAsType(source, R.id.iv_me_version_flag, "field 'ivNewVersion'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_my_collect, "field 'll_my_collect' and method 'onBtnClick'");
    target.ll_my_collect = Utils.castView(view, R.id.ll_my_collect, "field 'll_my_collect'", LinearLayout.class);
    view7f0a042d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    // Bound only for the click handler; the fragment holds no field for this row, so only this
    // class keeps the view.
    view = Utils.findRequiredView(source, R.id.layout_me_message, "method 'onBtnClick'");
    view7f0a0358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_me_order, "method 'onBtnClick'");
    view7f0a07db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cooper, "method 'onBtnClick'");
    view7f0a0400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_me_help, "method 'onBtnClick'");
    view7f0a07d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_setting, "method 'onBtnClick'");
    view7f0a0917 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_me_draft, "method 'onBtnClick'");
    view7f0a07d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_browser, "method 'onBtnClick'");
    view7f0a03d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_publish, "method 'onBtnClick'");
    view7f0a0440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    // The two agreement rows go to onItemClick, which picks a page id from the view id.
    view = Utils.findRequiredView(source, R.id.layout_privacyAgreement, "method 'onItemClick'");
    view7f0a0373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_userAgreement, "method 'onItemClick'");
    view7f0a0398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MeFragment target = this.target;
    // A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment fields are cleared first. Each stored view then loses its listener, which ends
    // the listeners' hold on the fragment.
    target.nightModeSwitch = null;
    target.mTextPost = null;
    target.mTextFans = null;
    target.mTextFollow = null;
    target.ivMeHead = null;
    target.tvMeLogin = null;
    target.tvMeRank = null;
    target.tvMeMsg = null;
    target.tvMeMsgCount = null;
    target.tv_build_info = null;
    target.ivNewVersion = null;
    target.ll_my_collect = null;

    ((CompoundButton) view7f0a063e).setOnCheckedChangeListener(null);
    view7f0a063e = null;
    view7f0a07dc.setOnClickListener(null);
    view7f0a07dc = null;
    view7f0a07d1.setOnClickListener(null);
    view7f0a07d1 = null;
    view7f0a07d3.setOnClickListener(null);
    view7f0a07d3 = null;
    view7f0a0316.setOnClickListener(null);
    view7f0a0316 = null;
    view7f0a07d6.setOnClickListener(null);
    view7f0a07d6 = null;
    view7f0a06aa.setOnClickListener(null);
    view7f0a06aa = null;
    view7f0a042d.setOnClickListener(null);
    view7f0a042d = null;
    view7f0a0358.setOnClickListener(null);
    view7f0a0358 = null;
    view7f0a07db.setOnClickListener(null);
    view7f0a07db = null;
    view7f0a0400.setOnClickListener(null);
    view7f0a0400 = null;
    view7f0a07d5.setOnClickListener(null);
    view7f0a07d5 = null;
    view7f0a0917.setOnClickListener(null);
    view7f0a0917 = null;
    view7f0a07d0.setOnClickListener(null);
    view7f0a07d0 = null;
    view7f0a03d9.setOnClickListener(null);
    view7f0a03d9 = null;
    view7f0a0440.setOnClickListener(null);
    view7f0a0440 = null;
    view7f0a0373.setOnClickListener(null);
    view7f0a0373 = null;
    view7f0a0398.setOnClickListener(null);
    view7f0a0398 = null;
  }
}
