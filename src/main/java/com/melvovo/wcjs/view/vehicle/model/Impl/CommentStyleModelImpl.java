/*
 * Backs ICommentStyleModel with three pass-through requests. The style list comes from
 * TradeApiService, while tags and adding a comment go to TradeSmllHomeApiService. Each call takes
 * the inherited context and a handler that wraps the callback.
 */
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
    public void getCommentStyleRequest(String isSell, String type, String id, HttpCallback callback) {
        // IPublicCarownModelImpl.getCarStyles makes this same TradeApiService call, with isSell,
        // type and id in that order.
        TradeApiService.getCommentStyleRequest(mContext, isSell, type, id, getResponseHandler(callback));
    }

    @Override
    public void getCommentTags(String model_id, String type, HttpCallback callback) {
        // model_id comes before type here, the reverse of the order in the header calls of
        // CommentScoreModelImpl.
        TradeSmllHomeApiService.vehicleComment_tags(mContext, model_id, type, getResponseHandler(callback));
    }

    @Override
    public void vehicleAddCommentRequest(String type, String style_id, String short_comment, String count_score, String tags, String token, HttpCallback callback) {
        // count_score and tags are strings too and reach the service unchanged, in declared order.
        TradeSmllHomeApiService.vehicleAdd_comment(mContext, type, style_id, short_comment, count_score, tags, token, getResponseHandler(callback));
    }
}
