/*
 * Loads a user's profile and follows or unfollows users by forwarding each call to a static
 * NewsApiService method, with the inherited mContext and a handler that getResponseHandler wraps
 * around the caller's HttpCallback; results arrive asynchronously through that callback.
 */
package com.melvovo.wcjs.view.user.model.Impl;

import android.content.Context;

import com.melvovo.wcjs.net.NewsApiService;
import com.melvovo.wcjs.view.base.model.BaseModelImpl;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.user.model.IUserCenterModel;

public class UserCenterModelImpl extends BaseModelImpl implements IUserCenterModel {

    public UserCenterModelImpl(Context context){
        super(context);
    }

    /**
     * The arguments go to NewsApiService in the same order for all three calls.
     */
    @Override
    public void userDataRequest(String uid, String token, HttpCallback callback) {
        NewsApiService.getUserInfoRequest(mContext, uid, token, getResponseHandler(callback));
    }

    @Override
    public void followRequest(String uid, String fansId, HttpCallback callback) {
        // Follow and unfollow differ only in which NewsApiService method is called; both take uid
        // and fansId.
        NewsApiService.doFollowRequest(mContext, uid, fansId, getResponseHandler(callback));
    }

    @Override
    public void cancelFollowRequest(String uid, String fansId, HttpCallback callback) {
        NewsApiService.cancelFollowRequest(mContext, uid, fansId, getResponseHandler(callback));
    }
}
