package com.melvovo.wcjs.view.vehicle.model;

import com.melvovo.wcjs.view.base.model.HttpCallback;

/**
 * Declares a sales-count request filtered by tag type, sales type and store id, answered via a
 * callback.
 */
public interface IVehicleSellsCountModel {
    void sellsCountRequest(String tagType, String sellsType, String storeid, HttpCallback callback);
}
