/*
 * Declares one car-search filter request that takes the whole query as a VehicleConditionReq and
 * answers through the HttpCallback.
 */
package com.melvovo.wcjs.view.vehicle.model;

import com.melvovo.wcjs.model.VehicleConditionReq;
import com.melvovo.wcjs.view.base.model.HttpCallback;

public interface IConditionModel {
    /**
     * 找车筛选项数据请求
     *
     * @param vehicleConditionReq
     */
    void vehicleFilterDataRequest(VehicleConditionReq vehicleConditionReq, HttpCallback httpCallback);
}
