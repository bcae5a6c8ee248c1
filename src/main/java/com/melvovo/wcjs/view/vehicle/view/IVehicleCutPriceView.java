/*
 * Two callbacks, one receiving a ReduceBean through vehicleLevel and the other an error message.
 */
package com.melvovo.wcjs.view.vehicle.view;

import com.melvovo.wcjs.model.ReduceBean;

public interface IVehicleCutPriceView {
    void vehicleLevel(ReduceBean commentDetail);

    void dataLoadError(String msg);
}
