/*
 * Implements IPersonalModel over UserApiService. The profile update sends the given parameter map
 * with a handler built by getResponseHandler. The avatar upload sends the file with the caller's
 * own handler.
 */
package com.melvovo.wcjs.view.me.model.Impl;

import android.content.Context;

import com.melvovo.wcjs.net.UserApiService;
import com.melvovo.wcjs.view.base.model.BaseModelImpl;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.me.model.IPersonalModel;
import com.loopj.android.http.TextHttpResponseHandler;

import java.io.File;
import java.util.Map;

public class PersonalModelImpl extends BaseModelImpl implements IPersonalModel {

    public PersonalModelImpl(Context context) {
        super(context);
    }

    @Override
    public void updateUserInformation(Map<String, String> params, HttpCallback callback) {
        UserApiService.updateUserInformation(mContext, params, getResponseHandler(callback));
    }

    /**
     * The TextHttpResponseHandler is passed straight through, bypassing getResponseHandler. The
     * caller therefore receives the raw text response rather than an HttpCallback result.
     */
    @Override
    public void upAvatarRequest(File file, TextHttpResponseHandler callback) {
        UserApiService.uploadAvatarRequest(mContext, file, callback);
    }


}
