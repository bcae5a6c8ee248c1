/*
 * Declares a parameterless discount request and a detail request keyed by an int style id.
 */
package com.melvovo.wcjs.view.vehicle.model;

import com.melvovo.wcjs.view.base.model.HttpCallback;

public interface IVehicleDetailModel {
    void vehicleDiscountRequest(HttpCallback httpCallback);
    void vehicleDetailRequest(int styleId, HttpCallback httpCallback);
}
