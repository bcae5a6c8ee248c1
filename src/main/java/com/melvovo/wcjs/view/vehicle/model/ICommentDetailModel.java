package com.melvovo.wcjs.view.vehicle.model;

import com.melvovo.wcjs.view.base.model.HttpCallback;

/**
 * Comment detail requests for liking, publishing and loading. Each reports its outcome only
 * through the given callback.
 */
public interface ICommentDetailModel {

    /**
     * 点赞
     */
    void vechicleLikeRequest(int commentId, String token, HttpCallback httpCallback);

    /**
     * 发布评论
     */
    void vehiclePublicComment(String carId, String carSubId, String text, String rating, String tags, HttpCallback httpCallback);

    /**
     * 获取评论详情
     */
    void vehicleCommentDetails(String carId, String carSubId, String typed, HttpCallback httpCallback);


}
