/*
 * Backs IConditionModel with one request. The VehicleConditionReq body goes as-is to
 * TradeApiService.filterVehicleCountRequest, with the inherited context and the handler that
 * getResponseHandler builds from the callback, so the result reaches that callback.
 */
package com.melvovo.wcjs.view.vehicle.model.Impl;

import android.content.Context;

import com.melvovo.wcjs.model.VehicleConditionReq;
import com.melvovo.wcjs.net.TradeApiService;
import com.melvovo.wcjs.view.base.model.BaseModelImpl;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.vehicle.model.IConditionModel;

public class ConditionModelImpl extends BaseModelImpl implements IConditionModel {
    public ConditionModelImpl(Context context) {
        super(context);
    }

    @Override
    public void vehicleFilterDataRequest(VehicleConditionReq body, HttpCallback callback) {
        TradeApiService.filterVehicleCountRequest(mContext, body, getResponseHandler(callback));
    }
}
