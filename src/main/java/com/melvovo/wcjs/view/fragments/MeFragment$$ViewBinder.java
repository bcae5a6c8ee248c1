/*
 * Connects MeFragment's view fields and click or check handlers to a view hierarchy. bind() looks
 * up each id through ButterKnife's Finder and casts the view to the field's type. For tappable ids
 * it attaches a DebouncingOnClickListener that calls target.onBtnClick, and for the night switch a
 * listener that calls target.onSwitchChecked. unbind() clears only the ten field references.
 * bind() must run after the layout exists, and the fragment must not read its fields once unbind()
 * has run.
 */
package com.melvovo.wcjs.view.fragments;

import android.view.View;

import com.melvovo.wcjs.R;

public class MeFragment$$ViewBinder<T extends com.melvovo.wcjs.view.fragments.MeFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws instead of returning null when the id is absent, so later lines
    // never see a null view. The description string is used only in that error message.
    view = finder.findRequiredView(source, R.id.iv_user_head, "field 'ivMeHead' and method 'onBtnClick'");
    // castView casts to the declared field type (ImageView here). A layout element of another type
    // fails at this point with the same description, instead of failing later in the fragment.
    target.ivMeHead = finder.castView(view, R.id.iv_user_head, "field 'ivMeHead'");
    // The listener goes on the view that was just cast and assigned. Because the debouncing
    // listener is used, a burst of rapid taps reaches onBtnClick once instead of several times.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onBtnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_me_login, "field 'tvMeLogin' and method 'onBtnClick'");
    target.tvMeLogin = finder.castView(view, R.id.tv_me_login, "field 'tvMeLogin'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onBtnClick(p0);
        }
      });
    // Rank, message label and message count are display-only, so they get a field but no listener.
    view = finder.findRequiredView(source, R.id.tv_user_rank, "field 'tvMeRank'");
    target.tvMeRank = finder.castView(view, R.id.tv_user_rank, "field 'tvMeRank'");
    view = finder.findRequiredView(source, R.id.tv_me_message, "field 'tvMeMsg'");
    target.tvMeMsg = finder.castView(view, R.id.tv_me_message, "field 'tvMeMsg'");
    view = finder.findRequiredView(source, R.id.tv_me_message_count, "field 'tvMeMsgCount'");
    target.tvMeMsgCount = finder.castView(view, R.id.tv_me_message_count, "field 'tvMeMsgCount'");
    view = finder.findRequiredView(source, R.id.tv_me_posts, "field 'tvMePosts' and method 'onBtnClick'");
    target.tvMePosts = finder.castView(view, R.id.tv_me_posts, "field 'tvMePosts'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onBtnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_me_fans, "field 'tvMeFans' and method 'onBtnClick'");
    target.tvMeFans = finder.castView(view, R.id.tv_me_fans, "field 'tvMeFans'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onBtnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_me_follow, "field 'tvMeFollow' and method 'onBtnClick'");
    target.tvMeFollow = finder.castView(view, R.id.tv_me_follow, "field 'tvMeFollow'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onBtnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_me_version_flag, "field 'ivNewVersion'");
    target.ivNewVersion = finder.castView(view, R.id.iv_me_version_flag, "field 'ivNewVersion'");
    // The night switch needs both a field and a check listener. The description therefore names
    // the field and the method.
    view = finder.findRequiredView(source, R.id.tb_me_night_switch, "field 'nightModeSwitch' and method 'onSwitchChecked'");
    // The view is also cast to CompoundButton to attach the listener, so the switch class has to
    // be a CompoundButton for binding to succeed.
    target.nightModeSwitch = finder.castView(view, R.id.tb_me_night_switch, "field 'nightModeSwitch'");
    ((android.widget.CompoundButton) view).setOnCheckedChangeListener(
      new android.widget.CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(
          android.widget.CompoundButton p0,
          boolean p1
        ) {
          // Only the new checked state is passed on, and the button argument is dropped. Checked
          // changes are not debounced, and a programmatic setChecked that changes the state also
          // reaches onSwitchChecked.
          target.onSwitchChecked(p1);
        }
      });
    // From here on the ids only have a click method and no field. unbind therefore has nothing to
    // clear for them, and the views keep their listeners.
    view = finder.findRequiredView(source, R.id.layout_me_message, "method 'onBtnClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onBtnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_me_order, "method 'onBtnClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onBtnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_me_collect, "method 'onBtnClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onBtnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_me_offline, "method 'onBtnClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onBtnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_me_help, "method 'onBtnClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onBtnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_user_setting, "method 'onBtnClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onBtnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_me_draft, "method 'onBtnClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onBtnClick(p0);
        }
      });
  }

  /**
   * Nulls exactly the fields that bind assigned. The listeners stay on their views and keep a
   * reference to target until those views are released.
   */
  @Override public void unbind(T target) {
    target.ivMeHead = null;
    target.tvMeLogin = null;
    target.tvMeRank = null;
    target.tvMeMsg = null;
    target.tvMeMsgCount = null;
    target.tvMePosts = null;
    target.tvMeFans = null;
    target.tvMeFollow = null;
    target.ivNewVersion = null;
    target.nightModeSwitch = null;
  }
}
