package com.melvovo.wcjs.view.assistant.model;

import android.content.Context;

import com.melvovo.wcjs.model.StatusBean;
import com.melvovo.wcjs.service.RetrofitHelper;
import com.melvovo.wcjs.service.RetrofitService;
import com.melvovo.wcjs.view.assistant.contract.CircleContract;

import okhttp3.ResponseBody;

import rx.Observable;

/**
 * Forwards each contract call unchanged to RetrofitService. Arguments are not validated, so nulls
 * reach the service as given.
 */
public class CircleModel implements CircleContract.Model {

    private RetrofitService mRetrofitService;

    public CircleModel(Context context) {
        // The service is fetched once in the constructor and reused.
        mRetrofitService = RetrofitHelper.getInstance(context).getServer();
    }

    @Override
    public Observable<ResponseBody> thread_list(String forum, String type, String action, String admin, String index, String orderby, String timestamp) {
        return mRetrofitService.thread_list(forum, type, action, admin, index, orderby, timestamp);
    }

    @Override
    public Observable<StatusBean> thread_like(String umid, String timestamp) {
        return mRetrofitService.thread_like(umid,timestamp);
    }

    @Override
    public Observable<StatusBean> thread_delete(String umid, String timestamp) {
        return mRetrofitService.thread_delete(umid, timestamp);
    }
}
