package com.melvovo.wcjs.view.vehicle.model;

import com.melvovo.wcjs.model.OrderModel;
import com.melvovo.wcjs.view.base.model.HttpCallback;

public interface IRequirementModel {

    /**
     * The style id is an int here, while most other requests pass ids as strings.
     */
    void vehicleRequirementRequest(int styleId, HttpCallback httpCallback);

    /**
     * The token is sent separately from the OrderModel.
     */
    void submitOrderRequest(String token, OrderModel orderModel, HttpCallback httpCallback);
}
