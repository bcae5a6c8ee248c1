/*
 * Declares a request for the user's collections, identified by a token, with the result delivered
 * to an HttpCallback.
 */
package com.melvovo.wcjs.view.me.model;

import com.melvovo.wcjs.view.base.model.HttpCallback;

public interface ICollectModel {
    void getCollections(String tokenMsg, HttpCallback callback);
}
