/*
 * Connects NewsDetailActivity to its layout: it looks up the reply list, reply badge and collect
 * button and stores them in the activity's fields, and attaches listeners that forward list item
 * taps to onListItemClick and taps on the four bottom-bar views to onBtnClick. Click listeners use
 * DebouncingOnClickListener, which ignores rapid repeat clicks. The views are kept in fields so
 * that unbind can detach every listener and clear every field.
 */
package com.melvovo.wcjs.view.news;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.base.BaseWebActivity_ViewBinding;
import com.melvovo.wcjs.widget.LoadMoreListView;

public class NewsDetailActivity_ViewBinding extends BaseWebActivity_ViewBinding {
  private NewsDetailActivity target;

  private View listViewItemClickView;

  private View collectView;

  private View commentView;

  private View shareView;

  private View replyView;

  public NewsDetailActivity_ViewBinding(NewsDetailActivity target) {
    // Uses the window's decor view as the root, so all bound ids must be in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public NewsDetailActivity_ViewBinding(final NewsDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.list_view, "field 'mListView' and method 'onListItemClick'");
    target.mListView = Utils.castView(view, R.id.list_view, "field 'mListView'", LoadMoreListView.class);
    listViewItemClickView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onListItemClick(p1, p2);
      }
    });
    target.tvBtnReply = Utils.findRequiredViewAsType(source, R.id.tv_btn_detail_reply, "field 'tvBtnReply'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_btn_detail_collect, "field 'ivBtnCollect' and method 'onBtnClick'");
    target.ivBtnCollect = Utils.castView(view, R.id.iv_btn_detail_collect, "field 'ivBtnCollect'", ImageView.class);
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail_comment, "method 'onBtnClick'");
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_btn_detail_share, "method 'onBtnClick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_btn_detail_reply, "method 'onBtnClick'");
    replyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewsDetailActivity target = this.target;
    // A second unbind throws, because target is cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.tvBtnReply = null;
    target.ivBtnCollect = null;

    ((AdapterView<?>) listViewItemClickView).setOnItemClickListener(null);
    listViewItemClickView = null;
    collectView.setOnClickListener(null);
    collectView = null;
    commentView.setOnClickListener(null);
    commentView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    replyView.setOnClickListener(null);
    replyView = null;

    // The parent binding is cleared last, after this class's own views.
    super.unbind();
  }
}
