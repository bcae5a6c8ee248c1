/*
 * Binds the five views of one article row onto an ArticleRecycleAdapter.ItemHolder and clears them
 * on unbind, which throws if it is called twice.
 */
package com.melvovo.wcjs.view.me.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.common.libs.theme.widget.ColorDraweeView;
import com.melvovo.wcjs.R;

public class ArticleRecycleAdapter$ItemHolder_ViewBinding implements Unbinder {
  private ArticleRecycleAdapter.ItemHolder target;

  public ArticleRecycleAdapter$ItemHolder_ViewBinding(ArticleRecycleAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.tv_news_title = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tv_news_title'", TextView.class);
    // The logo must be a ColorDraweeView in the layout, or this lookup throws.
    target.iv_news_logo = Utils.findRequiredViewAsType(source, R.id.iv_news_logo, "field 'iv_news_logo'", ColorDraweeView.class);
    target.tv_focus = Utils.findRequiredViewAsType(source, R.id.tv_focus, "field 'tv_focus'", TextView.class);
    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
  }

  @Override
  public void unbind() {
    ArticleRecycleAdapter.ItemHolder target = this.target;
    // Once target is null, any further unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_news_title = null;
    target.iv_news_logo = null;
    target.tv_focus = null;
    target.tv_comment = null;
    target.tv_date = null;
  }
}
