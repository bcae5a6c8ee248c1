/*
 * Connects the news-details layout to its activity. After the parent binder runs, it finds the
 * list view and three buttons by id, stores two of them in the activity's fields and sends their
 * events to the activity's handlers. Unbind clears those two fields after the parent's cleanup.
 */
package com.melvovo.wcjs.view.activities;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.base.BaseWebViewActivity$$ViewBinder;
import com.melvovo.wcjs.view.misc.LoadMoreListView;

public class NewsDetailsActivity$$ViewBinder<T extends NewsDetailsActivity> extends BaseWebViewActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // If the view is missing, the description names both the field and the handler that depended
    // on it.
    view = finder.findRequiredView(source, R.id.list_view, "field 'mListView' and method 'onListItemClick'");
    target.mListView = finder.castView(view, R.id.list_view, "field 'mListView'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          AdapterView<?> parent,
          View itemView,
          int position,
          long id
        ) {
          // Passes the raw adapter position; the activity subtracts one for the list's header row.
          target.onListItemClick(itemView, position);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_btn_detail_collect, "field 'ivBtnCollect' and method 'onBtnClick'");
    target.ivBtnCollect = finder.castView(view, R.id.iv_btn_detail_collect, "field 'ivBtnCollect'");
    // The debouncing listener ignores a repeated tap that comes before the previous one has
    // settled, so one tap sends one collect or cancel request.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onBtnClick(clicked);
        }
      });
    // The comment and share buttons get listeners but no field, so unbind has nothing of theirs to
    // clear.
    view = finder.findRequiredView(source, R.id.tv_detail_comment, "method 'onBtnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onBtnClick(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_btn_detail_share, "method 'onBtnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onBtnClick(clicked);
        }
      });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mListView = null;
    target.ivBtnCollect = null;
  }
}
