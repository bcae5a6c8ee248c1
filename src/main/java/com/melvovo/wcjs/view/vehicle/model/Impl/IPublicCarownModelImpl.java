/*
 * Backs IPublicCarOwnModel with four pass-through requests. Car styles come from TradeApiService,
 * while areas, dealers and long-comment submission go to TradeSmllHomeApiService. Each call passes
 * the inherited context first and, last, the handler that getResponseHandler builds from the
 * callback.
 */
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
    public void getCarStyles(String isSell, String type, String id, HttpCallback callback) {
        // CommentStyleModelImpl.getCommentStyleRequest makes this same call, so both models get
        // styles from one service method.
        TradeApiService.getCommentStyleRequest(mContext, isSell, type, id, getResponseHandler(callback));
    }

    @Override
    public void getAreaData(String areaId, HttpCallback callback) {
        TradeSmllHomeApiService.areaRequest(mContext, areaId, getResponseHandler(callback));
    }

    @Override
    public void getDealersData(String style_id, String city_id, String province_id, HttpCallback callback) {
        // style_id, city_id and province_id are passed as strings in this order.
        TradeSmllHomeApiService.dealersRequest(mContext, style_id, city_id, province_id, getResponseHandler(callback));
    }

    @Override
    public void vehicleAddLong_comment(String type, String token, String data, HttpCallback callback) {
        // data goes as a single string after type and token, in that order.
        TradeSmllHomeApiService.vehicleAddLong_comment(mContext, type, token, data, getResponseHandler(callback));
    }
}
