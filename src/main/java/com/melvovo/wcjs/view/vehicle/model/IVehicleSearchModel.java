package com.melvovo.wcjs.view.vehicle.model;

import com.melvovo.wcjs.view.base.model.HttpCallback;

public interface IVehicleSearchModel {
    /**
     * page_size is passed as a string, like the other paging values.
     */
    void searchAllRequest(String p, String page_size, String keyword, String type, HttpCallback callback);

    void vehicleSearchRequest(String keyword,HttpCallback callback);
}
