/*
 * Declares submitting a changed user name, with the outcome reported to an HttpCallback.
 */
package com.melvovo.wcjs.view.me.model;

import com.melvovo.wcjs.view.base.model.HttpCallback;

public interface IInfoEditModel {
    void submitInfoRequest(String userName, HttpCallback callback);
}
