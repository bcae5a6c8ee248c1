/*
 * Implements the prof100 Model by passing each call, with its arguments unchanged, to the Retrofit
 * service, so subscribing to the returned Observable and parsing its ResponseBody are left to the
 * caller.
 */
package com.melvovo.wcjs.view.prof100.model;

import android.content.Context;

import com.melvovo.wcjs.service.RetrofitHelper;
import com.melvovo.wcjs.service.RetrofitService;
import com.melvovo.wcjs.view.prof100.contract.Prof100Contract;

import okhttp3.ResponseBody;

import rx.Observable;

public class Prof100Model implements Prof100Contract.Model {

    private final RetrofitService mRetrofitService;

    /**
     * The service is fetched once from the RetrofitHelper instance built from the given context
     * and then reused for every later request.
     */
    public Prof100Model(Context context) {
        mRetrofitService = RetrofitHelper.getInstance(context)
                .getServer();
    }

    @Override
    public Observable<ResponseBody> prof100Info(String type, String detail, String modelId) {
        return mRetrofitService.prof100Info(type, detail, modelId);
    }

    @Override
    public Observable<ResponseBody> prof100CityPriceInfo(String modelId, String city) {
        return mRetrofitService.prof100CityPriceInfo(modelId, city);
    }
}
