package com.melvovo.wcjs.view.vehicle.model;

import com.melvovo.wcjs.view.base.model.HttpCallback;

/**
 * This comment_listRequest also takes tag_name, tag_value and style_id, but does not send them: the
 * request carries the same six fields as the six-string version in ICommentScoreModel.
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
    void comment_listRequest(String page_size, String type, String token, String sort, String tag_name, String tag_value, String model_id, String style_id, String p, HttpCallback httpCallback);

}
