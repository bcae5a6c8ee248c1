/*
 * Backs ICommentDetailModel by forwarding three comment calls to TradeSmllHomeApiService: loading
 * details, posting a comment and liking. Each call passes the inherited context and wraps the
 * caller's callback with getResponseHandler, so results arrive through that callback.
 */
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
    public void vehicleCommentDetails(String tid, String token, String type, HttpCallback callback) {
        TradeSmllHomeApiService.vehicleCommentDetails(mContext, tid, token, type, getResponseHandler(callback));
    }

    @Override
    public void vehiclePublicComment(String token, String post_id, String content, String type, String parentid, HttpCallback callback) {
        // All six values are forwarded in their declared order; token and parentid are passed as given.
        TradeSmllHomeApiService.vehiclePublicComment(mContext, token, post_id, content, type, parentid, getResponseHandler(callback));
    }

    /**
     * CommentScoreModelImpl and ScoreListModelImpl make this same like call; type is an int and id
     * is a string.
     */
    @Override
    public void vechicleLikeRequest(int type, String id, HttpCallback callback) {
        TradeSmllHomeApiService.vehicleCommentLike(mContext, type, id, getResponseHandler(callback));
    }
}
