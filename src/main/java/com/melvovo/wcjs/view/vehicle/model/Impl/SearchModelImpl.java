/*
 * Fetches the hot-car list by handing TopicApiService the mContext inherited from BaseModelImpl
 * and a handler that getResponseHandler builds around the caller's HttpCallback.
 */
package com.melvovo.wcjs.view.vehicle.model.Impl;

import android.content.Context;

import com.melvovo.wcjs.net.TopicApiService;
import com.melvovo.wcjs.view.base.model.BaseModelImpl;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.vehicle.model.ISerachModel;

public class SearchModelImpl extends BaseModelImpl implements ISerachModel {
    public SearchModelImpl(Context context) {
        super(context);
    }

    @Override
    public void getHotCarRequest(HttpCallback httpCallback) {
        TopicApiService.getHotCarRequest(mContext, getResponseHandler(httpCallback));
    }
}
