/*
 * Declares hooks without extending any contract view. They cover history setup, clearing results,
 * start and empty-result notices, first and later page loads with an enable flag, errors, refresh,
 * and queries for the paging state.
 */
package com.melvovo.wcjs.view.news.view;

import com.melvovo.wcjs.model.NewsDetailModel;

import java.util.List;

public interface INewsSearchView {
    void setupHistoryLayout(List<String> histories);

    void clearSearchResult(List<NewsDetailModel> clearData);

    void startSearching(String title);

    void setEmptyListResult(String title);

    boolean isLoadingMore();

    void listDataLoaded(List<NewsDetailModel> data, boolean enable);

    void listDataMoreLoaded(List<NewsDetailModel> data, boolean enable);

    void dataLoadError(String error);

    void refreshRequestData();

    int getCurrentPageIndex();
}
