/*
 * Carries out the splash requests by handing each one to a network service, together with the
 * inherited mContext and a response handler built from the caller's HttpCallback. Results reach
 * the callback instead of being returned. Token requests go to UserApiService, and splash-ad
 * requests go to TopicApiService.
 */
package com.melvovo.wcjs.view.guide.model.Impl;

import android.content.Context;

import com.melvovo.wcjs.net.TopicApiService;
import com.melvovo.wcjs.net.UserApiService;
import com.melvovo.wcjs.view.base.model.BaseModelImpl;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.guide.model.ISplashModel;

public class SplashModelImpl extends BaseModelImpl implements ISplashModel {

    public SplashModelImpl(Context context) {
        super(context);
    }


    @Override
    public void getTokenRequest(HttpCallback callback) {
        UserApiService.getTokenRequest(mContext, getResponseHandler(callback));
    }

    @Override
    public void getImageSplash(HttpCallback callback) {
        TopicApiService.getSplashAdsRequest(mContext, getResponseHandler(callback));

    }
}
