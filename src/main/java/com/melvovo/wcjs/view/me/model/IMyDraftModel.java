/*
 * Declares a single circle-data request whose result goes to an HttpCallback.
 */
package com.melvovo.wcjs.view.me.model;

import com.melvovo.wcjs.view.base.model.HttpCallback;

public interface IMyDraftModel {
    void getCircleData(HttpCallback callback);
}
