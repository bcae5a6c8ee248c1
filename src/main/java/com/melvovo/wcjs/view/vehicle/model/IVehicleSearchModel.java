package com.melvovo.wcjs.view.vehicle.model;

import com.melvovo.wcjs.view.base.model.HttpCallback;

public interface IVehicleSearchModel {
    /**
     * limit is passed as a string, like the other paging values.
     */
    void searchAllRequest(String system, String careerId, String keyword, String limit, HttpCallback callback);

    void vehicleSearchRequest(String level,HttpCallback callback);
}
