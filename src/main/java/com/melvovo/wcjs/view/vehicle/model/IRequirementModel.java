package com.melvovo.wcjs.view.vehicle.model;

import com.melvovo.wcjs.model.OrderModel;
import com.melvovo.wcjs.view.base.model.HttpCallback;

public interface IRequirementModel {

    /**
     * The page number is an int here, while most other requests pass pages as strings.
     */
    void vehicleRequirementRequest(int page, HttpCallback httpCallback);

    /**
     * The title is sent separately from the OrderModel.
     */
    void submitOrderRequest(String title, OrderModel orderModel, HttpCallback httpCallback);
}
