/*
 * Declares callback-based requests for a comment detail screen: liking an item, posting a comment
 * under a parent id, and loading comment details. Results come only through the HttpCallback.
 */
package com.melvovo.wcjs.view.vehicle.model;

import com.melvovo.wcjs.view.base.model.HttpCallback;

public interface ICommentDetailModel {

    /**
     * 点赞
     */
    void vechicleLikeRequest(int type, String id, HttpCallback httpCallback);

    /**
     * 发布评论
     */
    void vehiclePublicComment(String token, String post_id, String content, String type, String parentid, HttpCallback httpCallback);

    /**
     * 获取评论详情
     */
    void vehicleCommentDetails(String tid, String token, String type, HttpCallback httpCallback);


}
