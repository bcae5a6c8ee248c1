package com.melvovo.wcjs.view.vehicle.model;

import com.melvovo.wcjs.model.VehicleConditionReq;
import com.melvovo.wcjs.view.base.model.HttpCallback;

public interface IVehicleResultModel {
    /**
     * pageIndex and sort are ints here, not strings as in the news and search models.
     */
    void filterVehicleResultRequest(int pageIndex,VehicleConditionReq item,
                                    int sort,HttpCallback callback);

    void vehicleTypesResultRequest(String brandId,HttpCallback callback);
}
