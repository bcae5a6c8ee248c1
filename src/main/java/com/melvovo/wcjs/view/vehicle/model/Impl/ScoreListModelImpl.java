/*
 * Backs IScoreListModel with three TradeSmllHomeApiService calls that CommentScoreModelImpl also
 * makes: the tag list, the comment list and the like request. Each call is given the inherited
 * context and a handler built from the callback.
 */
package com.melvovo.wcjs.view.vehicle.model.Impl;

import android.content.Context;

import com.melvovo.wcjs.net.TradeSmllHomeApiService;
import com.melvovo.wcjs.view.base.model.BaseModelImpl;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.vehicle.model.IScoreListModel;

public class ScoreListModelImpl extends BaseModelImpl implements IScoreListModel {
    public ScoreListModelImpl(Context context) {
        super(context);
    }

    @Override
    public void vehicleSelectTagsRequest(String modelId, HttpCallback callback) {
        TradeSmllHomeApiService.select_tags_list(mContext, modelId, getResponseHandler(callback));
    }

    @Override
    public void comment_listRequest(String page_size, String type, String token, String sort, String tag_name, String tag_value, String model_id, String style_id, String p, HttpCallback callback) {
        // CommentScoreModelImpl makes this same seven-value comment_list call, with page_size,
        // type, token, sort, model_id and p in that order.
        TradeSmllHomeApiService.comment_list(mContext,  page_size, type, token, sort,  model_id, p,getResponseHandler(callback));

    }

    @Override
    public void vechicleLikeRequest(int type, String id, HttpCallback callback) {
        TradeSmllHomeApiService.vehicleCommentLike(mContext, type, id, getResponseHandler(callback));
    }
}
