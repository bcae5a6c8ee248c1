/*
 * Implements the circle Model by passing each thread call straight to a RetrofitService obtained
 * from RetrofitHelper in the constructor.
 */
package com.melvovo.wcjs.view.assistant.model;

import android.content.Context;

import com.melvovo.wcjs.model.StatusBean;
import com.melvovo.wcjs.service.RetrofitHelper;
import com.melvovo.wcjs.service.RetrofitService;
import com.melvovo.wcjs.view.assistant.contract.CircleContract;

import okhttp3.ResponseBody;

import rx.Observable;

public class CircleModel implements CircleContract.Model {

    private RetrofitService mRetrofitService;

    public CircleModel(Context context) {
        mRetrofitService = RetrofitHelper.getInstance(context).getServer();
    }

    @Override
    public Observable<ResponseBody> thread_list(String combination, String sort, String page, String fid, String topic, String page_size, String token) {
        // All seven strings go through in declaration order; nothing is parsed or checked here, so
        // empty or null values reach the service untouched.
        return mRetrofitService.thread_list(combination, sort, page, fid, topic, page_size, token);
    }

    @Override
    public Observable<StatusBean> thread_like(String thread_id, String token) {
        return mRetrofitService.thread_like(thread_id,token);
    }

    @Override
    public Observable<StatusBean> thread_delete(String token, String tid) {
        // Token then tid, matching the interface; the Observable is returned as is.
        return mRetrofitService.thread_delete(token, tid);
    }
}
