/*
 * Binds a SettingActivity's views and click handlers from a root view, and undoes that binding on
 * unbind. The constructor looks up each required view by resource id and stores the typed ones
 * into the activity's fields. It attaches listeners that forward to the activity's onBtnClick or
 * onSwitchChecked, and keeps every view that got a listener in a field of its own so unbind can
 * detach it. unbind clears the target, the activity fields and those listeners, and a second
 * unbind throws IllegalStateException.
 */
package com.melvovo.wcjs.view.me;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovo.common.libs.widget.togglebutton.CheckSwitchButton;
import com.melvovo.wcjs.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it stays set until unbind, and null afterwards marks the binding as
   * cleared.
   */
  private SettingActivity target;

  /**
   * This and the nine View fields below each hold one view that received a listener in the
   * constructor; they exist only so unbind can remove that listener.
   */
  private View view2131296446;

  private View view2131296457;

  private View view2131296447;

  private View view2131296460;

  private View view2131296441;

  private View view2131296440;

  private View view2131296444;

  private View view2131296458;

  private View view2131296459;

  private View view2131296456;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set, or
   * every required lookup below fails.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text only names the field in that error.
    target.tvSettingFontSize = Utils.findRequiredViewAsType(source, R.id.tv_setting_font_size, "field 'tvSettingFontSize'", TextView.class);
    target.tvSettingCache = Utils.findRequiredViewAsType(source, R.id.tv_setting_cache, "field 'tvSettingCache'", TextView.class);
    target.tvSettingVersion = Utils.findRequiredViewAsType(source, R.id.tv_setting_version, "field 'tvSettingVersion'", TextView.class);
    target.ivNewVersion = Utils.findRequiredViewAsType(source, R.id.iv_setting_version_flag, "field 'ivNewVersion'", ImageView.class);
    // A view that is both a field and a click target is found once as a plain View and then cast,
    // keeping the untyped reference for later listener removal.
    view = Utils.findRequiredView(source, R.id.tv_btn_setting_quit, "field 'tvBtnLogout' and method 'onBtnClick'");
    target.tvBtnLogout = Utils.castView(view, R.id.tv_btn_setting_quit, "field 'tvBtnLogout'", TextView.class);
    view2131296446 = view;
    // Every button shares onBtnClick, so the activity must tell them apart by the clicked view's
    // id; the debouncing listener drops clicks arriving in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_debug_check, "field 'tvDebugCheck' and method 'onBtnClick'");
    target.tvDebugCheck = Utils.castView(view, R.id.tv_debug_check, "field 'tvDebugCheck'", TextView.class);
    view2131296457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    // The switch gets a checked-change listener instead of a click listener, and the cast below
    // requires it to be a CompoundButton; onSwitchChecked receives only the new state, not the
    // view.
    view = Utils.findRequiredView(source, R.id.tb_setting_notify_switch, "field 'pushNotifySwitch' and method 'onSwitchChecked'");
    target.pushNotifySwitch = Utils.castView(view, R.id.tb_setting_notify_switch, "field 'pushNotifySwitch'", CheckSwitchButton.class);
    view2131296447 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onSwitchChecked(isChecked);
      }
    });
    // From here on the views have no activity field; only the reference needed to detach the click
    // listener is kept.
    view = Utils.findRequiredView(source, R.id.tv_setting_personal, "method 'onBtnClick'");
    view2131296460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_setting_font_change, "method 'onBtnClick'");
    view2131296441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_setting_cache, "method 'onBtnClick'");
    view2131296440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_setting_version, "method 'onBtnClick'");
    view2131296444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting_feedback, "method 'onBtnClick'");
    view2131296458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting_contact, "method 'onBtnClick'");
    view2131296459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting_evaluate, "method 'onBtnClick'");
    view2131296456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Guards against a second unbind, which would otherwise pass through here with a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the activity from holding the view hierarchy through its
    // fields after unbinding.
    target.tvSettingFontSize = null;
    target.tvSettingCache = null;
    target.tvSettingVersion = null;
    target.ivNewVersion = null;
    target.tvBtnLogout = null;
    target.tvDebugCheck = null;
    target.pushNotifySwitch = null;

    // Each anonymous listener captures the target, so detaching them keeps the views from holding
    // the activity alive.
    view2131296446.setOnClickListener(null);
    view2131296446 = null;
    view2131296457.setOnClickListener(null);
    view2131296457 = null;
    ((CompoundButton) view2131296447).setOnCheckedChangeListener(null);
    view2131296447 = null;
    view2131296460.setOnClickListener(null);
    view2131296460 = null;
    view2131296441.setOnClickListener(null);
    view2131296441 = null;
    view2131296440.setOnClickListener(null);
    view2131296440 = null;
    view2131296444.setOnClickListener(null);
    view2131296444 = null;
    view2131296458.setOnClickListener(null);
    view2131296458 = null;
    view2131296459.setOnClickListener(null);
    view2131296459 = null;
    view2131296456.setOnClickListener(null);
    view2131296456 = null;
  }
}
