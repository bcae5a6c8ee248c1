package com.melvovo.wcjs.view.vehicle.model.Impl;

import android.content.Context;

import com.melvovo.wcjs.net.TradeSmllHomeApiService;
import com.melvovo.wcjs.view.base.model.BaseModelImpl;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.vehicle.model.ICommentDetailModel;

public class CommentDetailImpl extends BaseModelImpl implements ICommentDetailModel {
    public CommentDetailImpl(Context context) {
        super(context);
    }


    @Override
    public void vehicleCommentDetails(String brand, String type, String id, HttpCallback callback) {
        TradeSmllHomeApiService.vehicleCommentDetails(mContext, brand, type, id, getResponseHandler(callback));
    }

    @Override
    public void vehiclePublicComment(String go_id, String id, String type, String page, String ty, HttpCallback callback) {
        // All six values are forwarded in their declared order; go_id and ty are passed as given.
        TradeSmllHomeApiService.vehiclePublicComment(mContext, go_id, id, type, page, ty, getResponseHandler(callback));
    }

    @Override
    public void vechicleLikeRequest(int id, String type, HttpCallback callback) {
        // The same vehicleCommentLike call is used by the score and score-list models.
        TradeSmllHomeApiService.vehicleCommentLike(mContext, id, type, getResponseHandler(callback));
    }
}
