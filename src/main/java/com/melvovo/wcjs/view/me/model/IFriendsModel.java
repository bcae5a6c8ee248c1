/*
 * Declares paged requests for a user's fans and follows, by user id and token, each reporting
 * through an HttpCallback.
 */
package com.melvovo.wcjs.view.me.model;

import com.melvovo.wcjs.view.base.model.HttpCallback;

public interface IFriendsModel {
    void getFans(String id, String token, int page, HttpCallback callback);

    void getFollows(String id, String token, int page, HttpCallback callback);
}
