/*
 * Wires VehicleSearchActivity's nine view fields and its handlers for ButterKnife. bind finds each
 * required view in source by id, casts it into the target field and attaches listeners, and unbind
 * nulls the fields. Three different clickable views, the edit-clear icon, the back text and the
 * history-delete icon, all call onBackBtnClick, which must tell them apart by view id. Text
 * changes of the search box and item clicks of the result list are forwarded too.
 */
package com.melvovo.wcjs.view.vehicles;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.melvovo.wcjs.R;

public class VehicleSearchActivity$$ViewBinder<T extends VehicleSearchActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The search box gets a text watcher only; its editor action listener is set by the activity
    // itself.
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onEditTextChanged'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    ((TextView) view).addTextChangedListener(
      new TextWatcher() {
        @Override public void onTextChanged(
          CharSequence p0,
          int p1,
          int p2,
          int p3
        ) {
          // Forwards just the current text; the before- and after-change callbacks do nothing.
          target.onEditTextChanged(p0);
        }

        @Override public void beforeTextChanged(
          CharSequence p0,
          int p1,
          int p2,
          int p3
        ) {

        }

        @Override public void afterTextChanged(Editable p0) {

        }
      });
    view = finder.findRequiredView(source, R.id.iv_search_edit_clear, "field 'ivBtnClear' and method 'onBackBtnClick'");
    target.ivBtnClear = finder.castView(view, R.id.iv_search_edit_clear, "field 'ivBtnClear'");
    // Debounced, like the other two click bindings, so rapid repeat taps are suppressed.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onBackBtnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_search_result, "field 'layoutSearchResult'");
    target.layoutSearchResult = finder.castView(view, R.id.layout_search_result, "field 'layoutSearchResult'");
    view = finder.findRequiredView(source, R.id.listview_search, "field 'listViewSearch' and method 'onListItemClick'");
    target.listViewSearch = finder.castView(view, R.id.listview_search, "field 'listViewSearch'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          // Only the clicked position is forwarded; the activity resolves it through its adapter.
          target.onListItemClick(p2);
        }
      });
    view = finder.findRequiredView(source, R.id.scroll_layout_search_recommend, "field 'layoutSearchRecommend'");
    // No cast, since the field is declared as a plain View.
    target.layoutSearchRecommend = view;
    view = finder.findRequiredView(source, R.id.layout_search_history, "field 'mHistoryLayout'");
    target.mHistoryLayout = finder.castView(view, R.id.layout_search_history, "field 'mHistoryLayout'");
    view = finder.findRequiredView(source, R.id.tv_search_recommend, "field 'mTvSearchRecommend'");
    target.mTvSearchRecommend = finder.castView(view, R.id.tv_search_recommend, "field 'mTvSearchRecommend'");
    view = finder.findRequiredView(source, R.id.layout_search_recommend_btns, "field 'mRecommendBtnsGroup'");
    target.mRecommendBtnsGroup = finder.castView(view, R.id.layout_search_recommend_btns, "field 'mRecommendBtnsGroup'");
    view = finder.findRequiredView(source, R.id.layout_search_history_btns, "field 'mHistoryBtnsGroup'");
    target.mHistoryBtnsGroup = finder.castView(view, R.id.layout_search_history_btns, "field 'mHistoryBtnsGroup'");
    // These last two views are looked up only for their click listener and are not kept in any
    // field.
    view = finder.findRequiredView(source, R.id.tv_btn_back, "method 'onBackBtnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onBackBtnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_btn_history_delete, "method 'onBackBtnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onBackBtnClick(p0);
        }
      });
  }

  /**
   * Listeners attached in bind stay on the views; only the field references are cleared.
   */
  @Override public void unbind(T target) {
    target.etSearch = null;
    target.ivBtnClear = null;
    target.layoutSearchResult = null;
    target.listViewSearch = null;
    target.layoutSearchRecommend = null;
    target.mHistoryLayout = null;
    target.mTvSearchRecommend = null;
    target.mRecommendBtnsGroup = null;
    target.mHistoryBtnsGroup = null;
  }
}
