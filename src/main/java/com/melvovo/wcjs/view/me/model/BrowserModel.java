/*
 * Supplies browsing history for the browser contract's model. It forwards getHistory's type and
 * ids unchanged to the RetrofitService taken from RetrofitHelper, and returns that Observable
 * without subscribing, so the caller picks the threads and starts the request.
 */
package com.melvovo.wcjs.view.me.model;

import android.content.Context;

import com.melvovo.wcjs.service.RetrofitHelper;
import com.melvovo.wcjs.service.RetrofitService;
import com.melvovo.wcjs.view.me.contract.BrowserContract;

import okhttp3.ResponseBody;

import rx.Observable;

/**
 * 浏览历史实现类
 */

public class BrowserModel implements BrowserContract.Model {
    private RetrofitService retrofitService;


    public BrowserModel(Context context){
        this.retrofitService = RetrofitHelper.getInstance(context).getServer();
    }


    @Override
    public Observable<ResponseBody> getHistory(String type, String ids) {
        return retrofitService.getHistory(type, ids);
    }
}
