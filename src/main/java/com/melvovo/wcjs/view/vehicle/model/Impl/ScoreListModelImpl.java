package com.melvovo.wcjs.view.vehicle.model.Impl;

import android.content.Context;

import com.melvovo.wcjs.net.TradeSmllHomeApiService;
import com.melvovo.wcjs.view.base.model.BaseModelImpl;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.vehicle.model.IScoreListModel;

/**
 * Each request hands TradeSmllHomeApiService mContext plus the handler built from the callback.
 */
public class ScoreListModelImpl extends BaseModelImpl implements IScoreListModel {
    public ScoreListModelImpl(Context context) {
        super(context);
    }

    @Override
    public void vehicleSelectTagsRequest(String style, HttpCallback callback) {
        TradeSmllHomeApiService.select_tags_list(mContext, style, getResponseHandler(callback));
    }

    @Override
    public void comment_listRequest(String brand, String type, String valuation, String area, String offset, String start, String finish, String card_id, String size, HttpCallback callback) {
        TradeSmllHomeApiService.comment_list(mContext,  brand, type, valuation, area,  finish, size,getResponseHandler(callback));

    }

    @Override
    public void vechicleLikeRequest(int id, String type, HttpCallback callback) {
        // The same like call is used by the comment score and detail models.
        TradeSmllHomeApiService.vehicleCommentLike(mContext, id, type, getResponseHandler(callback));
    }
}
