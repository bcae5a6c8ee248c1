/*
 * Declares one request that loads an article by its id and reports through the HttpCallback.
 */
package com.melvovo.wcjs.view.vehicle.model;

import com.melvovo.wcjs.view.base.model.HttpCallback;

public interface IVehicleArticleModel {
    /**
     * 车型介绍页文章详情
     */
    void articleRequest(String article_id, HttpCallback httpCallback);
}
