/*
 * Wraps two requests: paged hot tags for a topic through TopicApiService, and a style-and-tag car
 * lookup through TradeApiService. Each passes mContext and a handler that getResponseHandler
 * builds from the caller's HttpCallback.
 */
package com.melvovo.wcjs.view.vehicle.model.Impl;

import android.content.Context;

import com.melvovo.wcjs.net.TopicApiService;
import com.melvovo.wcjs.net.TradeApiService;
import com.melvovo.wcjs.view.base.model.BaseModelImpl;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.vehicle.model.IUsefulModel;

public class UsefulModelImpl extends BaseModelImpl implements IUsefulModel {
    public UsefulModelImpl(Context context) {
        super(context);
    }

    @Override
    public void getHotTagsRequest(String topicId, String page, HttpCallback httpCallback) {
        // page stays a String here and is forwarded exactly as given.
        TopicApiService.getHotTagsRequest(mContext,topicId,page, getResponseHandler(httpCallback));
    }

    @Override
    public void getUsefulStyleCar(String styleId, String tagId, HttpCallback httpCallback) {
        TradeApiService.getUsefulStyleCar(mContext, styleId, tagId, getResponseHandler(httpCallback));
    }
}
