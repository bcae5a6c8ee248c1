/*
 * Declares the settings actions: logout by token, circle data, version check and token fetch, each
 * reporting through an HttpCallback.
 */
package com.melvovo.wcjs.view.me.model;

import com.melvovo.wcjs.view.base.model.HttpCallback;

public interface ISettingModel {
    void logoutRequest(String token, HttpCallback callback);

    void getCircleData(HttpCallback callback);

    void versionCheck(HttpCallback callback);

    void getToken(HttpCallback callback);
}
