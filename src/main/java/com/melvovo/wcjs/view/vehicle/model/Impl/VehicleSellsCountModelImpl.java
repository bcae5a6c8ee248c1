package com.melvovo.wcjs.view.vehicle.model.Impl;

import android.content.Context;

import com.melvovo.wcjs.net.TradeSmllHomeApiService;
import com.melvovo.wcjs.view.base.model.BaseModelImpl;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.vehicle.model.IVehicleSellsCountModel;

/**
 * Implements the sales-count request by passing all three filter strings unchanged to
 * TradeSmllHomeApiService.saleSellsCountRequest. It uses the context stored by BaseModelImpl and a
 * response handler that getResponseHandler builds around the callback.
 */
public class VehicleSellsCountModelImpl extends BaseModelImpl implements IVehicleSellsCountModel {
    public VehicleSellsCountModelImpl(Context context) {
        super(context);
    }

    @Override
    public void sellsCountRequest(String tagType, String sellsType, String storeid, HttpCallback callback) {
        TradeSmllHomeApiService.saleSellsCountRequest(mContext, tagType, sellsType, storeid, getResponseHandler(callback));
    }
}
