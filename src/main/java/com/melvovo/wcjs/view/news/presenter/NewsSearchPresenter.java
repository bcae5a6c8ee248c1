/*
 * Drives a news keyword search screen. It keeps a newest-first search history that is persisted
 * through mShareSetting, sends each search for the view's current page to the model, and turns the
 * JSON reply into list updates on the view. doNewsSearch records the keyword, tells the view a
 * search has begun, then calls the model. Its success callback goes to executeSucceedResult, which
 * either appends a further page into mListData in place or replaces mListData with a new
 * first-page list.
 */
package com.melvovo.wcjs.view.news.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.melvovo.common.libs.utils.DialogUtil;
import com.melvovo.wcjs.model.NewsDetailModel;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.base.presenter.BasePresenter;
import com.melvovo.wcjs.view.news.model.INewsSearchModel;
import com.melvovo.wcjs.view.news.model.Impl.NewsSearchModelImpl;
import com.melvovo.wcjs.view.news.view.INewsSearchView;

import java.util.ArrayList;
import java.util.List;

public class NewsSearchPresenter extends BasePresenter {

    /**
     * Current search results. This is null until the first successful search or clearResult, and
     * later pages are appended into it in place.
     */
    private List<NewsDetailModel> mListData;
    private INewsSearchView mView;
    private INewsSearchModel mModel;
    /**
     * Search history, newest first, mirrored to storage under the history_size count key and the
     * history_ item prefix.
     */
    private List<String> mHistoryList;

    public NewsSearchPresenter(Context mContext, INewsSearchView view) {

        super(mContext);
        mView = view;
        mModel = new NewsSearchModelImpl(mContext);

        // The empty list is handed to mShareSetting.getHistories with the same keys saveHistory
        // uses, before the view first lays it out.
        mHistoryList = new ArrayList<>();
        mShareSetting.getHistories("history_size",
                "history_", mHistoryList);
        mView.setupHistoryLayout(mHistoryList);
    }

    public void saveSearchHistory(String keyword) {

        // Moving a repeated keyword to the front keeps entries unique: with [a, b], saving b gives
        // [b, a], not [b, a, b].
        if (mHistoryList.contains(keyword)) {
            mHistoryList.remove(keyword);
        }
        mHistoryList.add(0, keyword);
        mShareSetting.saveHistory("history_size",
                "history_", mHistoryList);
        mView.setupHistoryLayout(mHistoryList);
    }

    public void clearHistory() {

        // Storage is cleared while the list still holds its entries, and only then is the
        // in-memory list emptied. The history layout is not redrawn here.
        mShareSetting.clearHistory("history_size",
                "history_", mHistoryList);
        mHistoryList.clear();
    }

    public void clearResult() {

        // Clearing in place keeps the list instance the view already holds. A fresh list is made
        // only when no search has completed yet.
        if (mListData != null) {
            mListData.clear();
        } else {
            mListData = new ArrayList<>();
        }
        mView.clearSearchResult(mListData);
        mView.setupHistoryLayout(mHistoryList);
    }

    /**
     * 根据关键字查询资讯数据接口请求
     */
    public void doNewsSearch(final String keyword) {

        // A null or empty keyword shows a toast and returns before any history is saved or any
        // request is sent.
        if (TextUtils.isEmpty(keyword)) {
            DialogUtil.showShortToast(mAppContext, "请输入关键字");
            return;
        }
        saveSearchHistory(keyword);
        mView.startSearching(keyword);

        // The page index comes from the view, so paging state lives there. On failure, the model's
        // message goes straight to dataLoadError.
        mModel.newsSearchRequest(keyword, mView.getCurrentPageIndex(), new HttpCallback() {

            @Override
            public void onSuccess(HttpResponseUtil response) {

                executeSucceedResult(keyword, response);
            }

            @Override
            public void onFailure(String result) {

                mView.dataLoadError(result);
            }
        });
    }

    protected void executeSucceedResult(String keyword, final HttpResponseUtil response) {

        // For a further page, the three-argument modelListFromJson adds the posts into the
        // existing mListData. Its boolean tells the view whether data came back.
        if (mView.isLoadingMore()) {
            boolean hasData = response.modelListFromJson(NewsDetailModel.class, "posts", mListData);
            mView.listDataMoreLoaded(mListData, hasData);
        } else {
            // A first page replaces the list. A missing or empty posts array shows the no-results
            // message, which quotes the keyword.
            mListData = response.modelListFromJson(NewsDetailModel.class, "posts");
            if (mListData == null || mListData.isEmpty()) {
                mView.setEmptyListResult("没有搜索到与\"" + keyword + "\"相关的资讯");
                return;
            }
            // A full page of 20 signals that more may follow: 20 posts passes true and 19 passes
            // false.
            mView.listDataLoaded(mListData, mListData.size() >= 20);
        }
    }
}
