/*
 * Declares the token and splash-ad requests, each reporting results through an HttpCallback.
 */
package com.melvovo.wcjs.view.guide.model;

import com.melvovo.wcjs.view.base.model.HttpCallback;

public interface ISplashModel {
    void getTokenRequest(HttpCallback callback);

    void getImageSplash(HttpCallback callback);
}
