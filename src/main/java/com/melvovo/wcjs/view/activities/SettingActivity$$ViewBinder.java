/*
 * Connects a SettingActivity to its inflated layout. bind looks up each required view by id
 * through the Finder, stores seven of them in the target's fields, and attaches listeners that
 * forward to the target's handlers. Every clickable row goes to the single onBtnClick(View), so
 * the activity tells rows apart by view id. The notification switch's checked changes go to
 * onSwitchChecked. unbind clears the same seven fields.
 */
package com.melvovo.wcjs.view.activities;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melvovo.wcjs.R;

public class SettingActivity$$ViewBinder<T extends com.melvovo.wcjs.view.activities.SettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent from source, and the quoted text names the member
    // that needed it in that error; castView then converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.tv_setting_font_size, "field 'tvSettingFontSize'");
    target.tvSettingFontSize = finder.castView(view, R.id.tv_setting_font_size, "field 'tvSettingFontSize'");
    view = finder.findRequiredView(source, R.id.tv_setting_cache, "field 'tvSettingCache'");
    target.tvSettingCache = finder.castView(view, R.id.tv_setting_cache, "field 'tvSettingCache'");
    view = finder.findRequiredView(source, R.id.tv_setting_version, "field 'tvSettingVersion'");
    target.tvSettingVersion = finder.castView(view, R.id.tv_setting_version, "field 'tvSettingVersion'");
    view = finder.findRequiredView(source, R.id.iv_setting_version_flag, "field 'ivNewVersion'");
    target.ivNewVersion = finder.castView(view, R.id.iv_setting_version_flag, "field 'ivNewVersion'");
    // This view both fills a field and gets a click listener, so its description names both the
    // field and the method.
    view = finder.findRequiredView(source, R.id.tv_btn_setting_quit, "field 'tvBtnLogout' and method 'onBtnClick'");
    target.tvBtnLogout = finder.castView(view, R.id.tv_btn_setting_quit, "field 'tvBtnLogout'");
    // The listener passes the clicked view on, and onBtnClick switches on its id, so every button
    // wired to it must have an id handled there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onBtnClick(v);
      }
    });
    // The debug toggle uses the same onBtnClick entry point; the activity tells it apart by
    // R.id.tv_debug_check.
    view = finder.findRequiredView(source, R.id.tv_debug_check, "field 'tvDebugCheck' and method 'onBtnClick'");
    target.tvDebugCheck = finder.castView(view, R.id.tv_debug_check, "field 'tvDebugCheck'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onBtnClick(v);
      }
    });
    // Only this view needs a checked-change listener, so it is cast to CompoundButton for
    // setOnCheckedChangeListener.
    view = finder.findRequiredView(source, R.id.tb_setting_notify_switch, "field 'pushNotifySwitch' and method 'onSwitchChecked'");
    target.pushNotifySwitch = finder.castView(view, R.id.tb_setting_notify_switch, "field 'pushNotifySwitch'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(
          CompoundButton buttonView,
          boolean isChecked
        ) {
          // Only isChecked is forwarded; the buttonView argument is dropped.
          target.onSwitchChecked(isChecked);
        }
      });
    // From here on the views have no field, only a click listener, so the activity keeps no
    // reference to these rows.
    view = finder.findRequiredView(source, R.id.tv_setting_personal, "method 'onBtnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onBtnClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_setting_font_change, "method 'onBtnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onBtnClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_setting_cache, "method 'onBtnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onBtnClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_setting_version, "method 'onBtnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onBtnClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_setting_feedback, "method 'onBtnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onBtnClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_setting_contact, "method 'onBtnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onBtnClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_setting_evaluate, "method 'onBtnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onBtnClick(v);
      }
    });
  }

  /**
   * Only the seven fields assigned in bind are cleared; the listeners set in bind stay on their
   * views.
   */
  @Override public void unbind(T target) {
    target.tvSettingFontSize = null;
    target.tvSettingCache = null;
    target.tvSettingVersion = null;
    target.ivNewVersion = null;
    target.tvBtnLogout = null;
    target.tvDebugCheck = null;
    target.pushNotifySwitch = null;
  }
}
