/*
 * Sends user-info and like requests through TradeSmllHomeApiService, each with mContext and a
 * handler that getResponseHandler builds from the caller's HttpCallback.
 */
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
    public void userinfoRequest(String type, String uid, String tid, HttpCallback httpCallback) {
        TradeSmllHomeApiService.userinfoRequest(mContext, type, uid, tid, getResponseHandler(httpCallback));
    }

    @Override
    public void vechicleLikeRequest(int type,String id, HttpCallback httpCallback) {
        TradeSmllHomeApiService.vehicleCommentLike(mContext,type, id,getResponseHandler(httpCallback));
    }
}
