package com.melvovo.wcjs.view.me.model;

import com.melvovo.wcjs.view.base.model.HttpCallback;

public interface IFriendsModel {
    /**
     * The last parameter is the page number in FriendsModelImpl.
     */
    void getFriends(String id, String token, int i, HttpCallback callback);

    void getFollows(String id, String token, int i, HttpCallback callback);
}
