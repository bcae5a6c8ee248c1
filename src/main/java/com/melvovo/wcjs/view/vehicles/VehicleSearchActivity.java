/*
 * Vehicle search screen that switches between a recommend view, which shows saved search history
 * as buttons, and a result list. performSearch stores the keyword in searchKeyword, moves it to
 * the front of the history, switches to the result view and sends the request. handleResponse
 * fills the adapter or shows an empty-result tip, and onRefresh repeats the request with the same
 * searchKeyword. historyKeywords is kept in step with SearchHistoryStore under the
 * "vehicle_history_size" and "vehicle_history_" keys. Tapping a result opens CarTypeChooseActivity
 * with a CarBrandEntity built from the chosen model.
 */
package com.melvovo.wcjs.view.vehicles;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;
import butterknife.OnTextChanged;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.entity.CarBrandEntity;
import com.melvovo.wcjs.net.ApiResponse;
import com.melvovo.wcjs.net.HttpRequester;
import com.melvovo.wcjs.net.RequestType;
import com.melvovo.wcjs.util.ActivityNavigator;
import com.melvovo.wcjs.view.activities.CarTypeChooseActivity;
import com.melvovo.wcjs.view.base.BaseRequestActivity;
import com.melvovo.wcjs.view.misc.FlowLayout;
import com.melvovo.wcjs.view.misc.LoadMoreListView;
import com.melvovo.wcjs.view.vehicles.adapter.VehicleSearchListAdapter;
import com.melvovo.wcjs.view.vehicles.models.VehicleModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆信息查询
 */
public class VehicleSearchActivity extends BaseRequestActivity
{
	private static final String[] RECOMMEND_VEHICLES = {"\u54c8\u5f17H9", "\u6bd4\u4e9a\u8fea\u79e6"};
	private String searchKeyword;
	private List<String> historyKeywords;
	/**
	 * Replaced by the list from each successful response; showRecommend and handleResponse both
	 * allow it to be null.
	 */
	private List<VehicleModel> searchResults;

	@Bind(R.id.et_search)                       EditText etSearch;
	@Bind(R.id.iv_search_edit_clear)            ImageView ivBtnClear;
	@Bind(R.id.layout_search_result)            RelativeLayout layoutSearchResult;
	@Bind(R.id.listview_search)                 LoadMoreListView listViewSearch;
	@Bind(R.id.scroll_layout_search_recommend)  View layoutSearchRecommend;
	@Bind(R.id.layout_search_history)           LinearLayout mHistoryLayout;
	@Bind(R.id.tv_search_recommend)             TextView mTvSearchRecommend;
	@Bind(R.id.layout_search_recommend_btns)    FlowLayout mRecommendBtnsGroup;
	@Bind(R.id.layout_search_history_btns)      FlowLayout mHistoryBtnsGroup;

	private VehicleSearchListAdapter listAdapter;

	@Override
	public void initView(Bundle savedInstanceState)
	{
		setContentLayout(R.layout.activity_ui_search, true);
		ButterKnife.bind(this);
		initRequestView();
		initViews();
	}

	private void initViews()
	{
		etSearch.setHint("\u8bf7\u8f93\u5165\u54c1\u724c\u6216\u8f66\u7cfb");
		mRecommendBtnsGroup.setVisibility(View.GONE);
		mTvSearchRecommend.setVisibility(View.GONE);
		historyKeywords = new ArrayList<>();
		// History must be loaded into the list before refreshHistory decides whether the history
		// layout is shown.
		SearchHistoryStore.load("vehicle_history_size", "vehicle_history_", historyKeywords);
		refreshHistory();
		etSearch.setOnEditorActionListener(new SearchEditorActionListener(this));

		// 初始化搜索结果的列表
		listAdapter = new VehicleSearchListAdapter(this);
		listViewSearch.setAdapter(listAdapter);
		listViewSearch.setupFooter(this, R.layout.include_list_loadmore_footer);
		listViewSearch.setOnTouchListener(new SearchTouchListener(this));
		listViewSearch.setLoadMoreListener(new SearchLoadMoreListener(this));
		searchResults = new ArrayList<>();
	}

	private void refreshHistory()
	{
		// An empty history hides the whole layout and leaves its buttons untouched.
		int historyVis = historyKeywords.isEmpty() ? View.GONE : View.VISIBLE;
		mHistoryLayout.setVisibility(historyVis);
		if (!historyKeywords.isEmpty())
		{
			fillButtons(mHistoryBtnsGroup, historyKeywords);
		}
	}

	private void fillButtons(FlowLayout layout, List<String> datas)
	{
		if (layout != null)
		{
			// Existing buttons are removed first, so repeated refreshes do not stack duplicates;
			// every button gets the same HistoryItemClickListener.
			layout.removeAllViews();
			layout.setButtons(datas, new HistoryItemClickListener(this));
		}
	}

