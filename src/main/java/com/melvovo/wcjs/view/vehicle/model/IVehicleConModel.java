/*
 * Declares the callback requests of a car model page. They cover adding and deleting favorites,
 * the page's main data, similar models and their styles, help choosing a style, likes, comparison
 * styles, selected tags and hot short comments. Each call returns void and delivers its result
 * through the HttpCallback passed last. deleteFavorite takes the same token, tid and table as
 * favorites but no thumb or title. Paging values such as page and page_size are passed as strings.
 */
package com.melvovo.wcjs.view.vehicle.model;

import com.melvovo.wcjs.view.base.model.HttpCallback;

public interface IVehicleConModel {
    /**
     * 收藏车型
     */
    void favorites(String token, String tid, String table, String thumb, String title, HttpCallback httpCallback);
    /** 删除收藏车型
     */
    void deleteFavorite(String token, String tid, String table, HttpCallback httpCallback);

    /**
     * 车型库首页广告页请求
     *
     * @param id           车型数据拼接字符串 ：index通过品牌页面参数查询条件index和请求user-token拼接
     * @param httpCallback
     */
    void vehicleConRequest(String id, String subInfo, String cityId, HttpCallback httpCallback);

    /**
     * 相似车型列表页请求
     *
     * @param page
     * @param httpCallback
     */
    void vehicleSimilarRequest(String page, String page_size, String model_level, String model_id, String min, String max, HttpCallback httpCallback);

    /**
     * 相似车型车款列表请求
     *
     * @param page
     * @param httpCallback
     */
    void vehicleSimilar_StyleRequest(String page, String page_size, String model_level, HttpCallback httpCallback);


    /**
     * 请求车型帮助选择车型接口
     *
     * @param httpCallback
     */
    void vehicleConRequest2(String styleId, HttpCallback httpCallback);

    /**
     * 点赞
     */
    void vechicleLikeRequest(int type, String id, HttpCallback httpCallback);

    /**
     * 请求车型对比车款接口
     *
     * @param httpCallback
     */
    void vehicleStyleRequest(String modelId, String isSell, HttpCallback httpCallback);

    /**
     * 获取车款选中标签
     */
    void vehicleSelectTags(String modelId, HttpCallback httpCallback);

    /**
     * 热门短评
     */
    void vehicleShortComment(int type, String model_id, String page_size, HttpCallback httpCallback);

}
