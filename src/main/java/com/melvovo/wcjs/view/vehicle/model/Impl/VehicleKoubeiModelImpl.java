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
     * pageIndex and pageSize are passed unchanged to getKoubei_car, along with brandId and
     * seriesId.
     */
    @Override
    public void vehicleKoubeiRequest(String brandId,String seriesId,int pageIndex, int pageSize,HttpCallback httpCallback) {
        TopicApiService.getKoubei_car(mContext,brandId,seriesId,pageIndex,pageSize, getResponseHandler(httpCallback));
    }
}
