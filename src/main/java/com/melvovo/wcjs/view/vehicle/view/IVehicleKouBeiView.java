package com.melvovo.wcjs.view.vehicle.view;

import com.melvovo.wcjs.model.KouBeiModel;

/**
 * A single-argument vehicleLevel that takes a KouBeiModel.
 */
public interface IVehicleKouBeiView {
    void vehicleLevel(KouBeiModel kouBeiModel);

    void dataLoadError(String msg);
}
