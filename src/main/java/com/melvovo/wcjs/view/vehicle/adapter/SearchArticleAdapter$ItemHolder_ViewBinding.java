/*
 * ButterKnife binding for the article search row holder. The constructor looks up each annotated
 * view by id in the row and assigns it to the holder's package-visible field. unbind later nulls
 * those fields so the holder no longer references the views.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.common.libs.theme.widget.ColorDraweeView;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.widget.TagTextView;

public class SearchArticleAdapter$ItemHolder_ViewBinding implements Unbinder {
  private SearchArticleAdapter.ItemHolder target;

  public SearchArticleAdapter$ItemHolder_ViewBinding(SearchArticleAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view isn't the expected type, so a mismatched
    // layout fails when the row is bound rather than later on use.
    target.tv_news_title = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tv_news_title'", TagTextView.class);
    target.tv_focus = Utils.findRequiredViewAsType(source, R.id.tv_focus, "field 'tv_focus'", TextView.class);
    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.iv_news_logo = Utils.findRequiredViewAsType(source, R.id.iv_news_logo, "field 'iv_news_logo'", ColorDraweeView.class);
  }

  @Override
  public void unbind() {
    SearchArticleAdapter.ItemHolder target = this.target;
    // A second unbind is rejected, because the target was already dropped by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_news_title = null;
    target.tv_focus = null;
    target.tv_comment = null;
    target.tv_date = null;
    target.iv_news_logo = null;
  }
}
