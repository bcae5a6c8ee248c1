/*
 * Callbacks receiving a CarDetailModel, a raw String through orderJson, and an error message.
 */
package com.melvovo.wcjs.view.vehicle.view;

import com.melvovo.wcjs.model.CarDetailModel;

public interface IDiscountView {
    void getCarDetailData(CarDetailModel carDetailModel);

    void orderJson(String model);


    void dataLoadError(String msg);

}
