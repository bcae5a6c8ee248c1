/*
 * Declares requests for commenting on a style: listing styles by sale status, adding a short
 * comment with score and tags, and loading tags for a model, all answered through the
 * HttpCallback.
 */
package com.melvovo.wcjs.view.vehicle.model;

import com.melvovo.wcjs.view.base.model.HttpCallback;

public interface ICommentStyleModel {

    /**
     * 获取口碑车款列表
     */
    void getCommentStyleRequest(String isSell, String type, String id, HttpCallback httpCallback);

    /**
     * 口碑车款添加口碑
     */
    void vehicleAddCommentRequest(String type, String style_id, String short_comment, String count_score, String tags, String token, HttpCallback httpCallback);

    /**
     * 获得标签
     */
    void getCommentTags(String model_id, String type, HttpCallback httpCallback);

}
