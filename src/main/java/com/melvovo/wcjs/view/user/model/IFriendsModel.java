package com.melvovo.wcjs.view.user.model;

import com.melvovo.wcjs.view.base.model.HttpCallback;

/**
 * uid, token and page reach the service in the order declared here.
 */
public interface IFriendsModel {
    void getFansRequest(String uid, String token, int page, HttpCallback callback);
    void getFollowsRequest(String uid, String token, int page, HttpCallback callback);
}
