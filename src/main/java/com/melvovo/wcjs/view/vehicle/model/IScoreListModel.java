package com.melvovo.wcjs.view.vehicle.model;

import com.melvovo.wcjs.view.base.model.HttpCallback;

/**
 * This comment_listRequest adds commentId, province_name and city_name after selected, unlike the
 * six-string version in ICommentScoreModel.
 */
public interface IScoreListModel {


    /**
     * 点赞
     */
    void vechicleLikeRequest(int commentId, String token, HttpCallback httpCallback);

    /**
     * 获取车款选中标签
     */
    void vehicleSelectTagsRequest(String carId, HttpCallback httpCallback);

    /**
     * 获取口碑列表
     */
    void comment_listRequest(String carId, String subId, String orderType, String pageNum, String type, String selected, String commentId, String province_name, String city_name, HttpCallback httpCallback);

}
