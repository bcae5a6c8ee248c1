/*
 * Wires a help screen's views to its activity using Butter Knife's generated binding pattern. The
 * constructor looks up four views by ID and stores three of them in the activity's TextView
 * fields. It gives all four a click listener that forwards to onBtnClick, and keeps its own
 * reference to each view so that unbind can detach the listener later. unbind must run at most
 * once; after it, neither the activity fields nor this object refer to the views.
 */
package com.melvovo.wcjs.view.me;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;

public class BuyingHelpActivity_ViewBinding implements Unbinder {
  private BuyingHelpActivity target;
  private View viewHelpAbout;
  private View viewHelpProcess;
  private View viewHelpCommon;
  private View viewHelpContact;

  /**
   * Binds against the window's decor view, so the activity's content view must be set before this
   * runs or the lookups below throw.
   */
  public BuyingHelpActivity_ViewBinding(BuyingHelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BuyingHelpActivity_ViewBinding(final BuyingHelpActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ID is absent from the layout and puts this description string
    // in the error. A layout missing any of these views therefore fails at bind time rather than
    // on first use.
    view = Utils.findRequiredView(source, R.id.tv_help_about, "field 'tvHelpAbout' and method 'onBtnClick'");
    target.tvHelpAbout = Utils.castView(view, R.id.tv_help_about, "field 'tvHelpAbout'", TextView.class);
    viewHelpAbout = view;
    // DebouncingOnClickListener drops a rapid repeat click, so onBtnClick runs once for a quick
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_help_process, "field 'tvHelpProcess' and method 'onBtnClick'");
    target.tvHelpProcess = Utils.castView(view, R.id.tv_help_process, "field 'tvHelpProcess'", TextView.class);
    viewHelpProcess = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_help_common, "field 'tvHelpCommon' and method 'onBtnClick'");
    target.tvHelpCommon = Utils.castView(view, R.id.tv_help_common, "field 'tvHelpCommon'", TextView.class);
    viewHelpCommon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnClick(clicked);
      }
    });
    // The contact view has no activity field and only its listener is bound, so this reference is
    // the only handle unbind has on it.
    view = Utils.findRequiredView(source, R.id.tv_help_contact, "method 'onBtnClick'");
    viewHelpContact = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BuyingHelpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call fail the check above instead of touching
    // the views again.
    this.target = null;

    target.tvHelpAbout = null;
    target.tvHelpProcess = null;
    target.tvHelpCommon = null;

    viewHelpAbout.setOnClickListener(null);
    viewHelpAbout = null;
    viewHelpProcess.setOnClickListener(null);
    viewHelpProcess = null;
    viewHelpCommon.setOnClickListener(null);
    viewHelpCommon = null;
    viewHelpContact.setOnClickListener(null);
    viewHelpContact = null;
  }
}
