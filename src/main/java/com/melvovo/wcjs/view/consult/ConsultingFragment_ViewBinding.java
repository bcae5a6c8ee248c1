/*
 * Connects ConsultingFragment's fields and click handlers to its inflated layout, on top of the
 * base list fragment's bindings. The constructor looks up the title bar, the sort text view and
 * the new-post button. Both clickable views send their clicks to onTextBtnClicked, which tells
 * them apart by view id. unbind reverses this and may run only once.
 */
package com.melvovo.wcjs.view.consult;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.base.BaseListFragment_ViewBinding;

public class ConsultingFragment_ViewBinding extends BaseListFragment_ViewBinding {
  private ConsultingFragment target;

  private View view1strsize;
  private View view2nd;

  public ConsultingFragment_ViewBinding(final ConsultingFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredView throws if the id is missing from the layout, so each bound view must exist
    // in the fragment's layout.
    target.mLayoutTitle = Utils.findRequiredView(source, R.id.layout_circle_base_title, "field 'mLayoutTitle'");
    View view;
    view = Utils.findRequiredView(source, R.id.tv_forum_sort, "field 'tvForumSort' and method 'onTextBtnClicked'");
    target.tvForumSort = Utils.castView(view, R.id.tv_forum_sort, "field 'tvForumSort'", TextView.class);
    view1strsize = view;
    // The debouncing listener drops rapid repeat clicks before they reach onTextBtnClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTextBtnClicked(p0);
      }
    });
    // The new-post button is kept only as a listener holder, with no target field, so unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_circle_new_post, "method 'onTextBtnClicked'");
    view2nd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTextBtnClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConsultingFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutTitle = null;
    target.tvForumSort = null;

    view1strsize.setOnClickListener(null);
    view1strsize = null;
    view2nd.setOnClickListener(null);
    view2nd = null;

    // The parent's bindings are cleared last, after this class releases its own views.
    super.unbind();
  }
}
