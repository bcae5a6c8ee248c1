/*
 * A news search screen that switches between a panel of recommended and recent keywords and a
 * paged result list. A search can start from the keyboard action, from a recommended chip or from
 * a history chip. Each one stores the keyword, moves it to the front of the saved history, shows
 * the result panel and requests page pageIndex through ApiClient. handleResponse either replaces
 * the results (a new search) or appends to them (while the list is loading more), and it advances
 * pageIndex. keyword, pageIndex and results are shared by search, doSearch, the load-more
 * listener, retry and handleResponse. Emptying the text field returns the screen to the
 * recommendation panel.
 */
package com.melvovo.wcjs.view.activities;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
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
import com.melvovo.wcjs.entity.NewsEntity;
import com.melvovo.wcjs.net.ApiClient;
import com.melvovo.wcjs.net.ApiResponse;
import com.melvovo.wcjs.net.RequestType;
import com.melvovo.wcjs.util.ActivityNavigator;
import com.melvovo.wcjs.view.adapter.NewsAdapter;
import com.melvovo.wcjs.view.base.BaseRequestActivity;
import com.melvovo.wcjs.view.misc.FlowLayout;
import com.melvovo.wcjs.view.misc.LoadMoreListView;

import java.util.ArrayList;
import java.util.List;

public class NewsSearchActivity extends BaseRequestActivity {

    @Bind(R.id.et_search) EditText etSearch;
    @Bind(R.id.iv_search_edit_clear) ImageView ivBtnClear;
    @Bind(R.id.layout_search_result) RelativeLayout layoutSearchResult;
    @Bind(R.id.listview_search) LoadMoreListView listViewSearch;
    @Bind(R.id.scroll_layout_search_recommend) View layoutSearchRecommend;
    @Bind(R.id.layout_search_history) LinearLayout mHistoryLayout;
    @Bind(R.id.layout_search_recommend_btns) FlowLayout mRecommendBtnsGroup;
    @Bind(R.id.layout_search_history_btns) FlowLayout mHistoryBtnsGroup;

    /**
     * The last searched term; doSearch, load-more and retry all resend it.
     */
    private String keyword;
    private List<NewsEntity> results;
    private NewsAdapter adapter;
    /**
     * The page to request next: 1 for a new search, 2 once the first page arrives, then
     * incremented while the server reports more.
     */
    private int pageIndex = 1;

    /**
     * Saved keywords, most recent first, with no duplicates (see saveHistory).
     */
    private List<String> searchHistory;
    private static final String[] recommendKeywords = {"哈弗H9","十万SUV"};

    @Override
    public void initialize(Bundle savedInstanceState) {
        setContentLayout(R.layout.activity_ui_search, true);
        ButterKnife.bind(this);

        initStatusView();
        initViews();
    }

    private void initViews() {
        searchHistory = new ArrayList<String>();
        // The same two key strings are passed to saveList and removeList, so all three calls must
        // stay in step.
        userSession.loadList("history_size",
                "history_",
                searchHistory);
        updateHistoryView();

        // 设置回车键提交事件
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // On API 14 and above, returning false for the key-down event means a hardware
                // Enter key searches only once, on key up; actions that come with a null event
                // pass through.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                    if (event != null && event.getAction() == KeyEvent.ACTION_DOWN) { return false;}
                }

