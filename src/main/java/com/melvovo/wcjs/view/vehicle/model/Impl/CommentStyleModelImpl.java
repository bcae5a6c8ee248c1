package com.melvovo.wcjs.view.vehicle.model.Impl;

import android.content.Context;

import com.melvovo.wcjs.net.TradeApiService;
import com.melvovo.wcjs.net.TradeSmllHomeApiService;
import com.melvovo.wcjs.view.base.model.BaseModelImpl;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.vehicle.model.ICommentStyleModel;

public class CommentStyleModelImpl extends BaseModelImpl implements ICommentStyleModel {
    public CommentStyleModelImpl(Context context) {
        super(context);
    }

    @Override
    public void getCommentStyleRequest(String brand, String type, String area, HttpCallback callback) {
        // The style list comes from TradeApiService, while tags and posting come from
        // TradeSmllHomeApiService.
        TradeApiService.getCommentStyleRequest(mContext, brand, type, area, getResponseHandler(callback));
    }

    @Override
    public void getCommentTags(String code, String area, HttpCallback callback) {
        TradeSmllHomeApiService.vehicleComment_tags(mContext, code, area, getResponseHandler(callback));
    }

    @Override
    public void vehicleAddCommentRequest(String carId, String type, String score, String description, String like, String dislike, HttpCallback callback) {
        // score, like and dislike are strings and reach the service unchanged, in declared order.
        TradeSmllHomeApiService.vehicleAdd_comment(mContext, carId, type, score, description, like, dislike, getResponseHandler(callback));
    }
}
