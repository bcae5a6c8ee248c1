/*
 * Declares a paged request for the user's messages, keyed by token, reporting to an HttpCallback.
 */
package com.melvovo.wcjs.view.me.model;

import com.melvovo.wcjs.view.base.model.HttpCallback;

public interface IMyMessageModel {
    void getMyMessage(String token, int page, HttpCallback callback);
}
