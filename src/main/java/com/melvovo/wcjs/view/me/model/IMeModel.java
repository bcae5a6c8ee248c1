/*
 * Declares fetching a user's information by id and token through an HttpCallback.
 */
package com.melvovo.wcjs.view.me.model;

import com.melvovo.wcjs.view.base.model.HttpCallback;

public interface IMeModel {
    void getUserInfoRequest(String userId, String tokenMsg, HttpCallback callback);
}
