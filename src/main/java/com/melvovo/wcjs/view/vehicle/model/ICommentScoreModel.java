package com.melvovo.wcjs.view.vehicle.model;

import com.melvovo.wcjs.view.base.model.HttpCallback;

/**
 * Score, tag and comment list requests for one car, with all results delivered through the
 * callback. comment_listRequest and comment_shortRequest take the same six strings in the same
 * order, so a call to one compiles as a call to the other.
 */
public interface ICommentScoreModel {

    /**
     * 点赞
     */
    void vechicleLikeRequest(int commentId, String token, HttpCallback httpCallback);

    /**
     * 获取评分列表
     */
    void vehicleCommentScoreRequest(String carId, HttpCallback httpCallback);

    /**
     * 获取口碑
     */
    void vehicleCommentTabRequest(String carId, String carSubId, String customType, HttpCallback httpCallback);

    /**
     * 获取车款
     */
    void getScoreStyleRequest(String carId, String token, HttpCallback httpCallback);

    /**
     * 获取车款参数
     */
    void commentHeader(String subId, String token, HttpCallback httpCallback);

    /**
     * 获取车款选中标签
     */
    void vehicleSelectTagsRequest(String carId, HttpCallback httpCallback);

    /**
     * 获取口碑列表
     */
    void comment_listRequest(String carId, String subId, String orderType, String pageNum, String type, String selected, HttpCallback httpCallback);

    /**
     * 获取口碑车款列表
     */
    void comment_shortRequest(String carId, String subId, String orderType, String pageNum, String type, String selected, HttpCallback httpCallback);
}
