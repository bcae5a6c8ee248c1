/*
 * Connects the views of one NewsTopHeaderAdapter row to its ViewHolder fields. The constructor
 * looks up each view by id in the row view, and unbind sets every field back to null.
 */
package com.melvovo.wcjs.view.news.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class NewsTopHeaderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewsTopHeaderAdapter.ViewHolder target;

  @UiThread
  public NewsTopHeaderAdapter$ViewHolder_ViewBinding(NewsTopHeaderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // and the quoted field name goes into that error message.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_news_logo, "field 'ivLogo'", SimpleDraweeView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_news_time, "field 'tvTime'", TextView.class);
    target.tvHits = Utils.findRequiredViewAsType(source, R.id.tv_news_hits, "field 'tvHits'", TextView.class);
    target.tvComments = Utils.findRequiredViewAsType(source, R.id.tv_news_comments, "field 'tvComments'", TextView.class);
    target.tvTag1 = Utils.findRequiredViewAsType(source, R.id.tv_news_tag1, "field 'tvTag1'", TextView.class);
    target.tvTag2 = Utils.findRequiredViewAsType(source, R.id.tv_news_tag2, "field 'tvTag2'", TextView.class);
    // layoutTags is looked up without a type check and kept as a plain View.
    target.layoutTags = Utils.findRequiredView(source, R.id.layout_news_tags, "field 'layoutTags'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsTopHeaderAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvHits = null;
    target.tvComments = null;
    target.tvTag1 = null;
    target.tvTag2 = null;
    target.layoutTags = null;
  }
}
