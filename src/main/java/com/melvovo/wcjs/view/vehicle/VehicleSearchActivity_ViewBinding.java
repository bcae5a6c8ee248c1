/*
 * Connects the views of the vehicle search screen to fields of a VehicleSearchActivity and routes
 * their events to its methods. The constructor looks up each view by id in a root view, casts it
 * to the field's type and stores it on the target. For views with handlers, it also installs a
 * listener that calls back into the target. References to those listener-bearing views are kept
 * here so unbind can detach the same listeners later. unbind nulls every bound field, removes the
 * listeners and then lets the base class clear its own bindings.
 */
package com.melvovo.wcjs.view.vehicle;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.base.BaseLoadingActivity_ViewBinding;
import com.melvovo.wcjs.widget.FlowLayout;
import com.melvovo.wcjs.widget.LoadMoreListView;
import com.melvovo.wcjs.widget.NetworkStateView;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Extends the base loading binding, so the superclass constructor and unbind also handle the views
 * shared by loading screens.
 */
public class VehicleSearchActivity_ViewBinding extends BaseLoadingActivity_ViewBinding {
  /**
   * Activity that receives the bound views; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private VehicleSearchActivity target;

  /**
   * Views that carry listeners, held so unbind can remove exactly what the constructor attached.
   * etSearchTextWatcher is the same instance added to the search box, because removal needs that
   * instance.
   */
  private View etSearchView;
  private TextWatcher etSearchTextWatcher;
  private View ivBtnClearView;
  private View listViewSearchView;
  private View tvBtnBackView;
  private View ivBtnHistoryDeleteView;
  private View llBackView;

