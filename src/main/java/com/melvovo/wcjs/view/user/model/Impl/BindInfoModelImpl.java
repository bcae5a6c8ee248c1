package com.melvovo.wcjs.view.user.model.Impl;

import android.content.Context;

import com.melvovo.wcjs.model.RegisterModel;
import com.melvovo.wcjs.net.UserApiService;
import com.melvovo.wcjs.view.base.model.BaseModelImpl;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.user.model.IBindInfoModel;

public class BindInfoModelImpl extends BaseModelImpl implements IBindInfoModel {

    public BindInfoModelImpl(Context context){
        super(context);
    }

    @Override
    public void bindInfoRequest(RegisterModel info, HttpCallback callback) {
        UserApiService.bindInfoRequest(mContext, info, getResponseHandler(callback));
    }

    /**
     * The interface names the fourth argument uid; here it is type. Either way it goes straight to
     * smsCodeRequest as its fourth argument.
     */
    @Override
    public void checkCodeRequest(String phoneNum, String code, String type, HttpCallback callback) {
        UserApiService.smsCodeRequest(mContext, phoneNum, code, type, getResponseHandler(callback));
    }
}
