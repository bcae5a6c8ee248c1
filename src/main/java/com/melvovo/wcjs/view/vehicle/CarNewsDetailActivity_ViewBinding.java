/*
 * Connects CarNewsDetailActivity's list view, reply badge and collect icon fields to their views.
 * It routes item taps and taps on four buttons to the activity's onListItemClick and onBtnClick.
 * Each clickable view is kept in a field so that unbind can detach its listener before the fields
 * are cleared. Unbinding twice throws.
 */
package com.melvovo.wcjs.view.vehicle;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.base.BaseWebActivity_ViewBinding;
import com.melvovo.wcjs.widget.LoadMoreListView;

public class CarNewsDetailActivity_ViewBinding extends BaseWebActivity_ViewBinding {
  private CarNewsDetailActivity target;

  private View listViewItemClick;
  private View collectClick;
  private View commentClick;
  private View shareClick;
  private View replyClick;

  public CarNewsDetailActivity_ViewBinding(CarNewsDetailActivity target) {
    // Uses the window's decor view as the root to search for the bound views.
    this(target, target.getWindow().getDecorView());
  }

  public CarNewsDetailActivity_ViewBinding(final CarNewsDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.list_view, "field 'mListView' and method 'onListItemClick'");
    // A single lookup serves both the mListView field and the item-click binding.
    target.mListView = Utils.castView(view, R.id.list_view, "field 'mListView'", LoadMoreListView.class);
    listViewItemClick = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Forwards the raw list position, header included, so the activity subtracts 1 for the
        // header.
        target.onListItemClick(p1, p2);
      }
    });
    target.tvBtnReply = Utils.findRequiredViewAsType(source, R.id.tv_btn_detail_reply, "field 'tvBtnReply'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_btn_detail_collect, "field 'ivBtnCollect' and method 'onBtnClick'");
    target.ivBtnCollect = Utils.castView(view, R.id.iv_btn_detail_collect, "field 'ivBtnCollect'", ImageView.class);
    collectClick = view;
    // This listener ignores repeat clicks that arrive in quick succession before passing the view
    // on to onBtnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    // The comment, share and reply views are bound only for clicks and get no activity field.
    view = Utils.findRequiredView(source, R.id.tv_detail_comment, "method 'onBtnClick'");
    commentClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_btn_detail_share, "method 'onBtnClick'");
    shareClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_btn_detail_reply, "method 'onBtnClick'");
    replyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CarNewsDetailActivity target = this.target;
    // Clearing the target first makes a second unbind throw instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.tvBtnReply = null;
    target.ivBtnCollect = null;

    ((AdapterView<?>) listViewItemClick).setOnItemClickListener(null);
    listViewItemClick = null;
    collectClick.setOnClickListener(null);
    collectClick = null;
    commentClick.setOnClickListener(null);
    commentClick = null;
    shareClick.setOnClickListener(null);
    shareClick = null;
    replyClick.setOnClickListener(null);
    replyClick = null;

    // The base binding is released last, after this class's own fields and listeners.
    super.unbind();
  }
}
