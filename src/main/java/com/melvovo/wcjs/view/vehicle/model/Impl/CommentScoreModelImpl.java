/*
 * Backs ICommentScoreModel by forwarding each request to a static service. All of them go to
 * TradeSmllHomeApiService except getScoreStyleRequest, which goes to TradeApiService. Every method
 * passes the inherited context first and the handler that getResponseHandler makes from the
 * callback last. The method's own arguments sit between them, unchanged and in order.
 */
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
    public void vehicleCommentTabRequest(String type, String model_id, String style_id, HttpCallback callback) {
        // The tab header uses comment_header with type, model_id and style_id. commentHeader below
        // uses a different service call with type and model_id only.
        TradeSmllHomeApiService.comment_header(mContext, type, model_id, style_id, getResponseHandler(callback));
    }

    @Override
    public void vehicleCommentScoreRequest(String model_id, HttpCallback callback) {
        TradeSmllHomeApiService.comment_score(mContext, model_id, getResponseHandler(callback));
    }

    /**
     * ScoreListModelImpl makes this same tag-list call, keyed by modelId.
     */
    @Override
    public void vehicleSelectTagsRequest(String modelId, HttpCallback callback) {
        TradeSmllHomeApiService.select_tags_list(mContext, modelId, getResponseHandler(callback));
    }

    /**
     * comment_list and comment_short_list below take the same seven values in the same order, and
     * only the service call differs. So both lists page with the same p and page_size strings.
     */
    @Override
    public void comment_listRequest(String page_size, String type, String token, String sort, String model_id, String p, HttpCallback callback) {
        TradeSmllHomeApiService.comment_list(mContext, page_size, type, token, sort, model_id, p, getResponseHandler(callback));
    }

    @Override
    public void comment_shortRequest(String page_size, String type, String token, String sort, String model_id, String p, HttpCallback callback) {
        TradeSmllHomeApiService.comment_short_list(mContext, page_size, type, token, sort, model_id, p, getResponseHandler(callback));
    }

    @Override
    public void getScoreStyleRequest(String id, String type, HttpCallback callback) {
        TradeApiService.getScoreStyleRequest(mContext, id, type, getResponseHandler(callback));
    }

    /**
     * CommentDetailImpl and ScoreListModelImpl make this identical like call.
     */
    @Override
    public void vechicleLikeRequest(int type, String id, HttpCallback callback) {
        TradeSmllHomeApiService.vehicleCommentLike(mContext, type, id, getResponseHandler(callback));
    }

    @Override
    public void commentHeader(String type, String model_id, HttpCallback callback) {
        // type and model_id come in the same order as in vehicleCommentTabRequest.
        TradeSmllHomeApiService.vehicleCommentHeader(mContext, type, model_id, getResponseHandler(callback));
    }
}
