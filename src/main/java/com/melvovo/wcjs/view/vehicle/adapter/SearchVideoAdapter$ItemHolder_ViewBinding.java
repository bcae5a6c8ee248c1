/*
 * Attaches the four views of a search-result row to the fields of a SearchVideoAdapter.ItemHolder
 * by finding each one by id in the row view, and detaches them again on unbind. The constructor
 * does all the lookups at once, so the holder's fields are usable as soon as it returns. unbind
 * works only once: it clears the stored target first, so a second call finds it null and throws
 * IllegalStateException.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.common.libs.theme.widget.ColorDraweeView;
import com.melvovo.wcjs.R;

public class SearchVideoAdapter$ItemHolder_ViewBinding implements Unbinder {
  private SearchVideoAdapter.ItemHolder target;

  public SearchVideoAdapter$ItemHolder_ViewBinding(SearchVideoAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws, with the quoted field name in the message, if
    // the id is missing from the row or the view is not of the given class. A layout change that
    // drops or retypes any of these ids therefore fails when the row is created, not later when it
    // is bound.
    target.tv_news_title = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tv_news_title'", TextView.class);
    target.tv_focus = Utils.findRequiredViewAsType(source, R.id.tv_focus, "field 'tv_focus'", TextView.class);
    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    target.iv_news_logo = Utils.findRequiredViewAsType(source, R.id.iv_news_logo, "field 'iv_news_logo'", ColorDraweeView.class);
  }

  @Override
  public void unbind() {
    SearchVideoAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, and this is what makes a repeated unbind hit
    // the check above.
    this.target = null;

    target.tv_news_title = null;
    target.tv_focus = null;
    target.tv_comment = null;
    target.iv_news_logo = null;
  }
}
