/*
 * Two callbacks, one receiving a CarImgListModel through getVehicleCarImg and the other an error
 * message.
 */
package com.melvovo.wcjs.view.vehicle.view;

import com.melvovo.wcjs.model.CarImgListModel;

public interface IVehicleCarImgView {
    void getVehicleCarImg(CarImgListModel carImgList);

    void dataLoadError(String msg);
}
