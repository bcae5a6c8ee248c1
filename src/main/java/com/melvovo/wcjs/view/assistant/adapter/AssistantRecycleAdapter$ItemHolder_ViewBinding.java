/*
 * Fills the five view fields of an AssistantRecycleAdapter.ItemHolder from its row view and clears
 * them again on unbind; the holder's constructor triggers this through ButterKnife.bind.
 */
package com.melvovo.wcjs.view.assistant.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.common.libs.theme.widget.ColorDraweeView;
import com.melvovo.wcjs.R;

public class AssistantRecycleAdapter$ItemHolder_ViewBinding implements Unbinder {
  private AssistantRecycleAdapter.ItemHolder target;

  public AssistantRecycleAdapter$ItemHolder_ViewBinding(AssistantRecycleAdapter.ItemHolder target, View source) {
    this.target = target;

    // Every id is required, so a row layout lacking any of them makes this constructor throw with
    // the field named in the message.
    target.tv_news_title = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tv_news_title'", TextView.class);
    target.iv_news_logo = Utils.findRequiredViewAsType(source, R.id.iv_news_logo, "field 'iv_news_logo'", ColorDraweeView.class);
    target.tv_focus = Utils.findRequiredViewAsType(source, R.id.tv_focus, "field 'tv_focus'", TextView.class);
    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
  }

  @Override
  public void unbind() {
    AssistantRecycleAdapter.ItemHolder target = this.target;
    // Guards against clearing twice: target is nulled before the fields, so a repeat call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_news_title = null;
    target.iv_news_logo = null;
    target.tv_focus = null;
    target.tv_comment = null;
    target.tv_date = null;
  }
}
