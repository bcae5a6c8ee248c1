package com.melvovo.wcjs.view.news.model;

import com.melvovo.wcjs.view.base.model.HttpCallback;

/**
 * Results arrive only through the HttpCallback. Neither method returns data directly.
 */
public interface INewsModel {

    /**
     * 板块数据请求
     *
     * @param columnType  请求参数
     * @param pageCount   请求参数
     * @param httpCallback 回调接口
     */
    void newsDataRequest(int columnType, int pageCount, HttpCallback httpCallback);

    /**
     * 广告数据请求
     *
     * @param httpCallback 回调接口
     */
    void adsDataRequest(HttpCallback httpCallback);
}
