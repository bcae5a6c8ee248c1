/*
 * Implements IInfoEditModel by sending the new user name through
 * UserApiService.modifyUserNameRequest. It uses the inherited context, and the base class's
 * getResponseHandler adapts the HttpCallback.
 */
package com.melvovo.wcjs.view.me.model.Impl;

import android.content.Context;

import com.melvovo.wcjs.net.UserApiService;
import com.melvovo.wcjs.view.base.model.BaseModelImpl;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.me.model.IInfoEditModel;

public class InfoEditModelImpl extends BaseModelImpl implements IInfoEditModel {

    public InfoEditModelImpl(Context context) {
        super(context);
    }

    @Override
    public void submitInfoRequest(String userName, HttpCallback callback) {
        UserApiService.modifyUserNameRequest(mContext, userName, getResponseHandler(callback));
    }
}
