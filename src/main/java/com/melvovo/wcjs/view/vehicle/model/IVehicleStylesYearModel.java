package com.melvovo.wcjs.view.vehicle.model;

import com.melvovo.wcjs.view.base.model.HttpCallback;

public interface IVehicleStylesYearModel {
    void stylesYearRequest(String carTypeId,HttpCallback callback);

    /**
     * Every filter, show_all and score included, is passed as a string.
     */
    void yearsStyleProRequest(String styleIds,String cityId,String yearsId,String show_all,String score,String year, HttpCallback callback);
}
