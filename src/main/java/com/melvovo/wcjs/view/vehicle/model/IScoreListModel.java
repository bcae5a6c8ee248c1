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
    void vechicleLikeRequest(int type, String id, HttpCallback httpCallback);

    /**
     * 获取车款选中标签
     */
    void vehicleSelectTagsRequest(String modelId, HttpCallback httpCallback);

    /**
     * 获取口碑列表
     */
    void comment_listRequest(String page_size, String type, String token, String sort, String offset, String start, String model_id, String card_id, String p, HttpCallback httpCallback);

}
