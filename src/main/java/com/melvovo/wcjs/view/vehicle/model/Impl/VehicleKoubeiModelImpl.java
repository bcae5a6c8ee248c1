/*
 * Requests koubei entries for a model level and price filter through
 * TopicApiService.getKoubei_car, with mContext and a handler built from the caller's HttpCallback;
 * results come back only through that callback.
 */
package com.melvovo.wcjs.view.vehicle.model.Impl;

import android.content.Context;

import com.melvovo.wcjs.net.TopicApiService;
import com.melvovo.wcjs.view.base.model.BaseModelImpl;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.vehicle.IVehicleKouBeiModel;

public class VehicleKoubeiModelImpl extends BaseModelImpl implements IVehicleKouBeiModel {
    public VehicleKoubeiModelImpl(Context context) {
        super(context);
    }

    /**
     * page and pageSize are passed unchanged to getKoubei_car, along with modelLevel and
     * searchPrice.
     */
    @Override
    public void vehicleKoubeiRequest(String modelLevel,String searchPrice,int page, int pageSize,HttpCallback httpCallback) {
        // page and pageSize are ints here, unlike the String paging values used by most other
        // models in this package.
        TopicApiService.getKoubei_car(mContext,modelLevel,searchPrice,page,pageSize, getResponseHandler(httpCallback));
    }
}
