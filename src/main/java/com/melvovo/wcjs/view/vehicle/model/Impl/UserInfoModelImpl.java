package com.melvovo.wcjs.view.vehicle.model.Impl;

import android.content.Context;

import com.melvovo.wcjs.net.TradeSmllHomeApiService;
import com.melvovo.wcjs.view.base.model.BaseModelImpl;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.vehicle.model.IUserInfoModel;

public class UserInfoModelImpl extends BaseModelImpl implements IUserInfoModel {
    public UserInfoModelImpl(Context context) {
        super(context);
    }

    @Override
    public void userinfoRequest(String cityId, String org, String type, HttpCallback httpCallback) {
        TradeSmllHomeApiService.userinfoRequest(mContext, cityId, org, type, getResponseHandler(httpCallback));
    }

    /**
     * topicId is an int here and goes to vehicleCommentLike, the same call VehicleConModelImpl and
     * VehicleSmallHomeModelImpl use.
     */
    @Override
    public void vechicleLikeRequest(int topicId,String type, HttpCallback httpCallback) {
        TradeSmllHomeApiService.vehicleCommentLike(mContext,topicId, type,getResponseHandler(httpCallback));
    }
}
