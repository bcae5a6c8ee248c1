/*
 * Declares a callback-based news search by keyword and page count, with the result reported
 * through HttpCallback.
 */
package com.melvovo.wcjs.view.news.model;

import com.melvovo.wcjs.view.base.model.HttpCallback;

public interface INewsSearchModel {
    /**
     * 搜索新闻请求
     *
     * @param salfSearchKey 搜索关键字
     */
    void newsSearchRequest(String salfSearchKey, int pageCount, HttpCallback httpCallback);
}
