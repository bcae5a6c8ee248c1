/*
 * Declares the callback requests of a word-of-mouth score screen: likes, score list, tabs, styles,
 * header parameters, selected tags and two paged lists. Each method returns void and reports
 * through the HttpCallback passed last. comment_listRequest and comment_shortRequest take the same
 * parameters in the same order: page size, type, token, sort, model id and page.
 */
package com.melvovo.wcjs.view.vehicle.model;

import com.melvovo.wcjs.view.base.model.HttpCallback;

public interface ICommentScoreModel {

    /**
     * 点赞
     */
    void vechicleLikeRequest(int type, String id, HttpCallback httpCallback);

    /**
     * 获取评分列表
     */
    void vehicleCommentScoreRequest(String model_id, HttpCallback httpCallback);

    /**
     * 获取口碑
     */
    void vehicleCommentTabRequest(String type, String model_id, String style_id, HttpCallback httpCallback);

    /**
     * 获取车款
     */
    void getScoreStyleRequest(String id, String type, HttpCallback httpCallback);

    /**
     * 获取车款参数
     */
    void commentHeader(String type, String model_id, HttpCallback httpCallback);

    /**
     * 获取车款选中标签
     */
    void vehicleSelectTagsRequest(String modelId, HttpCallback httpCallback);

    /**
     * 获取口碑列表
     */
    void comment_listRequest(String page_size, String type, String token, String sort, String model_id, String p, HttpCallback httpCallback);

    /**
     * 获取口碑车款列表
     */
    void comment_shortRequest(String page_size, String type, String token, String sort, String model_id, String p, HttpCallback httpCallback);
}
