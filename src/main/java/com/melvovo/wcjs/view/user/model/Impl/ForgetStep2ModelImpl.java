/*
 * Serves the second password-recovery step: it hands the RegisterModel to
 * UserApiService.resetPswdRequest, together with the inherited mContext and a handler built from
 * the caller's HttpCallback, so the reset result arrives asynchronously through that callback.
 */
package com.melvovo.wcjs.view.user.model.Impl;

import android.content.Context;

import com.melvovo.wcjs.model.RegisterModel;
import com.melvovo.wcjs.net.UserApiService;
import com.melvovo.wcjs.view.base.model.BaseModelImpl;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.user.model.IForgetStep2Model;

public class ForgetStep2ModelImpl extends BaseModelImpl implements IForgetStep2Model {

    public ForgetStep2ModelImpl(Context context){
        super(context);
    }

    @Override
    public void ForgetStep2Request(RegisterModel info, HttpCallback callback) {
        UserApiService.resetPswdRequest(mContext, info, getResponseHandler(callback));
    }

}
