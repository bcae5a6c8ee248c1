package com.melvovo.wcjs.view.vehicle.model.Impl;

import android.content.Context;

import com.melvovo.wcjs.net.TradeApiService;
import com.melvovo.wcjs.net.TradeSmllHomeApiService;
import com.melvovo.wcjs.view.base.model.BaseModelImpl;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.vehicle.model.IPublicCarOwnModel;

public class IPublicCarownModelImpl extends BaseModelImpl implements IPublicCarOwnModel {
    public IPublicCarownModelImpl(Context context) {
        super(context);
    }

    @Override
    public void getCarStyles(String type, String brand, String carType, HttpCallback callback) {
        TradeApiService.getCommentStyleRequest(mContext, type, brand, carType, getResponseHandler(callback));
    }

    @Override
    public void getAreaData(String areaId, HttpCallback callback) {
        // Area data and dealers both come from TradeSmllHomeApiService.
        TradeSmllHomeApiService.areaRequest(mContext, areaId, getResponseHandler(callback));
    }

    @Override
    public void getDealersData(String selo, String code, String page, HttpCallback callback) {
        // selo, code and page are passed as strings in this order.
        TradeSmllHomeApiService.dealersRequest(mContext, selo, code, page, getResponseHandler(callback));
    }

    @Override
    public void vehicleAddLong_comment(String entity, String cap, String token, HttpCallback callback) {
        // The token is passed with each call; this model keeps no login state of its own.
        TradeSmllHomeApiService.vehicleAddLong_comment(mContext, entity, cap, token, getResponseHandler(callback));
    }
}
