/*
 * Binds the title, logo, focus, comment and date views of a FavArticleRecycleAdapter.ItemHolder by
 * id from the source view into the holder's fields. unbind sets them back to null so the holder
 * stops referencing the row's views, and it throws IllegalStateException if called a second time.
 */
package com.melvovo.wcjs.view.me.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.common.libs.theme.widget.ColorDraweeView;
import com.melvovo.wcjs.R;

public class FavArticleRecycleAdapter$ItemHolder_ViewBinding implements Unbinder {
  private FavArticleRecycleAdapter.ItemHolder target;

  public FavArticleRecycleAdapter$ItemHolder_ViewBinding(FavArticleRecycleAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.tv_news_title = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tv_news_title'", TextView.class);
    // The logo lookup requires a ColorDraweeView; any other view type under that id makes it
    // throw.
    target.iv_news_logo = Utils.findRequiredViewAsType(source, R.id.iv_news_logo, "field 'iv_news_logo'", ColorDraweeView.class);
    target.tv_focus = Utils.findRequiredViewAsType(source, R.id.tv_focus, "field 'tv_focus'", TextView.class);
    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
  }

  @Override
  public void unbind() {
    FavArticleRecycleAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_news_title = null;
    target.iv_news_logo = null;
    target.tv_focus = null;
    target.tv_comment = null;
    target.tv_date = null;
  }
}
