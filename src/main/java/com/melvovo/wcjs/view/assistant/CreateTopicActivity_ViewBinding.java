/*
 * Binds CreateTopicActivity's five annotated fields to views found under a root view. The
 * search-result panel, the history-delete icon and the back button each get a debouncing listener
 * that calls target.onClick. References to those three views are kept so unbind can remove their
 * listeners. unbind also nulls the activity's bound fields and may run only once.
 */
package com.melvovo.wcjs.view.assistant;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.widget.ZjxFlowLayout;

public class CreateTopicActivity_ViewBinding implements Unbinder {
  private CreateTopicActivity target;

  private View view7f0802a9;

  private View view7f080539;

  private View view7f080261;

  public CreateTopicActivity_ViewBinding(CreateTopicActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public CreateTopicActivity_ViewBinding(final CreateTopicActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing, and the quoted field name appears in the
    // message.
    target.ll_list = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'll_list'", LinearLayout.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    // layout_search_result is both a bound field and a click target, so one lookup serves both.
    // castView checks that it is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.layout_search_result, "field 'layout_search_result' and method 'onClick'");
    target.layout_search_result = Utils.castView(view, R.id.layout_search_result, "field 'layout_search_result'", LinearLayout.class);
    view7f0802a9 = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layout_search_result_list = Utils.findRequiredViewAsType(source, R.id.layout_search_result_list, "field 'layout_search_result_list'", LinearLayout.class);
    target.ll_history_btns = Utils.findRequiredViewAsType(source, R.id.layout_search_history_btns, "field 'll_history_btns'", ZjxFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_btn_history_delete, "method 'onClick'");
    view7f080539 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_back, "method 'onClick'");
    view7f080261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateTopicActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_list = null;
    target.et_search = null;
    target.layout_search_result = null;
    target.layout_search_result_list = null;
    target.ll_history_btns = null;

    // Removing the listeners drops their references to the activity.
    view7f0802a9.setOnClickListener(null);
    view7f0802a9 = null;
    view7f080539.setOnClickListener(null);
    view7f080539 = null;
    view7f080261.setOnClickListener(null);
    view7f080261 = null;
  }
}
