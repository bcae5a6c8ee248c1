package com.melvovo.wcjs.view.user.model;

import com.melvovo.wcjs.view.base.model.HttpCallback;

/**
 * uid, _uid and page reach the service in the order declared here.
 */
public interface IFriendsModel {
    void getFansRequest(String uid, String _uid, int page, HttpCallback callback);
    void getFollowersRequest(String uid, String _uid, int page, HttpCallback callback);
}
