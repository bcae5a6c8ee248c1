package com.melvovo.wcjs.view.vehicle;

import com.melvovo.wcjs.view.base.model.HttpCallback;

public interface IVehicleKouBeiModel {

    /**
     * Paged request by model level and search price; the result comes back through the callback.
     */
    void vehicleKoubeiRequest(String modelLevel,
                              String searchPrice,
                              int page,
                              int pageSize,
                              HttpCallback callback);
}
