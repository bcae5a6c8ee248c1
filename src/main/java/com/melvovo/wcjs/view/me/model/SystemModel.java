/*
 * Supplies system notifications and messages for the system contract's model. Both calls are
 * forwarded unchanged to the RetrofitService taken from RetrofitHelper. Their raw ResponseBody
 * Observables are returned unsubscribed, so the caller parses the body.
 */
package com.melvovo.wcjs.view.me.model;

import android.content.Context;

import com.melvovo.wcjs.service.RetrofitHelper;
import com.melvovo.wcjs.service.RetrofitService;
import com.melvovo.wcjs.view.me.contract.SystemContract;

import okhttp3.ResponseBody;

import rx.Observable;

/**
 * 系统通知
 */

public class SystemModel implements SystemContract.Model {
    private RetrofitService mRetrofitService;

    public SystemModel(Context context) {
        this.mRetrofitService = RetrofitHelper.getInstance(context).getServer();
    }

    /**
     * Forwards the same myMessages call as PublishModel, with type after pageSize.
     */
    @Override
    public Observable<ResponseBody> myMessages(String token, String page, String pageSize, String type) {
        return mRetrofitService.myMessages(token, page, pageSize, type);
    }

    /**
     * Has no type argument, unlike myMessages; only token and paging are sent.
     */
    @Override
    public Observable<ResponseBody> systemNotification(String token, String page, String pageSize) {
        return mRetrofitService.systemNotification(token, page, pageSize);
    }
}
