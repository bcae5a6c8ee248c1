package com.melvovo.wcjs.view.vehicle.model;

import com.melvovo.wcjs.view.base.model.HttpCallback;

/**
 * In vehicleAddCommentRequest, rating comes before text. ICommentDetailModel.vehiclePublicComment
 * uses the reverse order.
 */
public interface ICommentStyleModel {

    /**
     * 获取口碑车款列表
     */
    void getCommentStyleRequest(String carId, String carSubId, String pageNum, HttpCallback httpCallback);

    /**
     * 口碑车款添加口碑
     */
    void vehicleAddCommentRequest(String carId, String carSubId, String rating, String text, String tags, String token, HttpCallback httpCallback);

    /**
     * 获得标签
     */
    void getCommentTags(String carId, String carSubId, HttpCallback httpCallback);

}
