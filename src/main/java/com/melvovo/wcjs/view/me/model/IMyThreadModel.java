/*
 * Declares a paged request for a user's threads and an unparameterised request for circle data,
 * both reporting to an HttpCallback.
 */
package com.melvovo.wcjs.view.me.model;

import com.melvovo.wcjs.view.base.model.HttpCallback;

public interface IMyThreadModel {
    void threadDataRequest(String userId, int page, HttpCallback callback);

    void circleDataRequest(HttpCallback callback);
}
