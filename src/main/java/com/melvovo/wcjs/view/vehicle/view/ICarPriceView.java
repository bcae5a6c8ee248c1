/*
 * Callbacks that deliver car detail data, similar-model data, or a load error message.
 */
package com.melvovo.wcjs.view.vehicle.view;

import com.melvovo.wcjs.model.CarDetailModel;
import com.melvovo.wcjs.model.SimilarModel;

/**
 * 类描述：车型价格 接口View
 */

public interface ICarPriceView {

    void getCarDetailData(CarDetailModel carDetailModel);
    void vehicleSimilarData(SimilarModel similarModel);

    void dataLoadError(String msg);
}
