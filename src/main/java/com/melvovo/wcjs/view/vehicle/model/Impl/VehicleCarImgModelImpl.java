/*
 * Requests car images: the four String filters model_id, style_id, outerColor and cid go unchanged
 * and in the same order to TradeApiService.vehicleCarImgRequest, together with mContext and a
 * handler built from the HttpCallback.
 */
package com.melvovo.wcjs.view.vehicle.model.Impl;

import android.content.Context;

import com.melvovo.wcjs.net.TradeApiService;
import com.melvovo.wcjs.view.base.model.BaseModelImpl;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.vehicle.model.ICarImgModel;

public class VehicleCarImgModelImpl extends BaseModelImpl implements ICarImgModel {

    public VehicleCarImgModelImpl(Context context) {
        super(context);
    }

    @Override
    public void vehicleCarImgRequest(String model_id, String style_id, String outerColor, String cid, HttpCallback httpCallback) {
        TradeApiService.vehicleCarImgRequest(mContext, model_id, style_id, outerColor, cid, getResponseHandler(httpCallback));
    }


}
