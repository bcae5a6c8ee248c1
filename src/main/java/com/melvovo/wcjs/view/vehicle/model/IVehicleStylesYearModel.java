package com.melvovo.wcjs.view.vehicle.model;

import com.melvovo.wcjs.view.base.model.HttpCallback;

public interface IVehicleStylesYearModel {
    void stylesYearRequest(String modelId,HttpCallback callback);

    /**
     * Every value, page_size and p included, is passed as a string.
     */
    void yearsStyleProRequest(String model_id,String page_size,String type,String token,String p,String style_year, HttpCallback callback);
}
