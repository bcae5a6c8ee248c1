/*
 * Connects a NewsChildRecycleAdapter.ItemHolder to its row view. The constructor finds the title,
 * logo, focus, comment and date views by id, the logo as a ColorDraweeView and the rest as
 * TextViews, and unbind releases the stored target and nulls all five fields.
 */
package com.melvovo.wcjs.view.news.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.common.libs.theme.widget.ColorDraweeView;
import com.melvovo.wcjs.R;

public class NewsChildRecycleAdapter$ItemHolder_ViewBinding implements Unbinder {
  private NewsChildRecycleAdapter.ItemHolder target;

  public NewsChildRecycleAdapter$ItemHolder_ViewBinding(NewsChildRecycleAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.tv_news_title = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tv_news_title'", TextView.class);
    // The logo lookup needs a ColorDraweeView at iv_news_logo; a view of another type makes the
    // lookup throw instead of assigning.
    target.iv_news_logo = Utils.findRequiredViewAsType(source, R.id.iv_news_logo, "field 'iv_news_logo'", ColorDraweeView.class);
    target.tv_focus = Utils.findRequiredViewAsType(source, R.id.tv_focus, "field 'tv_focus'", TextView.class);
    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsChildRecycleAdapter.ItemHolder target = this.target;
    // A null target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_news_title = null;
    target.iv_news_logo = null;
    target.tv_focus = null;
    target.tv_comment = null;
    target.tv_date = null;
  }
}
