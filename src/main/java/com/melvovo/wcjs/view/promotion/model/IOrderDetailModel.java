/*
 * Declares the two order-detail requests; each reports its outcome through the given HttpCallback.
 */
package com.melvovo.wcjs.view.promotion.model;

import com.melvovo.wcjs.view.base.model.HttpCallback;

public interface IOrderDetailModel {

    void getOrderSNRequest(Integer fkId, String type, HttpCallback callback);

    void payFinishNotifyRequest(String ocSceneOrderSn, String tags, HttpCallback callback);

}
