package com.melvovo.wcjs.view.vehicle.model;

import com.melvovo.wcjs.view.base.model.HttpCallback;

/**
 * New car list request. Results arrive through httpCallback, not as a return value.
 */
public interface ICarListModel {
    /**
     * @param customType
     * @param cityId
     * @param httpCallback
     */
    void vechicleNewCarRequest(int customType, String cityId, HttpCallback httpCallback);
}
