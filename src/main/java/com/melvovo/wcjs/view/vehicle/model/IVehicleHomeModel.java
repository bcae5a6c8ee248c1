/*
 * Declares the requests behind the vehicle home screen. Each request reports its result through
 * the HttpCallback it is given. Only the like, topic-article and sale-car requests take arguments
 * besides the callback.
 */
package com.melvovo.wcjs.view.vehicle.model;

import com.melvovo.wcjs.view.base.model.HttpCallback;

public interface IVehicleHomeModel {
    void vehicleHomeRequest(HttpCallback callback);

    void vechicleNewCarRequest(HttpCallback callback);

    void vechicleCommentRequest(HttpCallback callback);

    void vechicleLackRequest(HttpCallback callback);

    void vechicleLikeRequest(int type,String id,HttpCallback callback);

    void vechicleUsefulRequest(HttpCallback callback);

    void adsDataRequest(HttpCallback callback);

    void vechicleTopicRequest(HttpCallback callback);

    /**
     * page and pageSize are strings, as paging values are in the other models.
     */
    void getTopicArticle(String topicId,String page,String pageSize,HttpCallback callback);

    void saleCarRequest(String modelLevel,String token,HttpCallback callback);
}
