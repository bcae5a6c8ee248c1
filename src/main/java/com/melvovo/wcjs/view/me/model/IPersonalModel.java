/*
 * Declares updating user information from a parameter map via HttpCallback. It also declares
 * uploading an avatar file, whose result goes to a TextHttpResponseHandler instead.
 */
package com.melvovo.wcjs.view.me.model;

import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.loopj.android.http.TextHttpResponseHandler;

import java.io.File;
import java.util.Map;

public interface IPersonalModel {
    void updateUserInformation(Map<String, String> params, HttpCallback callback);

    void upAvatarRequest(File file, TextHttpResponseHandler callback);
}
