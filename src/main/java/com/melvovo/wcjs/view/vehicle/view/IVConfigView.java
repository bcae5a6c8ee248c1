/*
 * Two callbacks, one receiving a CarConfigureModel and the other an error message.
 */
package com.melvovo.wcjs.view.vehicle.view;

import com.melvovo.wcjs.model.CarConfigureModel;

public interface IVConfigView {
    void getCarConfigureData(CarConfigureModel carConfigureModel);

    void dataLoadError(String msg);
}