  /**
   * Binds against the activity's window decor view, so every id is looked up across the whole
   * window content.
   */
  public VehicleSearchActivity_ViewBinding(VehicleSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView and findRequiredViewAsType throw when an id is absent or has the wrong type;
   * the quoted descriptions name the field or method for that error message.
   */
  public VehicleSearchActivity_ViewBinding(final VehicleSearchActivity target, View view) {
    super(target, view);

    this.target = target;

    View view2;
    view2 = Utils.findRequiredView(view, R.id.et_search, "field 'etSearch' and method 'onEditTextChanged'");
    target.etSearch = Utils.castView(view2, R.id.et_search, "field 'etSearch'", EditText.class);
    etSearchView = view2;
    // Only onTextChanged does work: it passes the current text to onEditTextChanged on every edit,
    // including edits made from code. The before and after callbacks are left empty.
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
    ((TextView) view2).addTextChangedListener(etSearchTextWatcher);
    // The clear icon shares the onBackBtnClick handler with the back and history-delete buttons;
    // the handler receives the clicked view, so it can tell them apart.
    view2 = Utils.findRequiredView(view, R.id.iv_search_edit_clear, "field 'ivBtnClear' and method 'onBackBtnClick'");
    target.ivBtnClear = Utils.castView(view2, R.id.iv_search_edit_clear, "field 'ivBtnClear'", ImageView.class);
    ivBtnClearView = view2;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so doClick runs once
    // per burst.
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackBtnClick(p0);
      }
    });
    target.layoutSearchResult = Utils.findRequiredViewAsType(view, R.id.layout_search_result, "field 'layoutSearchResult'", RelativeLayout.class);
    view2 = Utils.findRequiredView(view, R.id.listview_search, "field 'listViewSearch' and method 'onListItemClick'");
    target.listViewSearch = Utils.castView(view2, R.id.listview_search, "field 'listViewSearch'", LoadMoreListView.class);
    listViewSearchView = view2;
    ((AdapterView<?>) view2).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position is forwarded; the parent view, row view and row id are ignored.
        target.onListItemClick(p2);
      }
    });
    // Bound as a plain View with no cast, so any view type at that id is accepted.
    target.layoutSearchRecommend = Utils.findRequiredView(view, R.id.scroll_layout_search_recommend, "field 'layoutSearchRecommend'");
    target.mHistoryLayout = Utils.findRequiredViewAsType(view, R.id.layout_search_history, "field 'mHistoryLayout'", LinearLayout.class);
    target.mTvSearchRecommend = Utils.findRequiredViewAsType(view, R.id.tv_search_recommend, "field 'mTvSearchRecommend'", TextView.class);
    target.mRecommendBtnGroup = Utils.findRequiredViewAsType(view, R.id.layout_search_recommend_btns, "field 'mRecommendBtnGroup'", FlowLayout.class);
    target.mHistoryBtnGroup = Utils.findRequiredViewAsType(view, R.id.layout_search_history_btns, "field 'mHistoryBtnGroup'", FlowLayout.class);
    target.ry_car = Utils.findRequiredViewAsType(view, R.id.ry_car, "field 'ry_car'", SuperRecyclerView.class);
    target.ry_article = Utils.findRequiredViewAsType(view, R.id.ry_article, "field 'ry_article'", SuperRecyclerView.class);
    target.ry_video = Utils.findRequiredViewAsType(view, R.id.ry_video, "field 'ry_video'", SuperRecyclerView.class);
    target.ry_small = Utils.findRequiredViewAsType(view, R.id.ry_small, "field 'ry_small'", SuperRecyclerView.class);
    target.ll_car = Utils.findRequiredViewAsType(view, R.id.ll_car, "field 'll_car'", LinearLayout.class);
    target.ll_news = Utils.findRequiredViewAsType(view, R.id.ll_news, "field 'll_news'", LinearLayout.class);
    target.ll_video = Utils.findRequiredViewAsType(view, R.id.ll_video, "field 'll_video'", LinearLayout.class);
    target.ll_samll = Utils.findRequiredViewAsType(view, R.id.ll_samll, "field 'll_samll'", LinearLayout.class);
    target.sl_mutiple = Utils.findRequiredViewAsType(view, R.id.sl_mutiple, "field 'sl_mutiple'", ScrollView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(view, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.statusView = Utils.findRequiredViewAsType(view, R.id.statusView, "field 'statusView'", NetworkStateView.class);
    // The next three views are bound only for their click handler and have no field on the
    // activity.
    view2 = Utils.findRequiredView(view, R.id.tv_btn_back, "method 'onBackBtnClick'");
    tvBtnBackView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackBtnClick(p0);
      }
    });
    view2 = Utils.findRequiredView(view, R.id.iv_btn_history_delete, "method 'onBackBtnClick'");
    ivBtnHistoryDeleteView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackBtnClick(p0);
      }
    });
    view2 = Utils.findRequiredView(view, R.id.ll_back, "method 'onBackBtnClick'");
    llBackView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackBtnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VehicleSearchActivity target = this.target;
    // A second call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.ivBtnClear = null;
    target.layoutSearchResult = null;
    target.listViewSearch = null;
    target.layoutSearchRecommend = null;
    target.mHistoryLayout = null;
    target.mTvSearchRecommend = null;
    target.mRecommendBtnGroup = null;
    target.mHistoryBtnGroup = null;
    target.ry_car = null;
    target.ry_article = null;
    target.ry_video = null;
    target.ry_small = null;
    target.ll_car = null;
    target.ll_news = null;
    target.ll_video = null;
    target.ll_samll = null;
    target.sl_mutiple = null;
    target.magicIndicator = null;
    target.statusView = null;

    ((TextView) etSearchView).removeTextChangedListener(etSearchTextWatcher);
    etSearchTextWatcher = null;
    etSearchView = null;
    // Clearing each listener and nulling each field drops the references from these views back to
    // the activity.
    ivBtnClearView.setOnClickListener(null);
    ivBtnClearView = null;
    ((AdapterView<?>) listViewSearchView).setOnItemClickListener(null);
    listViewSearchView = null;
    tvBtnBackView.setOnClickListener(null);
    tvBtnBackView = null;
    ivBtnHistoryDeleteView.setOnClickListener(null);
    ivBtnHistoryDeleteView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;

    // The base class clears its bindings last, after this class's own.
    super.unbind();
  }
}
