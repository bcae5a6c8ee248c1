/*
 * Defines what a paged list screen must offer its presenter. It receives cached, first-page and
 * next-page results, parses a response into models, and reports errors and empty results. It also
 * exposes paging state and a cache key built from a prefix.
 */
package com.melvovo.wcjs.view.base.view;

import com.melvovo.wcjs.model.BaseModel;
import com.melvovo.wcjs.model.ListBaseModel;
import com.melvovo.wcjs.net.HttpResponseUtil;

import java.util.List;

public interface IBaseListView<T extends BaseModel> extends IBaseView {

    void cacheDataLoaded(ListBaseModel<BaseModel> resultEntity);

    void refreshRequestData();

    void listDataTopLoaded(List<T> resultList, boolean needCache);

    void listDataMoreLoaded(List<T> resultList, boolean needCache);

    List<T> parseListData(HttpResponseUtil response);

    boolean parseListData(HttpResponseUtil response, List<T> resultList);

    void dataLoadError(String error);

    boolean isLoadingMore();

    /* 获取当前页码索引值，从0到n */
    int getCurrentPageIndex();

    boolean isPullToRefreshOrFirstLoad();

    String getCacheKey();

    String getCacheKeyPrefix();

    void setEmptyListResult();
}
