/*
 * Loads paged fan and follow lists by forwarding uid, token and page unchanged to NewsApiService,
 * with the Context from BaseModelImpl and a response handler wrapping the caller's HttpCallback;
 * nothing is returned, and results arrive through the callback.
 */
package com.melvovo.wcjs.view.user.model.Impl;

import android.content.Context;

import com.melvovo.wcjs.net.NewsApiService;
import com.melvovo.wcjs.view.base.model.BaseModelImpl;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.user.model.IFriendsModel;

public class FriendsModelImpl extends BaseModelImpl implements IFriendsModel {
    public FriendsModelImpl(Context context){
        super(context);
    }

    @Override
    public void getFansRequest(String uid, String token, int page, HttpCallback callback) {
        NewsApiService.getFansRequest(mContext, uid, token, page, getResponseHandler(callback));
    }

    @Override
    public void getFollowsRequest(String uid, String token, int page, HttpCallback callback) {
        NewsApiService.getFollowsRequest(mContext, uid, token, page, getResponseHandler(callback));
    }
}
