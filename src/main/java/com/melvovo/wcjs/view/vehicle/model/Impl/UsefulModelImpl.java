package com.melvovo.wcjs.view.vehicle.model.Impl;

import android.content.Context;

import com.melvovo.wcjs.net.TopicApiService;
import com.melvovo.wcjs.net.TradeApiService;
import com.melvovo.wcjs.view.base.model.BaseModelImpl;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.vehicle.model.IUsefulModel;

/**
 * Draws on two services. Hot tags come from TopicApiService and style cars from TradeApiService.
 */
public class UsefulModelImpl extends BaseModelImpl implements IUsefulModel {
    public UsefulModelImpl(Context context) {
        super(context);
    }

    /**
     * topicId and articleType are passed through as strings without checks.
     */
    @Override
    public void getHotTagsRequest(String topicId, String articleType, HttpCallback httpCallback) {
        TopicApiService.getHotTagsRequest(mContext,topicId,articleType, getResponseHandler(httpCallback));
    }

    @Override
    public void getUsefulStyleCar(String categoryId, String brandId, HttpCallback httpCallback) {
        TradeApiService.getUsefulStyleCar(mContext, categoryId, brandId, getResponseHandler(httpCallback));
    }
}