	@OnClick({ R.id.tv_btn_back, R.id.iv_search_edit_clear, R.id.iv_btn_history_delete })
	public void onBackBtnClick(View view)
	{
		switch (view.getId())
		{
			case R.id.tv_btn_back:
				goBack();
				break;
			case R.id.iv_search_edit_clear:
				// Only switches back when the recommend view is hidden, since showRecommend also
				// clears the text and reloads history.
				if (layoutSearchRecommend.getVisibility() == View.GONE) {
					showRecommend(); // 恢复推荐视图
				}
				etSearch.setText("");
				etSearch.requestFocus();
				break;
			case R.id.iv_btn_history_delete:
				// Store and in-memory list are both cleared; the hidden layout's buttons are
				// rebuilt by refreshHistory once history is non-empty again.
				SearchHistoryStore.clear("vehicle_history_size", "vehicle_history_", historyKeywords);
				historyKeywords.clear();
				mHistoryLayout.setVisibility(View.GONE);
				break;
		}
	}

	@OnItemClick(R.id.listview_search)
	public void onListItemClick(int position)
	{
		VehicleModel model = listAdapter.getModel(position);
		// A position without a model is ignored.
		if (model != null)
		{
			// 将vehicleEntity 转化为 carEntity
			CarBrandEntity mCarEntity = new CarBrandEntity();
			// Only the model name and type id are carried over to the chosen-car entity.
			mCarEntity.model_name = model.model_name;
			mCarEntity.type_id = model.type_id;
			ActivityNavigator.start(this, CarTypeChooseActivity.class, "Key_CarEntity", mCarEntity);
		}
	}

	@OnTextChanged(R.id.et_search)
	public void onEditTextChanged(CharSequence text)
	{
		ivBtnClear.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
		// Emptying the box while results are shown switches back to the recommend view;
		// showRecommend makes that view visible before clearing the text, so the resulting
		// re-entry here does not call it again.
		if (TextUtils.isEmpty(text) && layoutSearchRecommend.getVisibility() == View.GONE) {
			showRecommend();
		}
	}

	private void saveHistory()
	{
		// A repeated keyword is moved, not duplicated: with history [A, B], searching B gives [B,
		// A].
		if (historyKeywords.contains(searchKeyword)) {
			historyKeywords.remove(searchKeyword);
		}
		historyKeywords.add(0, searchKeyword); // 最新的放在第一个
		SearchHistoryStore.save("vehicle_history_size", "vehicle_history_", historyKeywords);
	}

	/**
	 * 开始搜索
	 */
	private void performSearch(String query)
	{
		searchKeyword = query;
		// Setting the text fires onEditTextChanged while the recommend view is still visible, so
		// it only updates the clear icon.
		etSearch.setText(searchKeyword);
		etSearch.clearFocus();
		saveHistory();
		// showResults also hides the soft keyboard.
		showResults();
		requestSearch();
	}

	/**
	 * 发送请求信息查询请求
	 */
	final void requestSearch()
	{
		// Package-private so classes in this package can reissue the request; it always sends the
		// last searchKeyword, not the current box text.
		HttpRequester.searchVehicle(this, searchKeyword, new RequestResponseHandler(RequestType.SearchVehicle));
	}

	/**
	 * 布局切换至结果视图
	 */
	private void showResults()
	{
		layoutSearchResult.setVisibility(View.VISIBLE);
		layoutSearchRecommend.setVisibility(View.GONE);
		InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		manager.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
	}

	/**
	 * 布局切换至推荐视图
	 */
	private void showRecommend()
	{
		layoutSearchResult.setVisibility(View.GONE);
		// Made visible before the text is cleared, which keeps the text watcher from re-entering
		// this method.
		layoutSearchRecommend.setVisibility(View.VISIBLE);
		etSearch.setText("");
		if (searchResults != null)
		{
			searchResults.clear();
			listAdapter.setData(searchResults);
		}
		// Removes any empty-result or error tip left from the last search.
		hideRequestTip();
		refreshHistory();
	}

	@Override
	public void onRefresh()
	{
		super.onRefresh();
		// Repeats the search for searchKeyword after the base class refresh runs.
		requestSearch();
	}

	@Override
	protected void handleResponse(ApiResponse response, RequestType requestType)
	{
		// Failed responses are not handled here.
		if (response.isSuccess())
		{
			searchResults = response.getList(VehicleModel.class, "model_style");
			if (searchResults != null && !searchResults.isEmpty())
			{
				// Load more is turned on only for 20 or more results: 20 enables it, 19 does not.
				listViewSearch.setLoadMore(searchResults.size() >= 20);
				listAdapter.setData(searchResults);
				showRequestState(true, null);
			}
			else // 无查询结果
			{
				showRequestTip(false, "\u6ca1\u6709\u641c\u7d22\u5230\u4e0e\"" + searchKeyword + "\"\u76f8\u5173\u7684\u8f66\u8f86",
						R.drawable.ic_no_message, null);
			}
		}
	}

	@Override
	protected void onRequestError(String tip, RequestType requestType)
	{
		// A failure during a load-more shows the error in the list footer instead of replacing the
		// screen with a tip.
		if (!listViewSearch.isLoading())
		{
			showRequestTip(false, tip, R.drawable.ic_no_message, null);
		}
		else
		{
			listViewSearch.showLoadError();
		}
	}
}