                // 0 is EditorInfo.IME_NULL (the Enter key) and 3 is IME_ACTION_SEARCH; empty text
                // never starts a search.
                if ((actionId == 0 || actionId == 3) && !TextUtils.isEmpty(v.getText())) {
                    NewsSearchActivity.this.search(v.getText().toString());
                    pageIndex = 1;
                    return true;
                }
                return false;
            }
        });

        // 初始化list内容
        adapter = new NewsAdapter(this, true);
        listViewSearch.setAdapter(adapter);
        // 加载加载更多view
        listViewSearch.initFooter(this, R.layout.include_list_loadmore_footer);
        // touch事件
        listViewSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(v.getWindowToken(), 0);
                return false;
            }
        });
        // 加载更多事件
        listViewSearch.setLoadMoreListener(new LoadMoreListView.onLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more reuses keyword and the current pageIndex; handleResponse tells this
                // request apart through listViewSearch.isLoading().
                doSearch();
            }
        });
        // results starts empty so that showRecommendView can clear it before any search has run.
        results = new ArrayList<NewsEntity>();

        // load推荐关键字
        List<String> mData = new ArrayList<>();
        for (int i = 0; i < recommendKeywords.length; i++) {
            mData.add(recommendKeywords[i]);
        }
        // Recommended chips use the same click path as history chips, through fillButtons to
        // search(item).
        fillButtons(mRecommendBtnsGroup, mData);
    }

    private void updateHistoryView() {
        // The history panel is hidden when the list is empty, and its buttons are rebuilt only
        // when there is something to show.
        mHistoryLayout.setVisibility(searchHistory.isEmpty() ? View.GONE : View.VISIBLE);
        if (!searchHistory.isEmpty()) {
            fillButtons(mHistoryBtnsGroup, searchHistory);
        }
    }

    private void fillButtons(final FlowLayout layout, List<String> data) {
        if (layout != null) {
            // Old chips are removed first, so that repeated calls from updateHistoryView do not
            // add duplicates.
            layout.removeAllViews();
            layout.addTextItems(data, new FlowLayout.FlowLayoutItemClickCallback() {
                @Override
                public void onItemClick(String tag, String item) {
                    search(item);
                }
            });
        }
    }

    @OnClick({R.id.tv_btn_back, R.id.iv_search_edit_clear, R.id.iv_btn_history_delete})
    public void onBackBtnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_btn_back:
                goBack();
                break;
            case R.id.iv_search_edit_clear:
                // The clear icon brings back the recommendation panel only if it is hidden, then
                // empties the field and refocuses it.
                if (layoutSearchRecommend.getVisibility() == View.GONE)
                    showRecommendView();
                etSearch.setText("");
                etSearch.requestFocus();
                break;
            case R.id.iv_btn_history_delete:
                // Called before clear(), so the stored entries are removed while the list still
                // holds them.
                userSession.removeList("history_size",
                        "history_",
                        searchHistory);
                searchHistory.clear();
                mHistoryLayout.setVisibility(View.GONE);
                break;
        }
    }

    @OnItemClick(R.id.listview_search)
    public void onListItemClick(int pos) {
        // pos indexes results, which handleResponse fills or replaces, so results must be the same
        // list the adapter shows.
        ActivityNavigator.startActivity(this, NewsDetailsActivity.class,
                "Key_NewsEntity", results.get(pos));
    }

    @OnTextChanged(R.id.et_search)
    public void onEditTextChanged(CharSequence s) {
        // The clear icon shows only while there is text; emptying the field by any means returns
        // to the recommendation panel if it is hidden.
        ivBtnClear.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
        if (TextUtils.isEmpty(s) && layoutSearchRecommend.getVisibility() == View.GONE) {
            showRecommendView();
        }
    }

    private void saveHistory() {
        // Example: with history [a, b, c], searching "b" removes it to give [a, c], then inserts
        // it at the front to give [b, a, c]; no size limit is applied here.
        if (searchHistory.contains(keyword))
            searchHistory.remove(keyword);
        searchHistory.add(0, keyword);
        userSession.saveList("history_size",
                "history_",
                searchHistory);
    }

    private void search(String keyword) {
        this.keyword = keyword;
        // setText fires onEditTextChanged; with a non-empty keyword this only shows the clear
        // icon.
        etSearch.setText(keyword);
        adapter.setKeyword(keyword);
        etSearch.clearFocus();

        // Order matters: saveHistory reads this.keyword, which is set above, and showResultView
        // resets pageIndex to 1 before doSearch sends it.
        saveHistory();
        showResultView();
        doSearch();
    }

    final void doSearch() {
        // The reply arrives in handleResponse, or in onRequestError on failure.
        ApiClient.searchNews(this, keyword, pageIndex,
                new RequestResponseHandler(RequestType.DoSearch));
    }

    private void showResultView() {
        layoutSearchResult.setVisibility(View.VISIBLE);
        layoutSearchRecommend.setVisibility(View.GONE);
        pageIndex = 1;

        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
    }

    @Override
    public void retry() {
        // Resends the current keyword and pageIndex after the base class handles the retry.
        super.retry();
        doSearch();
    }

    private void showRecommendView() {
        layoutSearchResult.setVisibility(View.GONE);
        layoutSearchRecommend.setVisibility(View.VISIBLE);
        etSearch.setText("");
        // Clears the shared list in place and hands it to the adapter, so the result list shows
        // empty.
        if (results != null) {
            results.clear();
            adapter.setData(results);
        }
        hideStatusView();
        updateHistoryView();
    }

    @Override
    protected void handleResponse(ApiResponse response, RequestType responseId) {
        // Unsuccessful responses are ignored here.
        if (response.isSuccess()) {
            // 处理加载更多事件
            if (listViewSearch.isLoading()) {
                // Parsed "posts" entries are appended into results, and the method returns whether
                // more pages remain. Example: page 2 succeeds with more, so pageIndex becomes 3;
                // without more, load-more is turned off.
                boolean hasMore = response.appendList(NewsEntity.class,
                        "posts", results);
                adapter.refreshData(results);
                adapter.bindListView(listViewSearch);
                listViewSearch.resetLoadMore();

                if (hasMore)
                    pageIndex++;
                else
                    listViewSearch.setLoadMore(false);
            }
            else {
                // The first page is now consumed, so the next load-more asks for page 2.
                pageIndex = 2;
                results = response.parseList(NewsEntity.class, "posts");
                if (results == null || results.isEmpty()) {
                    String msg = "没有搜索到与\"" + keyword + "\"相关的内容";
                    this.showRequestResultWithIcon(false, msg, R.drawable.ic_no_message, null);
                }
                else {
                    // Load-more stays on only when a full page of 20 came back; for example, 12
                    // results turn it off.
                    listViewSearch.setLoadMore(results.size() >= 20);
                    adapter.setData(results);
                    showRequestResult(true, null);
                }
            }
        }
    }

    @Override
    protected void onRequestError(String msg, RequestType requestId) {
        // A failed load-more shows an error in the footer and keeps the results already shown; any
        // other failure shows the full status view.
        if (!listViewSearch.isLoading()) {
            this.showRequestResultWithIcon(false, msg, R.drawable.ic_no_message, null);
        }
        else {
            listViewSearch.showLoadError();
        }
    }

}
