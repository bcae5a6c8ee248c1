/*
 * Declares one request for price-cut cars, filtered by model level and sent with a user token.
 */
package com.melvovo.wcjs.view.vehicle.model;

import com.melvovo.wcjs.view.base.model.HttpCallback;

public interface IVehicleCutModel {
    /**
     * 请求降价车型
     *
     * @param httpCallback
     */
    void saleCarRequest(String modelLevel, String token, HttpCallback httpCallback);
}
