/*
 * Declares the second password-recovery step's one call, which reports its result through an
 * HttpCallback.
 */
package com.melvovo.wcjs.view.user.model;

import com.melvovo.wcjs.model.RegisterModel;
import com.melvovo.wcjs.view.base.model.HttpCallback;

public interface IForgetStep2Model {

    void ForgetStep2Request(final RegisterModel info, HttpCallback callback);

}
