/*
 * Fills NewsSearchActivity's annotated fields from a root view and routes text changes, clicks and
 * item clicks to its handler methods; unbind undoes all of it. The constructor runs the base
 * binding first, then looks up each id, and a lookup fails at once if the view is absent or of
 * another type. The private view and watcher fields are kept only so unbind can detach exactly the
 * listeners added here.
 */
package com.melvovo.wcjs.view.news;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.base.BaseLoadingActivity_ViewBinding;
import com.melvovo.wcjs.widget.FlowLayout;
import com.melvovo.wcjs.widget.LoadMoreListView;

public class NewsSearchActivity_ViewBinding extends BaseLoadingActivity_ViewBinding {
  private NewsSearchActivity target;

  private View etSearchView;
  private TextWatcher etSearchTextWatcher;
  private View ivBtnClearView;
  private View listViewSearchView;
  private View tvBtnBackView;
  private View ivBtnHistoryDeleteView;

  @UiThread
  public NewsSearchActivity_ViewBinding(NewsSearchActivity target) {
    // Uses the window's decor view as the root, so it needs the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsSearchActivity_ViewBinding(final NewsSearchActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onEditTextChanged'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", EditText.class);
    etSearchView = view;
    // Only onTextChanged forwards, passing just the new text; the other two callbacks do nothing.
    etSearchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onEditTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etSearchTextWatcher);
    view = Utils.findRequiredView(source, R.id.iv_search_edit_clear, "field 'ivBtnClear' and method 'onBackBtnClick'");
    target.ivBtnClear = Utils.castView(view, R.id.iv_search_edit_clear, "field 'ivBtnClear'", ImageView.class);
    ivBtnClearView = view;
    // The clear, back and history-delete buttons all forward to onBackBtnClick with the clicked
    // view; the debouncing listener filters rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackBtnClick(p0);
      }
    });
    target.layoutSearchResult = Utils.findRequiredViewAsType(source, R.id.layout_search_result, "field 'layoutSearchResult'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.listview_search, "field 'listViewSearch' and method 'onListItemClick'");
    target.listViewSearch = Utils.castView(view, R.id.listview_search, "field 'listViewSearch'", LoadMoreListView.class);
    listViewSearchView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position is forwarded; the parent, row view and id are dropped.
        target.onListItemClick(p2);
      }
    });
    // Looked up without a cast because the field is a plain View.
    target.layoutSearchRecommend = Utils.findRequiredView(source, R.id.scroll_layout_search_recommend, "field 'layoutSearchRecommend'");
    target.mHistoryLayout = Utils.findRequiredViewAsType(source, R.id.layout_search_history, "field 'mHistoryLayout'", LinearLayout.class);
    target.mRecommendBtnGroup = Utils.findRequiredViewAsType(source, R.id.layout_search_recommend_btns, "field 'mRecommendBtnGroup'", FlowLayout.class);
    target.mHistoryBtnGroup = Utils.findRequiredViewAsType(source, R.id.layout_search_history_btns, "field 'mHistoryBtnGroup'", FlowLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_btn_back, "method 'onBackBtnClick'");
    tvBtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_btn_history_delete, "method 'onBackBtnClick'");
    ivBtnHistoryDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackBtnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewsSearchActivity target = this.target;
    // A second unbind throws; clearing target first makes any later call fail this way.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.ivBtnClear = null;
    target.layoutSearchResult = null;
    target.listViewSearch = null;
    target.layoutSearchRecommend = null;
    target.mHistoryLayout = null;
    target.mRecommendBtnGroup = null;
    target.mHistoryBtnGroup = null;

    ((TextView) etSearchView).removeTextChangedListener(etSearchTextWatcher);
    etSearchTextWatcher = null;
    etSearchView = null;
    ivBtnClearView.setOnClickListener(null);
    ivBtnClearView = null;
    ((AdapterView<?>) listViewSearchView).setOnItemClickListener(null);
    listViewSearchView = null;
    tvBtnBackView.setOnClickListener(null);
    tvBtnBackView = null;
    ivBtnHistoryDeleteView.setOnClickListener(null);
    ivBtnHistoryDeleteView = null;

    // The base binding is cleared last, after this class's fields and listeners.
    super.unbind();
  }
}
