/*
 * Binds BuyingHelpActivity's three help text views and attaches a click listener to each of its
 * four help entries, all routed to onBtnClick. Each listener is a Butter Knife
 * DebouncingOnClickListener, which collapses rapid repeated clicks into one. The contact entry
 * gets only the listener and no field, so unbind clears just the three fields.
 */
package com.melvovo.wcjs.view.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melvovo.wcjs.R;

// Generated code from Butter Knife. Do not modify!
public class BuyingHelpActivity$$ViewBinder<T extends BuyingHelpActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_help_about, "field 'tvHelpAbout' and method 'onBtnClick'");
    target.tvHelpAbout = finder.castView(view, R.id.tv_help_about, "field 'tvHelpAbout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onBtnClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_help_process, "field 'tvHelpProcess' and method 'onBtnClick'");
    target.tvHelpProcess = finder.castView(view, R.id.tv_help_process, "field 'tvHelpProcess'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onBtnClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_help_common, "field 'tvHelpCommon' and method 'onBtnClick'");
    target.tvHelpCommon = finder.castView(view, R.id.tv_help_common, "field 'tvHelpCommon'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onBtnClick(v);
        }
      });
    // No field is stored for the contact view; it is looked up only to attach its click listener.
    view = finder.findRequiredView(source, R.id.tv_help_contact, "method 'onBtnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onBtnClick(v);
        }
      });
  }

  @Override public void unbind(T target) {
    target.tvHelpAbout = null;
    target.tvHelpProcess = null;
    target.tvHelpCommon = null;
  }
}
