/*
 * Fills a NewsTopHeaderAdapter.ViewHolder with the nine views of one top-news row by looking up
 * each required id in the source view, and clears them again on unbind.
 */
package com.melvovo.wcjs.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melvovo.wcjs.R;

public class NewsTopHeaderAdapter$ViewHolder$$ViewBinder<T extends NewsTopHeaderAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  /**
   * Each lookup throws through ButterKnife if the id is missing, so item_news_top_list must hold
   * every bound view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.ivLogo = finder.castView((View) finder.findRequiredView(source, R.id.iv_news_logo, "field 'ivLogo'"), R.id.iv_news_logo, "field 'ivLogo'");
    target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_news_title, "field 'tvTitle'"), R.id.tv_news_title, "field 'tvTitle'");
    target.tvTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_news_time, "field 'tvTime'"), R.id.tv_news_time, "field 'tvTime'");
    target.tvHits = finder.castView((View) finder.findRequiredView(source, R.id.tv_news_hits, "field 'tvHits'"), R.id.tv_news_hits, "field 'tvHits'");
    target.tvComments = finder.castView((View) finder.findRequiredView(source, R.id.tv_news_comments, "field 'tvComments'"), R.id.tv_news_comments, "field 'tvComments'");
    target.tvTag1 = finder.castView((View) finder.findRequiredView(source, R.id.tv_news_tag1, "field 'tvTag1'"), R.id.tv_news_tag1, "field 'tvTag1'");
    target.tvTag2 = finder.castView((View) finder.findRequiredView(source, R.id.tv_news_tag2, "field 'tvTag2'"), R.id.tv_news_tag2, "field 'tvTag2'");
    // Only layoutTags skips castView, since its field is a plain View.
    target.layoutTags = (View) finder.findRequiredView(source, R.id.layout_news_tags, "field 'layoutTags'");
    // layoutRoot is cast to the RelativeLayout type its field declares.
    target.layoutRoot = finder.castView((View) finder.findRequiredView(source, R.id.layout_list_item, "field 'layoutRoot'"), R.id.layout_list_item, "field 'layoutRoot'");
  }

  /**
   * Nulls every field that bind set, in the same order.
   */
  @Override public void unbind(T target) {
    target.ivLogo = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvHits = null;
    target.tvComments = null;
    target.tvTag1 = null;
    target.tvTag2 = null;
    target.layoutTags = null;
    target.layoutRoot = null;
  }
}
