/*
 * News search screen with a search box, chips of recommended and history keywords, and a paging
 * result list. Each way to search (keyboard action, chip tap, load-more footer, refresh) passes a
 * keyword to NewsSearchPresenter. The presenter calls back through the INewsSearchView methods
 * below to switch between the recommend panel and the result panel and to fill the adapter.
 * mKeyword and currentPageIndex are the state the presenter's callbacks leave behind:
 * startSearching stores the keyword that load-more and refresh reuse, and the load callbacks
 * advance the page number exposed by getCurrentPageIndex.
 */
package com.melvovo.wcjs.view.news;

import android.content.Context;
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

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;
import butterknife.OnTextChanged;

import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.NewsDetailModel;
import com.melvovo.wcjs.utils.CommonUtil;
import com.melvovo.wcjs.view.base.BaseLoadingActivity;
import com.melvovo.wcjs.view.news.adapter.NewsListAdapter;
import com.melvovo.wcjs.view.news.presenter.NewsSearchPresenter;
import com.melvovo.wcjs.view.news.view.INewsSearchView;
import com.melvovo.wcjs.widget.FlowLayout;
import com.melvovo.wcjs.widget.LoadMoreListView;

import java.util.ArrayList;
import java.util.List;

public class NewsSearchActivity extends BaseLoadingActivity implements INewsSearchView {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search_edit_clear)
    ImageView ivBtnClear;
    @BindView(R.id.layout_search_result)
    RelativeLayout layoutSearchResult;
    @BindView(R.id.listview_search)
    LoadMoreListView listViewSearch;
    @BindView(R.id.scroll_layout_search_recommend)
    View layoutSearchRecommend;
    @BindView(R.id.layout_search_history)
    LinearLayout mHistoryLayout;
    @BindView(R.id.layout_search_recommend_btns)
    FlowLayout mRecommendBtnGroup;
    @BindView(R.id.layout_search_history_btns)
    FlowLayout mHistoryBtnGroup;

    /**
     * Page number for the next request. It starts at 1, listDataLoaded sets it to 2 after the
     * first page, and each listDataMoreLoaded with more data adds one (2, 3, 4...). When hasMore
     * is false it stays put.
     */
    private int currentPageIndex = 1;
    /**
     * Keyword of the last startSearching call; load-more and refresh reuse it, and it is null
     * until a first search starts.
     */
    private String mKeyword;

    private NewsSearchPresenter mPresenter;
    private NewsListAdapter mAdapter;

    /**
     * Fixed keywords shown as the recommended chips.
     */
    private static final String[] TITLES = new String[]{
            "哈弗H9", "十万SUV"
    };

    @Override
    public void setupView() {
        // Created first because every listener set up below calls it.
        mPresenter = new NewsSearchPresenter(this, this);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Any editor action, not only the search key, searches with the current text;
                // returning true consumes the action.
                mPresenter.doNewsSearch(textView.getText().toString());
                return true;
            }
        });
        mAdapter = new NewsListAdapter(this, true);
        listViewSearch.setAdapter(mAdapter);
        listViewSearch.setFootView(this, new LoadMoreListView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Repeats the current search; the page to fetch is tracked in currentPageIndex,
                // not here.
                mPresenter.doNewsSearch(mKeyword);
            }
        });
        listViewSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Dragging the list hides the soft keyboard; returning false lets the list still
                // scroll and receive clicks.
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                return false;
            }
        });

        List<String> list = new ArrayList<>();
        for (int i = 0; i < TITLES.length; i++) {
            list.add(TITLES[i]);
        }
        initButtonGroup(mRecommendBtnGroup, list);
    }

    /**
     * Rebuilds a chip group: old chips are removed, then one chip per string is added, styled for
     * the night-theme flag, and tapping one searches for its text. A null group is ignored.
     */
    private void initButtonGroup(FlowLayout group, List<String> list) {
        if (null == group) {
            return;
        }
        group.removeAllViews();
        group.initButtons(list, AppContext.isNightThemeMode(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view instanceof TextView) {
                    mPresenter.doNewsSearch(((TextView) view).getText().toString());
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ui_search;
    }

    @OnClick({R.id.tv_btn_back, R.id.iv_search_edit_clear, R.id.iv_btn_history_delete})
    public void onBackBtnClick(View view) {
        // The clear, back and history-delete buttons share this handler and are told apart by view
        // id.
        switch (view.getId()) {
            case R.id.iv_btn_history_delete:
                mPresenter.clearHistory();
                // Hides the history panel at once instead of waiting for setupHistoryLayout.
                mHistoryLayout.setVisibility(View.GONE);
                break;
            case R.id.iv_search_edit_clear:
                // A hidden recommend panel means the result panel is showing.
                if (layoutSearchRecommend.getVisibility() == View.GONE) {
                    // 当处于搜索结果界面，清除结果，并弹出键盘
                    mPresenter.clearResult();
                }
                // Emptying the text also runs onEditTextChanged, which hides the clear button.
                etSearch.setText("");
                etSearch.requestFocus();
                break;
            case R.id.tv_btn_back:
                backFinish();
                break;
            default:
                break;
        }
    }

    @OnItemClick(R.id.listview_search)
    public void onListItemClick(int position) {
        NewsDetailModel item = mAdapter.getItem(position);
        // A null item is skipped; otherwise it goes to the detail screen under the
        // "Key_NewsEntity" key.
        if (null != item) {
            CommonUtil.startNewActivity(this, NewsDetailActivity.class, "Key_NewsEntity", item);
        }
    }

    @OnTextChanged(R.id.et_search)
    public void onEditTextChanged(CharSequence text) {
        // The clear button shows only while the box has text.
        ivBtnClear.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        // Erasing the text while results are showing asks the presenter to reset to the recommend
        // view.
        if (TextUtils.isEmpty(text) && layoutSearchRecommend.getVisibility() == View.GONE) {
            mPresenter.clearResult();
        }
    }

    /**
     * Swaps the recommend panel for the result panel and hides the keyboard from the search box.
     */
    private void showResultView() {
        layoutSearchResult.setVisibility(View.VISIBLE);
        layoutSearchRecommend.setVisibility(View.GONE);

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
    }

    @Override
    public int getCurrentPageIndex() {
        return currentPageIndex;
    }

    @Override
    public boolean isLoadingMore() {
        // True while the footer is fetching a further page; dataLoadError makes the same check to
        // pick where to show an error.
        return listViewSearch.isMoreLoading();
    }

    @Override
    public void setupHistoryLayout(List<String> historyList) {
        // An empty history hides the panel and leaves the old chips as they are; a non-empty one
        // rebuilds them.
        mHistoryLayout.setVisibility(historyList.isEmpty() ? View.GONE : View.VISIBLE);
        if (!historyList.isEmpty()) {
            initButtonGroup(mHistoryBtnGroup, historyList);
        }
    }

    @Override
    public void clearSearchResult(List<NewsDetailModel> newsList) {
        layoutSearchResult.setVisibility(View.GONE);
        layoutSearchRecommend.setVisibility(View.VISIBLE);
        etSearch.setText("");
        mAdapter.replaceWith(newsList);
        super.refreshRequestData();
    }

    @Override
    public void startSearching(String keyword) {
        // Stored before anything else so load-more and refresh use this keyword.
        mKeyword = keyword;
        etSearch.setText(mKeyword);
        mAdapter.setKeyword(mKeyword);
        etSearch.clearFocus();
        showResultView();
    }

    @Override
    public void listDataLoaded(List<NewsDetailModel> newsList, boolean hasMore) {
        // After the first page the next request is page 2; the footer is enabled only if hasMore.
        currentPageIndex = 2;
        listViewSearch.setLoadMore(hasMore);
        mAdapter.replaceWith(newsList);
        setLoadingStatus(true, null);
    }

    @Override
    public void listDataMoreLoaded(List<NewsDetailModel> newsList, boolean hasMore) {
        // The adapter's list is replaced with newsList, then the footer is told the fetch
        // finished; with no more data the footer is turned off and the page number stays.
        mAdapter.replaceWith(newsList);
        listViewSearch.setLoadMoreComplete();
        if (hasMore) {
            currentPageIndex++;
        } else {
            listViewSearch.setLoadMore(false);
        }
    }

    @Override
    public void setEmptyListResult(String emptyText) {
        setLoadingStatus(false, emptyText,
                R.drawable.ic_no_message, null);
    }

    @Override
    public void dataLoadError(String text) {
        // During load-more only the footer shows the failure; otherwise the whole screen shows the
        // text and icon.
        if (!listViewSearch.isMoreLoading()) {
            setLoadingStatus(false, text,
                    R.drawable.ic_no_message, null);
        } else {
            listViewSearch.setLoadMoreError();
        }
    }

    @Override
    public void refreshRequestData() {
        // Base refresh first, then the last search is repeated with mKeyword.
        super.refreshRequestData();
        mPresenter.doNewsSearch(mKeyword);
    }

    @Override
    protected boolean hasActionBar() {
        return false;
    }
}
