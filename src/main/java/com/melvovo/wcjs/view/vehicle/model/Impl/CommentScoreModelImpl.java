package com.melvovo.wcjs.view.vehicle.model.Impl;

import android.content.Context;

import com.melvovo.wcjs.net.TradeApiService;
import com.melvovo.wcjs.net.TradeSmllHomeApiService;
import com.melvovo.wcjs.view.base.model.BaseModelImpl;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.vehicle.model.ICommentScoreModel;

public class CommentScoreModelImpl extends BaseModelImpl implements ICommentScoreModel {
    public CommentScoreModelImpl(Context context) {
        super(context);
    }

    @Override
    public void vehicleCommentTabRequest(String areaId, String styleId, String modelId, HttpCallback callback) {
        // The tab header uses comment_header with area first. commentHeader below uses a different
        // service call with style first.
        TradeSmllHomeApiService.comment_header(mContext, areaId, styleId, modelId, getResponseHandler(callback));
    }

    @Override
    public void vehicleCommentScoreRequest(String styleId, HttpCallback callback) {
        TradeSmllHomeApiService.comment_score(mContext, styleId, getResponseHandler(callback));
    }

    @Override
    public void vehicleSelectTagsRequest(String modelId, HttpCallback callback) {
        TradeSmllHomeApiService.select_tags_list(mContext, modelId, getResponseHandler(callback));
    }

    @Override
    public void comment_listRequest(String brandId, String carType, String type, String status, String rating, String page, HttpCallback callback) {
        // comment_list and comment_short_list take the same arguments in the same order; only the
        // service call differs.
        TradeSmllHomeApiService.comment_list(mContext, brandId, carType, type, status, rating, page, getResponseHandler(callback));
    }

    @Override
    public void comment_shortRequest(String brandId, String carType, String type, String status, String rating, String page, HttpCallback callback) {
        TradeSmllHomeApiService.comment_short_list(mContext, brandId, carType, type, status, rating, page, getResponseHandler(callback));
    }

    @Override
    public void getScoreStyleRequest(String brandId, String carType, HttpCallback callback) {
        // Only this request uses TradeApiService; every other request here goes to
        // TradeSmllHomeApiService.
        TradeApiService.getScoreStyleRequest(mContext, brandId, carType, getResponseHandler(callback));
    }

    @Override
    public void vechicleLikeRequest(int id, String type, HttpCallback callback) {
        TradeSmllHomeApiService.vehicleCommentLike(mContext, id, type, getResponseHandler(callback));
    }

    @Override
    public void commentHeader(String styleId, String areaId, HttpCallback callback) {
        // Style comes before area here, the reverse of vehicleCommentTabRequest.
        TradeSmllHomeApiService.vehicleCommentHeader(mContext, styleId, areaId, getResponseHandler(callback));
    }
}
