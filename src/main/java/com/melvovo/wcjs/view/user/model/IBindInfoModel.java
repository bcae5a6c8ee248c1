/*
 * Declares the two asynchronous calls for binding account info, each reporting its outcome through
 * the HttpCallback passed in.
 */
package com.melvovo.wcjs.view.user.model;

import com.melvovo.wcjs.model.RegisterModel;
import com.melvovo.wcjs.view.base.model.HttpCallback;

public interface IBindInfoModel {

    void bindInfoRequest(final RegisterModel info, HttpCallback callback);
    void checkCodeRequest(String token, String mobile, String captcha, HttpCallback callback);

}
