/*
 * Wires NewsSearchActivity's views and handlers. bind looks up each required view by id in the
 * source through the Finder, casts it into the matching activity field, and attaches listeners
 * that send text changes, clicks and list item clicks back to the activity's methods. The back
 * text, the clear icon and the history delete icon all go to the one method onBackBtnClick, which
 * tells them apart by view id. unbind nulls the eight fields that bind set.
 */
package com.melvovo.wcjs.view.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melvovo.wcjs.R;

public class NewsSearchActivity$$ViewBinder<T extends NewsSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The search field is both stored in a field and given a listener, so the found view is kept
    // in the local variable for the listener step that follows.
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onEditTextChanged'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only the new text is passed on; the three int arguments, and the before and after
        // callbacks, are not used.
        target.onEditTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    // The clear icon has no handler of its own; it shares onBackBtnClick, which branches on
    // R.id.iv_search_edit_clear.
    view = finder.findRequiredView(source, R.id.iv_search_edit_clear, "field 'ivBtnClear' and method 'onBackBtnClick'");
    target.ivBtnClear = finder.castView(view, R.id.iv_search_edit_clear, "field 'ivBtnClear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackBtnClick(p0);
      }
    });
    target.layoutSearchResult = finder.castView(finder.findRequiredView(source, R.id.layout_search_result, "field 'layoutSearchResult'"), R.id.layout_search_result, "field 'layoutSearchResult'");
    view = finder.findRequiredView(source, R.id.listview_search, "field 'listViewSearch' and method 'onListItemClick'");
    target.listViewSearch = finder.castView(view, R.id.listview_search, "field 'listViewSearch'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position is passed on, and the activity uses it directly as an index into its
        // result list.
        target.onListItemClick(p2);
      }
    });
    // No castView here because the target field is declared as a plain View.
    target.layoutSearchRecommend = finder.findRequiredView(source, R.id.scroll_layout_search_recommend, "field 'layoutSearchRecommend'");
    target.mHistoryLayout = finder.castView(finder.findRequiredView(source, R.id.layout_search_history, "field 'mHistoryLayout'"), R.id.layout_search_history, "field 'mHistoryLayout'");
    target.mRecommendBtnsGroup = finder.castView(finder.findRequiredView(source, R.id.layout_search_recommend_btns, "field 'mRecommendBtnsGroup'"), R.id.layout_search_recommend_btns, "field 'mRecommendBtnsGroup'");
    target.mHistoryBtnsGroup = finder.castView(finder.findRequiredView(source, R.id.layout_search_history_btns, "field 'mHistoryBtnsGroup'"), R.id.layout_search_history_btns, "field 'mHistoryBtnsGroup'");
    // The back text and the history delete icon bind no field, only the click handler.
    view = finder.findRequiredView(source, R.id.tv_btn_back, "method 'onBackBtnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackBtnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_btn_history_delete, "method 'onBackBtnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackBtnClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the listeners attached in bind stay on their views.
    target.etSearch = null;
    target.ivBtnClear = null;
    target.layoutSearchResult = null;
    target.listViewSearch = null;
    target.layoutSearchRecommend = null;
    target.mHistoryLayout = null;
    target.mRecommendBtnsGroup = null;
    target.mHistoryBtnsGroup = null;
  }
}
