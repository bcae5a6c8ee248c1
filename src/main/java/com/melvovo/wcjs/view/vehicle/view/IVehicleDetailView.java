/*
 * The caller reads an int type id from the view. It then hands back a VehicleDetail with a
 * VehicleSuper list, or an error message.
 */
package com.melvovo.wcjs.view.vehicle.view;

import com.melvovo.wcjs.model.VehicleDetail;
import com.melvovo.wcjs.model.VehicleSuper;

import java.util.List;

public interface IVehicleDetailView {
    void dataLoaded(VehicleDetail detailModel, List<VehicleSuper> parameters);

    int getTypeId();

    void refreshRequestData();

    void dataLoadError(String msg);
}
