package com.melvovo.wcjs.view.news.model;

import com.melvovo.wcjs.model.CollectRequestModel;
import com.melvovo.wcjs.view.base.model.HttpCallback;

/**
 * Callback-style data source. Each request returns nothing and reports its outcome only through
 * the given HttpCallback. doLikeRequest takes an int id, while the other requests take a String
 * id.
 */
public interface INewsDetailModel {
    /**
     * 获取详情数据请求
     *
     * @param id 请求参数
     */
    void newsDetailRequest(String id, int page, HttpCallback callback);

    /**
     * 请求相关新闻数据
     *
     * @param callback 回调接口
     */
    void relativeNewsRequest(int relativeNewsCount, HttpCallback callback);

    /**
     * 请求评论数据
     *
     * @param replyCount 请求数据条数
     * @param callback   回调接口
     */
    void replyDataRequest(int pageIndex, int replyCount, HttpCallback callback);

    /**
     * 收藏请求
     *
     * @param fjson    请求参数
     * @param callback 回调接口
     */
    void collectRequest(CollectRequestModel fjson, HttpCallback callback);

    /**
     * 取消收藏请求
     *
     * @param id       请求参数
     * @param callback 回调接口
     */
    void cancelCollectRequest(String id, int page, HttpCallback callback);

    /**
     * 点赞请求
     *
     * @param id       请求参数
     * @param callback 回调接口
     */
    void doLikeRequest(int id, HttpCallback callback);
}
