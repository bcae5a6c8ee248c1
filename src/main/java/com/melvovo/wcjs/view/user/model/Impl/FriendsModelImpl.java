package com.melvovo.wcjs.view.user.model.Impl;

import android.content.Context;

import com.melvovo.wcjs.net.NewsApiService;
import com.melvovo.wcjs.view.base.model.BaseModelImpl;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.user.model.IFriendsModel;

/**
 * Both lists come from NewsApiService, not UserApiService.
 */
public class FriendsModelImpl extends BaseModelImpl implements IFriendsModel {
    public FriendsModelImpl(Context context){
        super(context);
    }

    @Override
    public void getFansRequest(String uid, String _uid, int page, HttpCallback callback) {
        NewsApiService.getFansRequest(mContext, uid, _uid, page, getResponseHandler(callback));
    }

    /**
     * Followers are loaded by getFollowsRequest; the names differ but the arguments map one to
     * one.
     */
    @Override
    public void getFollowersRequest(String uid, String _uid, int page, HttpCallback callback) {
        NewsApiService.getFollowsRequest(mContext, uid, _uid, page, getResponseHandler(callback));
    }
}
