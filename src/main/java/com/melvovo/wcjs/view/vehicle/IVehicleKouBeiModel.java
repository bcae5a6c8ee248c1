package com.melvovo.wcjs.view.vehicle;

import com.melvovo.wcjs.view.base.model.HttpCallback;

public interface IVehicleKouBeiModel {

    /**
     * Paged request for a series; the result comes back through the callback.
     */
    void vehicleKoubeiRequest(String seriesId,
                              String type,
                              int typeSort,
                              int page,
                              HttpCallback callback);
}
