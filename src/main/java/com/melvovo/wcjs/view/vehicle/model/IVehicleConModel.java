package com.melvovo.wcjs.view.vehicle.model;

import com.melvovo.wcjs.view.base.model.HttpCallback;

/**
 * Vehicle page requests: favorites, similar lists, compare styles, tags, likes and short comments.
 * Parameters are mostly strings in a fixed order, and vehicleSimilarRequest passes page number and
 * size as strings. vehicleShortComment takes an int type before the token. All results arrive only
 * through the callback.
 */
public interface IVehicleConModel {
    /**
     * 收藏车型
     */
    void favorites(String samInfo, String culture, String notnull, String culturerank, String country, HttpCallback httpCallback);
    /** 删除收藏车型
     */
    void deleteFavorite(String dalDetail, String speed, String owrInfo, HttpCallback httpCallback);

    /**
     * 车型库首页广告页请求
     *
     * @param samInfo      车型数据拼接字符串 ：index通过品牌页面参数查询条件index和请求user-token拼接
     * @param httpCallback
     */
    void vehicleConRequest(String samInfo, String subInfo, String cityId, HttpCallback httpCallback);

    /**
     * 相似车型列表页请求
     *
     * @param samInfo      车型数据接字符串 ：index通过品牌页面参数查询条件index和请求user-token拼接
     * @param httpCallback
     */
    void vehicleSimilarRequest(String samInfo, String subInfo, String cityId, String pageNum, String pageSize, String accInfo, HttpCallback httpCallback);

    /**
     * 相似车型车款列表请求
     *
     * @param samInfo      车型数据接字符串 ：index通过品牌页面参数查询条件index和请求user-token拼接
     * @param httpCallback
     */
    void vehicleSimilar_StyleRequest(String samInfo, String subInfo, String cityId, HttpCallback httpCallback);


    /**
     * 请求车型帮助选择车型接口
     *
     * @param httpCallback
     */
    void vehicleConRequest2(String samInfo, HttpCallback httpCallback);

    /**
     * 点赞
     */
    void vechicleLikeRequest(int commentId, String token, HttpCallback httpCallback);

    /**
     * 请求车型对比车款接口
     *
     * @param httpCallback
     */
    void vehicleStyleRequest(String cat_id, String city_id, HttpCallback httpCallback);

    /**
     * 获取车款选中标签
     */
    void vehicleSelectTags(String carId, HttpCallback httpCallback);

    /**
     * 热门短评
     */
    void vehicleShortComment(int type, String token, String commentId, HttpCallback httpCallback);

}
